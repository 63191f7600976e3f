// Backend replacement (stand-in) for the app's server, which cannot be had: a small JDK HTTP server
// on 127.0.0.1 that speaks the app's protocol. Each POST body is the encrypted JSON of one request
// bean; the hidden endpoint paths are all empty, so requests are told apart by their fields. Replies
// are BaseRsp {code, msg, msgDetail, data} (code 0 = success), encrypted the same way, built from
// the state in Store and the data files in data/.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public final class BackendServer {
    /** Protocol value: the pattern of the login reply's "now" (ServerInfoCallback parses it as GMT). */
    static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
    static final String VIDEO_PATH = "/game/ve/queryVideo";
    static final Set<String> BASE_KEYS = Set.of("random", "method", "new", "path");
    static final List<String> LOGIN_FIELDS = List.of("adid", "b", "local", "tz", "a", "ii", "o", "from");

    private final HttpServer http;
    private final Store store;

    private BackendServer(HttpServer http, Path dataDir) throws IOException {
        this.http = http;
        this.store = new Store(dataDir, url());
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port). */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(
                    new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            BackendServer server = new BackendServer(http, dataDir());
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** data/: -Dbackend.data, else stubs/backend/data under the working directory, else the class path. */
    static Path dataDir() throws IOException {
        String dir = System.getProperty("backend.data");
        if (dir != null) {
            return Paths.get(dir);
        }
        Path rel = Paths.get("stubs", "backend", "data");
        if (Files.isDirectory(rel)) {
            return rel;
        }
        URL url = BackendServer.class.getResource("data/settings.json");
        if (url != null && "file".equals(url.getProtocol())) {
            try {
                return Paths.get(url.toURI()).getParent();
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        }
        throw new IOException("backend data directory not found; set -Dbackend.data");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = hostOf(ex);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject request;
            try {
                request = JsonParser.parseString(WireCrypto.decrypt(body, host)).getAsJsonObject();
            } catch (Exception e) {
                send(ex, 400, "text/plain", "undecryptable request".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply;
            synchronized (store) {
                reply = dispatch(request, ex.getRequestHeaders(), System.currentTimeMillis());
            }
            String out;
            try {
                out = WireCrypto.encrypt(reply.toString(), host);
            } catch (Exception e) {
                throw new IOException(e);
            }
            send(ex, 200, "text/plain", out.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The host the client addressed (its key is derived from it), without the port. */
    private static String hostOf(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            return "127.0.0.1";
        }
        int colon = host.lastIndexOf(':');
        return colon > 0 ? host.substring(0, colon) : host;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- telling requests apart by their fields -------------------------------------------------

    static String kindOf(JsonObject q) {
        if (q.has("redeemType")) {
            return "redeem";                 // DHRes
        }
        if (q.has("txType")) {
            return "records";                // URecordRes
        }
        if (q.has("wandian")) {
            return "notifyAdd";              // UNotifyAddRes
        }
        if (q.has("tid")) {
            return "notifyCancel";           // UNotifyCancelRes
        }
        if (q.has("appsflyerID")) {
            return "appsflyer";              // UAFRes
        }
        if (q.has("appid")) {
            return "pushToken";              // UFBUpdateRes
        }
        if (q.has("site_id")) {
            return "settings";               // SettingRes
        }
        if (q.has("bCodes") || (q.has("more") && q.get("more").isJsonObject())) {
            return "strategy";               // ABRes
        }
        if (q.has("banben")) {
            return "log";                    // LogRes
        }
        if (q.has("tz")) {                   // ULRes: the redeem-limit request carries its own fields as its path
            return isOwnQuery(q) ? "redeemLimit" : "login";
        }
        if (BASE_KEYS.containsAll(q.keySet()) && pathOf(q).endsWith(VIDEO_PATH)) {
            return "videos";                 // plain BaseRes
        }
        return "unknown";
    }

    static String pathOf(JsonObject q) {
        String p = str(q, "new");
        return p.isEmpty() ? str(q, "path") : p;
    }

    /** True when the path is ApiClient.buildQuery of the bean: it names each of the bean's fields. */
    static boolean isOwnQuery(JsonObject q) {
        String path = pathOf(q);
        boolean any = false;
        for (String field : LOGIN_FIELDS) {
            if (q.has(field) && !q.get(field).isJsonNull()) {
                if (!path.contains(field)) {
                    return false;
                }
                any = true;
            }
        }
        return any;
    }

    JsonObject dispatch(JsonObject q, Headers headers, long now) {
        String kind = kindOf(q);
        switch (kind) {
            case "login":
                return login(q, now);
            case "strategy":
                return strategy(q);
            case "settings":
                return settings(q);
            case "videos":
                return ok(store.videos);
            case "unknown":
                return fail(404, "unknown request");
            default:
                break;
        }
        Store.User user = userOf(q, headers);
        if (user == null) {
            return fail(401, "not logged in");
        }
        user.seen(now);
        switch (kind) {
            case "redeem":
                return redeem(user, q, now);
            case "records":
                return records(user, q, now);
            case "redeemLimit":
                return redeemLimit(user);
            case "notifyAdd":
                return notifyAdd(user, q, now);
            case "notifyCancel":
                return notifyCancel(user, q);
            case "appsflyer":
            case "pushToken":
            case "log":
                return ok(JsonNull.INSTANCE);
            default:
                return fail(404, "unknown request");
        }
    }

    /** The user: by an access token in any request header, else by device id, else the last login. */
    private Store.User userOf(JsonObject q, Headers headers) {
        for (List<String> values : headers.values()) {
            for (String value : values) {
                for (String part : value.trim().split("\\s+")) {
                    Store.User u = store.usersByToken.get(part);
                    if (u != null) {
                        return u;
                    }
                }
            }
        }
        for (String field : new String[] {"b", "adid"}) {
            Store.User u = store.usersByDevice.get(str(q, field));
            if (u != null) {
                return u;
            }
        }
        return store.lastLogin;
    }

    // ---- replies ---------------------------------------------------------------------------------

    private JsonObject login(JsonObject q, long now) {
        String device = str(q, "b").isEmpty() ? str(q, "adid") : str(q, "b");
        if (device.isEmpty()) {
            return fail(2, "no device id");
        }
        Store.User u = store.login(device, now);
        JsonObject more = new JsonObject();
        // ServerInfoCallback reads three hidden keys, which the decoder makes all "" (one JSON key):
        // it gets the active-day count.
        more.addProperty("", u.activeDayCount());
        JsonObject data = new JsonObject();
        data.addProperty("uid", u.uid);
        data.addProperty("zcsj", format(u.registeredAt));
        data.addProperty("tk", u.token);
        data.addProperty("st", store.rewardMode() ? 1 : 0);
        data.addProperty("inviteC", Long.toString(Long.parseLong(u.uid), 36).toUpperCase());
        data.addProperty("local", store.country());
        data.addProperty("now", format(now));
        data.addProperty("tz", "GMT");
        data.add("more", more);
        data.addProperty("reward", store.rewardMode());
        return ok(data);
    }

    private JsonObject strategy(JsonObject q) {
        Set<String> codes = codes(str(q, "bCodes"));
        JsonArray out = new JsonArray();
        for (JsonElement e : store.strategy) {
            JsonObject ab = e.getAsJsonObject();
            if (codes.isEmpty() || codes.contains(str(ab, "biz"))) {
                out.add(withTextValues(ab));
            }
        }
        return ok(out);
    }

    /**
     * ABField.fvalue is a string of JSON: a structured fvalue in strategy.json is sent as its JSON
     * text, and so is each structured entry of its "values" object (LimitConfigLoader reads such an
     * entry with toString() and parses it again).
     */
    private static JsonObject withTextValues(JsonObject ab) {
        JsonObject copy = ab.deepCopy();
        if (!copy.has("fields")) {
            return copy;
        }
        for (JsonElement f : copy.getAsJsonArray("fields")) {
            JsonObject field = f.getAsJsonObject();
            JsonElement value = field.get("fvalue");
            if (value == null || value.isJsonPrimitive() || value.isJsonNull()) {
                continue;
            }
            if (value.isJsonObject() && value.getAsJsonObject().has("values")) {
                JsonObject values = value.getAsJsonObject().getAsJsonObject("values");
                for (String key : new ArrayList<>(values.keySet())) {
                    if (!values.get(key).isJsonPrimitive()) {
                        values.addProperty(key, values.get(key).toString());
                    }
                }
            }
            field.addProperty("fvalue", value.toString());
        }
        return copy;
    }

    private JsonObject settings(JsonObject q) {
        Set<String> ids = codes(str(q, "ids"));
        JsonArray list = new JsonArray();
        for (JsonElement e : store.serverConfig.getAsJsonArray("moduleConfigs")) {
            JsonObject module = e.getAsJsonObject();
            String name = str(module, "name");
            if (ids.isEmpty() || ids.contains(name)) {
                list.add(settingInfo(name, module));
            }
        }
        if (ids.contains("valueConfig") && store.serverConfig.has("valueConfig")) {
            list.add(settingInfo("valueConfig", store.serverConfig.get("valueConfig")));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    private static JsonObject settingInfo(String code, JsonElement setting) {
        JsonObject info = new JsonObject();
        info.addProperty("code", code);
        info.add("setting", setting);
        return info;
    }

    private JsonObject redeem(Store.User u, JsonObject q, long now) {
        double amount = num(q, "duoshao");
        int type = (int) num(q, "redeemType");
        if (amount <= 0) {
            return fail(3, "amount must be positive");
        }
        JsonObject tier = store.tier(type, amount);
        if (tier != null && store.redeemCount(u, type, amount) >= tier.get("few").getAsInt()) {
            return fail(4, "redeem limit reached");
        }
        Store.Redeem r = store.addRedeem(u, amount, type, (int) num(q, "currencyType"),
                str(q, "payType"), now);
        JsonObject data = new JsonObject();
        data.addProperty("id", r.id);
        return ok(data);
    }

    private JsonObject records(Store.User u, JsonObject q, long now) {
        int txType = (int) num(q, "txType");
        JsonArray records = new JsonArray();
        double total = 0;
        for (Store.Redeem r : u.redeems) {
            if (r.redeemType != txType) {
                continue;
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("id", r.id);
            rec.addProperty("duoshao", r.amount);
            rec.addProperty("time", format(r.time));
            rec.addProperty("payType", r.payType);
            rec.addProperty("currencyType", r.currencyType);
            rec.addProperty("progress", store.progressOf(r, now));
            records.add(rec);
            total += r.amount;
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("duoshao", total);
        return ok(data);
    }

    private JsonObject redeemLimit(Store.User u) {
        JsonObject data = new JsonObject();
        for (String key : new String[] {"six", "seven"}) {
            int type = key.equals("six") ? 6 : 7;
            JsonArray tiers = new JsonArray();
            if (store.limits.has(key)) {
                for (JsonElement e : store.limits.getAsJsonArray(key)) {
                    JsonObject t = e.getAsJsonObject().deepCopy();
                    t.addProperty("progress", store.redeemCount(u, type, t.get("duoshao").getAsDouble()));
                    tiers.add(t);
                }
            }
            data.add(key, tiers);
        }
        return ok(data);
    }

    private JsonObject notifyAdd(Store.User u, JsonObject q, long now) {
        String id = str(q, "id");
        if (id.isEmpty()) {
            return fail(5, "notification id missing");
        }
        JsonObject n = new JsonObject();
        for (String field : new String[] {"content", "bt", "more", "tk", "a"}) {
            n.addProperty(field, str(q, field));
        }
        n.addProperty("wandian", num(q, "wandian"));
        n.addProperty("time", format(now));
        u.notices.put(id, n);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return ok(data);
    }

    private JsonObject notifyCancel(Store.User u, JsonObject q) {
        if (u.notices.remove(str(q, "tid")) == null) {
            return fail(6, "no such notification");
        }
        return ok(JsonNull.INSTANCE);
    }

    // ---- helpers ---------------------------------------------------------------------------------

    static JsonObject ok(JsonElement data) {
        JsonObject rsp = new JsonObject();
        rsp.addProperty("code", 0);
        rsp.addProperty("msg", "ok");
        rsp.addProperty("msgDetail", "");
        rsp.add("data", data);
        return rsp;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject rsp = new JsonObject();
        rsp.addProperty("code", code);
        rsp.addProperty("msg", msg);
        rsp.addProperty("msgDetail", "");
        return rsp;
    }

    static String format(long millis) {
        SimpleDateFormat f = new SimpleDateFormat(DATE_PATTERN);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(millis));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A list of codes as sent ("a,b c"); empty when none. */
    static Set<String> codes(String s) {
        Set<String> out = new HashSet<>(Arrays.asList(s.trim().split("[,;|\\s]+")));
        out.remove("");
        return out;
    }
}
