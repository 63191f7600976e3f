/*
 * Starts the app as a second launch with this test registered on TYFBus. It waits up to 15 s of
 * real time for the splash screen to finish, then checks that the app-open ad became ready and
 * that both its show and hide events arrived.
 */
package com.jallatix.happymagic;

import static org.junit.Assert.assertTrue;

import com.beltanex.events.TYFEvent;
import com.beltanex.lib.TYFBus;
import com.jallatix.happymagic.ui.splash.SplashActivity;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.main.core.logic.helper.prefs.PrefStore;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private BackendServer server;
    private final List<TYFEvent.TYPE> events = new ArrayList<>();

    @Before
    public void startBackend() {
        server = BackendServer.start(18080);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Subscribe
    public void onEvent(TYFEvent event) {
        // Events are kept in arrival order, and the assertion message prints the whole list when
        // one is missing.
        events.add(event.type);
    }

    @Test
    public void splashCountdownEndsInTheAppOpenAd() throws Exception {
        // the "ScreenAds" config lets the first launch through; this is the second one
        PrefStore.INSTANCE.putInt("app_start_count", 1);
        TYFBus.register(this);
        SplashActivity activity = AppTestSupport.startApp();
        // The wait is in real time, while the looper clock moves 16 ms per step.
        AppTestSupport.await(activity::isFinishing, 15_000);
        TYFBus.unregister(this);
        assertTrue(activity.getAdOpenReady());
        assertTrue(events.toString(), events.contains(TYFEvent.TYPE.AD_ON_SHOW) && events.contains(TYFEvent.TYPE.AD_ON_HIDE));
    }

}
