package com.jallatix.happymagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.beltanex.lib.TYFLib;
import com.beltanex.other.max.AdProvider;
import com.beltanex.other.max.AdShowHelper;
import com.jallatix.happymagic.databinding.ActivityMainBinding;
import com.jallatix.happymagic.databinding.MineFragmentBinding;
import com.jallatix.happymagic.ui.dialog.VideoTipsXPopup;
import com.jallatix.happymagic.ui.main.MainActivity;
import com.jallatix.happymagic.ui.official.MineFragment;
import com.jallatix.happymagic.ui.view.MainTabLayout;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

import app.main.core.logic.helper.prefs.PrefStore;
import app.ui.anim.ImagePickerCallback;
import backend.BackendServer;
import unnamed.ConfigPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private ActivityController<MainActivity> controller;

    private MainActivity official() {
        // as the login reply sets it
        TYFLib.getInstance().getUserInfo().reward = false;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    @After
    public void closeMain() {
        // the event buses outlive a test: a main screen left open would still take the next test's events
        controller.pause().stop().destroy();
    }

    private static void run(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void officialTabsSwitchByTapAndSwipeAndBackKeepsTheApp() {
        MainActivity main = official();
        ActivityMainBinding binding = main.getBinding();
        MainTabLayout tabs = binding.mainTabLayout;
        ViewPager pager = binding.pageSlide;
        // four tabs with the upload button after the second, no marquee
        assertEquals(5, tabs.getChildCount());
        assertFalse(tabs.getTabViews().contains(tabs.getChildAt(2)));
        assertEquals(View.INVISIBLE, binding.layoutMarqueeView.getVisibility());

        // a finger swipes left across the pager
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        float x = pager.getWidth() - 20;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x - i * pager.getWidth() / 8f, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 5 * pager.getWidth() / 8f, y, 0));
        run(Duration.ofMillis(500));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getTabViews().get(1).isSelected());

        tabs.getTabViews().get(3).performClick();
        run(Duration.ofMillis(500));
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getTabViews().get(3).isSelected());
        assertFalse(tabs.getTabViews().get(1).isSelected());

        main.onBackPressed();
        assertFalse(main.isFinishing());
    }

    @Test
    public void uploadShowsTipsFirstThenRunsToTheMineList() {
        MainActivity main = official();
        ActivityMainBinding binding = main.getBinding();
        View upload = binding.mainTabLayout.getChildAt(2);
        upload.performClick();
        run(Duration.ofSeconds(1));
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        boolean tips = false;
        for (int i = 0; i < decor.getChildCount(); i++) {
            tips |= decor.getChildAt(i) instanceof VideoTipsXPopup;
        }
        assertTrue(tips);

        upload.performClick();
        assertNotNull(shadowOf(main).getNextStartedActivity());
        // the picker's answer
        LocalMedia media = new LocalMedia();
        media.setPath("/sdcard/DCIM/clip.mp4");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        new ImagePickerCallback().onResult(picked);
        run(Duration.ofMillis(100));
        assertTrue(binding.coverLL.isShown());
        assertTrue(binding.uploadTv.isShown());

        run(Duration.ofMillis(2000));
        assertEquals(View.GONE, binding.coverLL.getVisibility());
        assertTrue(PrefStore.INSTANCE.getString("video_key", "").contains("/sdcard/DCIM/clip.mp4"));
        binding.mainTabLayout.getTabViews().get(3).performClick();
        run(Duration.ofMillis(100));
        MineFragmentBinding mine = (MineFragmentBinding) ((MineFragment) main.getPagerAdapter().getItem(3)).binding;
        assertEquals(1, mine.rv.getAdapter().getItemCount());

        run(Duration.ofMillis(1000));
        assertEquals(View.GONE, binding.uploadLL.getVisibility());
    }

    @Test
    public void rewardTabsShowTheMarqueeAndEveryFewSwitchesAnInterstitial() throws Exception {
        BackendServer server = BackendServer.start(18080);
        try {
            controller = AppTestSupport.startMain();
            MainActivity main = controller.get();
            MainTabLayout tabs = main.getBinding().mainTabLayout;
            assertEquals(3, tabs.getTabViews().size());
            assertEquals(View.VISIBLE, main.getBinding().layoutMarqueeView.getVisibility());
            TextView row = main.getBinding().redeemMarquee.getCurrentView().findViewById(R.id.content);
            assertTrue(row.getText().toString(), row.getText().toString().matches("User \\*{4}\\d{4} got \\S+ just now"));
            AppTestSupport.await(() -> AdShowHelper.interstitials.stream().anyMatch(AdProvider::isReady), 10_000);

            // "enforcedAds": blindCount 3, then every gapCount + 1 = 3 switches; each hidden ad is counted
            for (int tab : new int[]{1, 2, 1}) {
                tabs.getTabViews().get(tab).performClick();
            }
            AppTestSupport.await(() -> ConfigPreferences.getInt("CumulativeAds", 0) == 1, 10_000);
            assertTrue(PrefStore.INSTANCE.getBoolean("first_change_tab", false));
            assertEquals(1, ConfigPreferences.getInt("BlinkBoxCurAdCount", 0));

            for (int tab : new int[]{2, 1}) {
                tabs.getTabViews().get(tab).performClick();
            }
            run(Duration.ofSeconds(2));
            assertEquals(1, ConfigPreferences.getInt("CumulativeAds", 0));
            tabs.getTabViews().get(2).performClick();
            AppTestSupport.await(() -> ConfigPreferences.getInt("CumulativeAds", 0) == 2, 10_000);
        } finally {
            server.stop();
        }
    }
}
