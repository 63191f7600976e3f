/*
 * Covers the reward mode's home tab, a web view showing shorts, by calling its shadowed
 * WebViewClient's page-finished and history-update callbacks as if the page had navigated.
 * startApp captures the home fragment, its web view, the client and the view model, and records
 * every coin amount posted during a test in coins. The tests then assert on the URLs the web view
 * loads, on the countdown reward dialog and on those recorded amounts.
 */
package com.jallatix.happymagic;

import static com.jallatix.happymagic.AppTestSupport.run;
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
import com.jallatix.happymagic.ui.step.YouTuBeViewModel;
import com.jallatix.happymagic.ui.step.YoutubeFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The reward mode's home tab, reached from the start (splash, login with the backend replacement, main screen).
 * Coins are posted on "UPDATE_COIN_AFTER_ANIM" (the earn screen's observer credits them): the tests check the posted
 * amounts, since the like reward may be 0.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public final AppTestSupport.Launcher launcher = new AppTestSupport.Launcher();
    private MainActivity main;
    private YoutubeFragment home;
    private WebView web;
    private WebViewClient client;
    private YouTuBeViewModel vm;
    private final List<Integer> coins = new ArrayList<>();

    @Before
    public void startApp() throws Exception {
        main = launcher.start(true);
        // A further second after start, so the pager and the home fragment are resumed before
        // their fields are read.
        run(1000);
        home = (YoutubeFragment) main.getPagerAdapter().getItem(0);
        web = home.binding.webView;
        // The client comes from the web view's shadow, so the tests can invoke its callbacks
        // directly with chosen URLs.
        client = shadowOf(web).getWebViewClient();
        vm = home.viewModel;
        // observeForever has no lifecycle owner, so every post during the test is added to coins.
        LiveEventBus.get("UPDATE_COIN_AFTER_ANIM", Integer.class).observeForever(coins::add);
    }

    /**
     * The shorts page is loaded first; once a mobile shorts page finishes loading, the fragment
     * loads hideLogoCall, which the shadow records as the last URL.
     */
    @Test
    public void homeTabLoadsTheShortsAndHidesTheirControls() {
        assertEquals(0, main.binding.pageSlide.getCurrentItem());
        assertTrue(home.isResumed());
        assertEquals(vm.shortsUrl, shadowOf(web).getLastLoadedUrl());

        // Any id after the mobile shorts prefix triggers the call; a1 is just a sample id.
        client.onPageFinished(web, vm.mobileShortsUrl + "a1");
        assertEquals(vm.hideLogoCall, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void everyThirdSlidePaysItsRewardThroughTheDialog() throws Exception {
        // The first short is no slide and a short seen again is not counted: "d" is the 3rd slide.
        for (String id : new String[]{"a", "b", "c", "c"}) {
            client.doUpdateVisitedHistory(web, vm.mobileShortsUrl + id, false);
        }
        run(500);
        // Only two counted slides so far, b and c, so no dialog yet.
        assertNull(dialog());

        client.doUpdateVisitedHistory(web, vm.mobileShortsUrl + "d", false);
        run(500);
        CountdownNormalDialogFragment dialog = dialog();
        assertNotNull(dialog);
        DialogCountdownRewardNormalBinding binding = (DialogCountdownRewardNormalBinding) dialog.binding;
        assertEquals("100", binding.rewardNum.getText().toString());
        // The web view is paused while the dialog is up and resumed only once it is dismissed.
        assertTrue(shadowOf(web).wasOnPauseCalled());
        assertFalse(shadowOf(web).wasOnResumeCalled());

        // The doubled reward: a rewarded video, then twice the countdown config's 50 coins.
        binding.claimDoubleBtn.performClick();
        run(1000);
        // Exactly one post, the doubled 100, and no separate single reward.
        assertEquals(List.of(100), coins);
        assertNull(dialog());
        assertTrue(shadowOf(web).wasOnResumeCalled());
    }

    @Test
    public void likePaysTheLikeH5Reward() throws Exception {
        // The H5 ad units load 30 s after the main screen; the like ad then runs for its 15 s.
        run(30_000);
        home.binding.likeBtn.performClick();
        run(14_000);
        // At 14 s the 15 s ad has not finished, so nothing has been posted yet.
        assertTrue(coins.isEmpty());
        run(2000);
        assertEquals(1, coins.size());
        // A single post somewhere from 0 to 100, since the like amount varies and may be zero.
        assertTrue(coins.get(0) >= 0 && coins.get(0) <= 100);
    }

    private CountdownNormalDialogFragment dialog() {
        // Uses the fixed tag the dialog is shown under; null when it is not attached.
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("CountdownNormalDialogFragment");
        return (CountdownNormalDialogFragment) f;
    }
}
