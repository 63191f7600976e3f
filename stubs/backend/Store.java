// Backend replacement (stand-in) for the app's server: its state, kept in memory (users with their
// tokens, days, redeem requests and notifications), its settings
// (data/backend.properties, overridden by system properties) and the data files beside it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

final class Store {

    static final class User {
        String uid;
        String token;
        long registeredAt;
        final Set<LocalDate> activeDays = new LinkedHashSet<>();
        final List<Redeem> redeems = new ArrayList<>();
        final Map<String, JsonObject> notices = new LinkedHashMap<>();

        void seen(long now) {
            activeDays.add(day(now));
        }

        int activeDayCount() {
            return activeDays.size();
        }
    }

    static final class Redeem {
        String id;
        double amount;
        long time;
        String payType;
        int currencyType;
        int redeemType;
    }

    final Path dataDir;
    final Properties settings = new Properties();
    final JsonObject serverConfig;
    final JsonArray strategy;
    final JsonObject limits;
    final JsonArray videos;

    final Map<String, User> usersByDevice = new HashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    User lastLogin;
    private int nextUid = 10000001;
    private int nextRedeem = 1;

    Store(Path dataDir, String baseUrl) throws IOException {
        this.dataDir = dataDir;
        try (InputStream in = Files.newInputStream(dataDir.resolve("backend.properties"))) {
            settings.load(in);
        }
        serverConfig = load("settings.json", baseUrl).getAsJsonObject();
        strategy = load("strategy.json", baseUrl).getAsJsonArray();
        limits = load("limits.json", baseUrl).getAsJsonObject();
        videos = load("videos.json", baseUrl).getAsJsonArray();
    }

    /** Reads a data file; "{base}" in it becomes the server's own address. */
    private JsonElement load(String name, String baseUrl) throws IOException {
        String text = Files.readString(dataDir.resolve(name), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{base}", baseUrl));
    }

    /** A setting: system property first, then data/backend.properties. */
    String setting(String key, String def) {
        return System.getProperty(key, settings.getProperty(key, def)).trim();
    }

    String country() {
        return setting("backend.country", "BR").toUpperCase();
    }

    boolean rewardMode() {
        return Boolean.parseBoolean(setting("backend.reward", "true"));
    }

    long progressStepMillis() {
        return Long.parseLong(setting("backend.progressMinutes", "10")) * 60_000L;
    }

    User login(String device, long now) {
        User u = usersByDevice.get(device);
        if (u == null) {
            u = new User();
            u.uid = String.valueOf(nextUid++);
            u.token = UUID.randomUUID().toString().replace("-", "");
            u.registeredAt = now;
            usersByDevice.put(device, u);
            usersByToken.put(u.token, u);
        }
        u.seen(now);
        lastLogin = u;
        return u;
    }

    Redeem addRedeem(User u, double amount, int redeemType, int currencyType, String payType, long now) {
        Redeem r = new Redeem();
        r.id = "R" + (nextRedeem++);
        r.amount = amount;
        r.time = now;
        r.redeemType = redeemType;
        r.currencyType = currencyType;
        r.payType = payType;
        u.redeems.add(r);
        return r;
    }

    /** 0 = submitted, 1 = in review, 2 = paid: one step each backend.progressMinutes. */
    int progressOf(Redeem r, long now) {
        long step = Math.max(1L, progressStepMillis());
        return (int) Math.min(2L, (now - r.time) / step);
    }

    int redeemCount(User u, int redeemType, double amount) {
        int n = 0;
        for (Redeem r : u.redeems) {
            if (r.redeemType == redeemType && Math.abs(r.amount - amount) < 0.005) {
                n++;
            }
        }
        return n;
    }

    /** The limit tier (limits.json "six" for type 6, "seven" for type 7) matching an amount. */
    JsonObject tier(int redeemType, double amount) {
        String key = redeemType == 6 ? "six" : redeemType == 7 ? "seven" : null;
        if (key == null || !limits.has(key)) {
            return null;
        }
        for (JsonElement e : limits.getAsJsonArray(key)) {
            JsonObject t = e.getAsJsonObject();
            if (Math.abs(t.get("duoshao").getAsDouble() - amount) < 0.005) {
                return t;
            }
        }
        return null;
    }

    static LocalDate day(long millis) {
        return LocalDate.ofEpochDay(Math.floorDiv(millis, 86_400_000L)); // UTC day
    }
}
