/*
 * Exercises the main screen's tab bar, pager, upload flow, marquee and reward-mode interstitials,
 * each test starting the app through the launcher rule in the mode it needs. In the official mode
 * the pager is driven by real touch events and the tabs by clicks. The upload test answers the
 * media picker by calling ImagePickerCallback itself. The reward test counts interstitials through
 * the CumulativeAds and BlinkBoxCurAdCount preferences, using run() for fixed delays and await()
 * for conditions that depend on ad loading.
 */
package com.jallatix.happymagic;

import static com.jallatix.happymagic.AppTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.beltanex.other.max.AdProvider;
import com.beltanex.other.max.AdShowHelper;
import com.jallatix.happymagic.databinding.ActivityMainBinding;
import com.jallatix.happymagic.databinding.MineFragmentBinding;
import com.jallatix.happymagic.ui.dialog.VideoTipsXPopup;
import com.jallatix.happymagic.ui.main.MainActivity;
import com.jallatix.happymagic.ui.official.MineFragment;
import com.jallatix.happymagic.ui.view.MainTabLayout;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.main.core.logic.helper.prefs.PrefStore;
import app.ui.anim.ImagePickerCallback;
import util.ConfigPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Rule
    public final AppTestSupport.Launcher launcher = new AppTestSupport.Launcher();

    @Test
    public void officialTabsSwitchByTapAndSwipeAndBackKeepsTheApp() throws Exception {
        MainActivity main = launcher.start(false);
        ActivityMainBinding binding = main.getBinding();
        MainTabLayout tabs = binding.mainTabLayout;
        ViewPager pager = binding.pageSlide;
        // four tabs with the upload button after the second, no marquee
        assertEquals(5, tabs.getChildCount());
        // Child 2 is the upload button, so the four tab views are children 0, 1, 3 and 4, and tab
        // view 3 is the last child.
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
        run(500);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getTabViews().get(1).isSelected());

        tabs.getTabViews().get(3).performClick();
        run(500);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getTabViews().get(3).isSelected());
        assertFalse(tabs.getTabViews().get(1).isSelected());

        // Back on the main screen is consumed, so the activity does not finish.
        main.onBackPressed();
        assertFalse(main.isFinishing());
    }

    @Test
    public void uploadShowsTipsFirstThenRunsToTheMineList() throws Exception {
        MainActivity main = launcher.start(false);
        ActivityMainBinding binding = main.getBinding();
        View upload = binding.mainTabLayout.getChildAt(2);
        upload.performClick();
        run(1000);
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        boolean tips = false;
        // The popup is attached as a direct child of the window's decor view, so only those
        // children are scanned.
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
        // Hands the callback one clip, as the picker would on return.
        new ImagePickerCallback().onResult(picked);
        run(100);
        assertTrue(binding.coverLL.isShown());
        assertTrue(binding.uploadTv.isShown());

        // Two seconds later the cover hides, video_key holds the clip's path, and the mine list on
        // tab view 3 shows one item.
        run(2000);
        assertEquals(View.GONE, binding.coverLL.getVisibility());
        assertTrue(PrefStore.INSTANCE.getString("video_key", "").contains("/sdcard/DCIM/clip.mp4"));
        binding.mainTabLayout.getTabViews().get(3).performClick();
        run(100);
        MineFragmentBinding mine = (MineFragmentBinding) ((MineFragment) main.getPagerAdapter().getItem(3)).binding;
        assertEquals(1, mine.rv.getAdapter().getItemCount());

        // A further second hides the whole upload layout.
        run(1000);
        assertEquals(View.GONE, binding.uploadLL.getVisibility());
    }

    @Test
    public void rewardTabsShowTheMarqueeAndEveryFewSwitchesAnInterstitial() throws Exception {
        MainActivity main = launcher.start(true);
        MainTabLayout tabs = main.getBinding().mainTabLayout;
        assertEquals(3, tabs.getTabViews().size());
        assertEquals(View.VISIBLE, main.getBinding().layoutMarqueeView.getVisibility());
        TextView row = main.getBinding().redeemMarquee.getCurrentView().findViewById(R.id.content);
        // Four asterisks then four digits for the masked user, then a gift name without spaces.
        assertTrue(row.getText().toString(), row.getText().toString().matches("User \\*{4}\\d{4} got \\S+ just now"));
        // Waits up to 10 s for any loaded provider to report ready before the tab switches begin.
        AppTestSupport.await(() -> AdShowHelper.interstitials.stream().anyMatch(AdProvider::isReady), 10_000);

        // "enforcedAds": blindCount 3, then every gapCount + 1 = 3 switches; each hidden ad is counted
        for (int tab : new int[]{1, 2, 1}) {
            tabs.getTabViews().get(tab).performClick();
        }
        AppTestSupport.await(() -> ConfigPreferences.getInt("CumulativeAds", 0) == 1, 10_000);
        assertTrue(PrefStore.INSTANCE.getBoolean("first_change_tab", false));
        // The same ad also raises BlinkBoxCurAdCount to 1.
        assertEquals(1, ConfigPreferences.getInt("BlinkBoxCurAdCount", 0));

        // Switches four and five show nothing, so the count stays at 1; the sixth, three after the
        // first ad, shows the second ad.
        for (int tab : new int[]{2, 1}) {
            tabs.getTabViews().get(tab).performClick();
        }
        run(2000);
        assertEquals(1, ConfigPreferences.getInt("CumulativeAds", 0));
        tabs.getTabViews().get(2).performClick();
        AppTestSupport.await(() -> ConfigPreferences.getInt("CumulativeAds", 0) == 2, 10_000);
    }
}
