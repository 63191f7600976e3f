/*
 * Checks the video feed on the first pager page. It must fill from the backend, and
 * GSYVideoManager must play the item on the ViewPager2's current page and follow page changes.
 * Closing the launcher must leave no item playing.
 */
package com.jallatix.happymagic;

import static org.junit.Assert.assertEquals;

import com.jallatix.happymagic.databinding.FragmentVideoBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.fragments.VideoFragment;

@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {
    @Rule
    public final AppTestSupport.Launcher launcher = new AppTestSupport.Launcher();

    @Test
    public void feedLoadsFromBackendPlaysFirstPageAndFollowsThePager() throws Exception {
        VideoFragment feed = (VideoFragment) launcher.start(false).getPagerAdapter().getItem(0);
        // The feed loads asynchronously, so the test polls up to 5000 ms until the list is
        // non-empty, then runs briefly so playback can start.
        AppTestSupport.await(() -> !feed.videos.isEmpty(), 5_000);
        AppTestSupport.run(100);
        // Three videos come from the backend's video list.
        assertEquals(3, feed.videos.size());
        GSYVideoManager manager = GSYVideoManager.instance();
        assertEquals(0, manager.getPlayPosition());
        assertEquals("RecyclerView2List", manager.getPlayTag());

        ((FragmentVideoBinding) feed.binding).viewPager2.setCurrentItem(1, false);
        // After a jump to page 1 without animation, the short run lets the manager switch to
        // position 1.
        AppTestSupport.run(100);
        assertEquals(1, manager.getPlayPosition());

        launcher.close();
        // Once the activity is closed, the manager reports -1, meaning no item is playing.
        assertEquals(-1, manager.getPlayPosition());
    }
}
