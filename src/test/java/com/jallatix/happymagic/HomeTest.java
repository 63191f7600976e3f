package com.jallatix.happymagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.jallatix.happymagic.databinding.DialogCountdownRewardNormalBinding;
import com.jallatix.happymagic.ui.dialog.CountdownNormalDialogFragment;
import com.jallatix.happymagic.ui.main.MainActivity;
import com.jallatix.happymagic.ui.splash.SplashActivity;
import com.jallatix.happymagic.ui.step.YouTuBeViewModel;
import com.jallatix.happymagic.ui.step.YoutubeFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The reward mode's home tab, reached from the start (splash, login with the backend replacement, main screen).
 * Coins reach the balance through "UPDATE_COIN_AFTER_ANIM", whose observer is not in this build: the tests check the
 * posted amounts.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private BackendServer server;
    private MainActivity main;
    private YoutubeFragment home;
    private WebView web;
    private WebViewClient client;
    private YouTuBeViewModel vm;
    private final List<Integer> coins = new ArrayList<>();

    @Before
    public void startApp() throws Exception {
        server = BackendServer.start(18080);
        SplashActivity splash = AppTestSupport.startApp();
        AppTestSupport.await(() -> shadowOf(splash).peekNextStartedActivity() != null, 20_000);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        run(Duration.ofSeconds(1));
        home = (YoutubeFragment) main.getPagerAdapter().getItem(0);
        web = home.binding.webView;
        client = shadowOf(web).getWebViewClient();
        vm = home.viewModel;
        LiveEventBus.get("UPDATE_COIN_AFTER_ANIM", Integer.class).observeForever(coins::add);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void homeTabLoadsTheShortsAndHidesTheirControls() {
        assertEquals(0, main.binding.pageSlide.getCurrentItem());
        assertTrue(home.isResumed());
        assertEquals(vm.shortsUrl, shadowOf(web).getLastLoadedUrl());

        client.onPageFinished(web, vm.mobileShortsUrl + "a1");
        assertEquals(vm.hideLogoCall, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void everyThirdSlidePaysItsRewardThroughTheDialog() throws Exception {
        // The first short is no slide and a short seen again is not counted: "d" is the 3rd slide.
        for (String id : new String[]{"a", "b", "c", "c"}) {
            client.doUpdateVisitedHistory(web, vm.mobileShortsUrl + id, false);
        }
        run(Duration.ofMillis(500));
        assertNull(dialog());

        client.doUpdateVisitedHistory(web, vm.mobileShortsUrl + "d", false);
        run(Duration.ofMillis(500));
        CountdownNormalDialogFragment dialog = dialog();
        assertNotNull(dialog);
        DialogCountdownRewardNormalBinding binding = (DialogCountdownRewardNormalBinding) dialog.binding;
        assertEquals("100", binding.rewardNum.getText().toString());
        assertTrue(shadowOf(web).wasOnPauseCalled());
        assertFalse(shadowOf(web).wasOnResumeCalled());

        // The doubled reward: a rewarded video, then twice the countdown config's 50 coins.
        binding.claimDoubleBtn.performClick();
        run(Duration.ofSeconds(1));
        assertEquals(List.of(100), coins);
        assertNull(dialog());
        assertTrue(shadowOf(web).wasOnResumeCalled());
    }

    @Test
    public void likePaysTheLikeH5Reward() throws Exception {
        // The H5 ad units load 30 s after the main screen; the like ad then runs for its 15 s.
        run(Duration.ofSeconds(30));
        home.binding.likeBtn.performClick();
        run(Duration.ofSeconds(14));
        assertTrue(coins.isEmpty());
        run(Duration.ofSeconds(2));
        assertEquals(1, coins.size());
        assertTrue(coins.get(0) >= 0 && coins.get(0) <= 100);
    }

    private CountdownNormalDialogFragment dialog() {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("CountdownNormalDialogFragment");
        return (CountdownNormalDialogFragment) f;
    }

    /** Lets the app's own threads answer while the main looper's clock advances. */
    private static void run(Duration time) throws InterruptedException {
        for (long t = 0; t < time.toMillis(); t += 16) {
            Thread.sleep(1);
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }
}
