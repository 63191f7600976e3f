/*
 * Robolectric tests of the ad layer. The first runs the whole app against a local backend whose
 * strategy data it edits. It waits for the SDK to load ads and limit configs, then shows a
 * rewarded video, an interstitial and a native ad, each time waiting for the first listener
 * callback. The second builds a LimitConfig by hand and checks that AdClickLimiter blocks its
 * scene after maxDisplay impressions.
 */
package com.jallatix.happymagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.beltanex.lib.TYFLib;
import com.beltanex.other.max.AdClickLimiter;
import com.beltanex.other.max.AdProvider;
import com.beltanex.other.max.AdShowHelper;
import com.beltanex.other.max.LimitConfig;
import com.beltanex.other.max.LimitConfigLoader;
import com.beltanex.other.max.TYFInterstitialListener;
import com.beltanex.other.max.TYFNativeAd;
import com.beltanex.other.max.TYFNativeAdListener;
import com.beltanex.other.max.TYFRewardVideoListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jallatix.happymagic.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private BackendServer server;

    @Before
    public void startBackend() {
        // Each test gets its own backend on port 18080, which stopBackend shuts down.
        server = BackendServer.start(18080);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void placementsShowTheirAdsAndReport() throws Exception {
        // the served strategy, but the NM network's multi-click limit blocks it from the start, and a second field
        // carries no ad config: the other networks still show
        Path data = Files.createTempDirectory("backend");
        // The stub data is copied to a temporary directory so that the edits below never touch the
        // files other tests read.
        for (File file : new File("stubs/backend/data").listFiles()) {
            Files.copy(file.toPath(), data.resolve(file.getName()));
        }
        JsonArray strategy = JsonParser.parseString(Files.readString(data.resolve("strategy.json"))).getAsJsonArray();
        JsonArray fields = strategy.get(0).getAsJsonObject().getAsJsonArray("fields");
        // Sets the limit on the third ad config of the first strategy field.
        fields.get(0).getAsJsonObject().getAsJsonObject("fvalue").getAsJsonObject("values").getAsJsonArray("")
                .get(2).getAsJsonObject().addProperty("illegalMultiClick_MinShowCount", 0);
        // The appended field has a values map with no ad config entry.
        fields.add(JsonParser.parseString("{\"fkey\": \"\", \"fvalue\": {\"values\": {\"other\": 1}}}"));
        Files.writeString(data.resolve("strategy.json"), strategy.toString());
        // The server is restarted with backend.data pointing at the edited copy. Clearing the
        // property right after the start means later servers use the stock stub data again.
        server.stop();
        System.setProperty("backend.data", data.toString());
        server = BackendServer.start(18080);
        System.clearProperty("backend.data");

        SplashActivity activity = AppTestSupport.startApp();
        // Collects listener callbacks in arrival order. Each stage clears the list and waits for
        // its first entry.
        List<String> calls = new ArrayList<>();
        // the ads that the strategy names are loaded after init
        AppTestSupport.await(() -> AdShowHelper.videos.stream().anyMatch(AdProvider::isReady)
                && AdShowHelper.interstitials.stream().anyMatch(AdProvider::isReady), 10_000);
        // the strategy reads as fetched: the field without the ad config is passed over
        AtomicReference<Boolean> fetched = new AtomicReference<>();
        // The reference stays null until the callback runs, so the wait below can tell a pending
        // fetch from a failed one.
        LimitConfigLoader.fetchConfigs((success, configs) -> fetched.set(success));
        AppTestSupport.await(() -> fetched.get() != null, 10_000);
        assertTrue(fetched.get());
        TYFLib.getInstance().showVideo("check_in_video", listener(calls));
        AppTestSupport.await(() -> !calls.isEmpty(), 5_000);
        // The first callback must be onReward; a failure would put "failed" first instead.
        assertEquals("reward", calls.get(0));

        calls.clear();
        TYFLib.getInstance().showInterstitial("change_ins", new TYFInterstitialListener() {
            @Override
            public void onFialed() {
                calls.add("failed");
            }

            @Override
            public void onHide() {
                calls.add("hide");
            }
        });
        AppTestSupport.await(() -> !calls.isEmpty(), 5_000);
        // The interstitial must close normally rather than fail.
        assertEquals("hide", calls.get(0));

        calls.clear();
        // An empty container, so exactly one child after onShow shows that the ad view was
        // attached.
        FrameLayout container = new FrameLayout(activity);
        TYFNativeAd nativeAd = TYFLib.getInstance().showNativeAd(activity, "earnNativeads", container, new TYFNativeAdListener() {
            @Override
            public void onShow() {
                calls.add("show");
            }

            @Override
            public void onFialed() {
                calls.add("failed");
            }
        });
        AppTestSupport.await(() -> !calls.isEmpty(), 5_000);
        assertEquals("show", calls.get(0));
        assertEquals(1, container.getChildCount());
        assertNotNull(nativeAd);
        nativeAd.destroy();
    }

    private static TYFRewardVideoListener listener(List<String> calls) {
        return new TYFRewardVideoListener() {
            @Override
            public void onReward() {
                calls.add("reward");
            }

            @Override
            public void onFialed() {
                calls.add("failed");
            }
        };
    }

    @Test
    public void displayLimitBlocksThePlacementOnceReached() {
        LimitConfig config = new LimitConfig();
        config.videoID = "v";
        config.insID = "i";
        config.adSceneStr = "like_video";
        config.maxDisplay = 1;
        config.networkNames = new String[]{"AppLovin"};
        config.illegalClickRate_MinCount = 10;
        config.illegalMultiClick_MinShowCount = 5;
        AdClickLimiter limiter = new AdClickLimiter(config);
        assertFalse(limiter.shouldBlock("like_video"));
        // With maxDisplay 1, one recorded impression reaches the limit for like_video. The click
        // thresholds are set higher than anything this test records.
        limiter.recordImpression();
        assertTrue(limiter.shouldBlock("like_video"));
    }
}
