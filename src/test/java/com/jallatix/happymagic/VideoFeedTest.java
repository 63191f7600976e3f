package com.jallatix.happymagic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.beltanex.lib.TYFLib;
import com.jallatix.happymagic.databinding.FragmentVideoBinding;
import com.jallatix.happymagic.ui.main.MainActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.ui.fragments.VideoFragment;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {

    @Before
    public void officialMode() {
        // as the login reply sets it
        TYFLib.getInstance().getUserInfo().reward = false;
    }

    @Test
    public void feedLoadsFromBackendPlaysFirstPageAndFollowsThePager() throws Exception {
        BackendServer server = BackendServer.start(18080);
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            VideoFragment feed = (VideoFragment) controller.get().getPagerAdapter().getItem(0);
            // The request runs on the app's own threads.
            for (int i = 0; i < 250 && feed.videos.isEmpty(); i++) {
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(3, feed.videos.size());
            GSYVideoManager manager = GSYVideoManager.d();
            assertEquals(0, manager.l);
            assertEquals("RecyclerView2List", manager.f);

            ((FragmentVideoBinding) feed.binding).viewPager2.setCurrentItem(1, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(1, manager.l);

            controller.pause().stop().destroy();
            assertEquals(-1, manager.l);
        } finally {
            server.stop();
        }
    }
}
