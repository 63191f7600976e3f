/*
 * Shows LimitHeartDialogFragment over a main screen started in the reward mode, with the config
 * limit_time about 1 h 2 min ahead and an endTime argument ten minutes ahead. It then checks the
 * dialog's countdown, heart refresh, native ad, rewarded video and close button. open() runs
 * before each test, shows the dialog under its simple class name so find() can look it up just
 * like the loading dialog, and keeps its binding for the tests.
 */
package com.jallatix.happymagic;

import static com.jallatix.happymagic.AppTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.beltanex.lib.TYFLib;
import com.jallatix.happymagic.databinding.DialogLimitHeartBinding;
import com.jallatix.happymagic.ui.dialog.LimitHeartDialogFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.main.core.logic.helper.prefs.PrefStore;
import app.ui.dialog.LoadingDialogFragment;
import util.ConfigPreferences;

/** The limit heart dialog opened through its own API over the running main screen. */
@RunWith(RobolectricTestRunner.class)
public class LimitHeartDialogTest {
    @Rule
    public final AppTestSupport.Launcher launcher = new AppTestSupport.Launcher();
    private FragmentActivity main;
    private LimitHeartDialogFragment dialog;
    private DialogLimitHeartBinding b;

    @Before
    public void open() throws Exception {
        main = launcher.start(true);
        // 3,725,500 ms is 1 h 2 min 5.5 s, so after the waits here and in the tests a few seconds
        // have gone and the text still starts with 01:02:0.
        ConfigPreferences.getPreferences("config").edit().putLong("limit_time", System.currentTimeMillis() + 3_725_500).apply();
        dialog = new LimitHeartDialogFragment();
        Bundle args = new Bundle();
        // Ten minutes ahead, in milliseconds.
        args.putLong("endTime", System.currentTimeMillis() + 600_000);
        dialog.setArguments(args);
        dialog.show(main.getSupportFragmentManager(), "LimitHeartDialogFragment");
        run(500);
        b = dialog.binding;
    }

    @Test
    public void countdownShowsTheTimeLeftAndTheHeartComesBack() throws Exception {
        // Hides the heart and sets heart_fresh_time just in the past, so the next tick finds the
        // refresh due and shows the heart again.
        b.floatHeartView.setVisibility(View.GONE);
        PrefStore.INSTANCE.putLong("heart_fresh_time", System.currentTimeMillis() - 1);
        run(1000); // the limit-time tick
        assertTrue(b.timeTv.getText().toString().startsWith("01:02:0"));
        assertEquals(View.VISIBLE, b.floatHeartView.getVisibility());
    }

    @Test
    public void nativeAdShowsItsContainer() {
        assertEquals(View.VISIBLE, b.adLayout.getVisibility());
    }

    @Test
    public void videoButtonShowsLoadingThenTheRewardedVideo() throws Exception {
        double coins = TYFLib.getInstance().getBalance(0);
        b.videoBtn.performClick();
        // The loading dialog appears within 300 ms and is gone 1.5 s later, once the rewarded
        // video has run.
        run(300);
        assertNotNull(find(LoadingDialogFragment.class));
        run(1500);
        assertNull(find(LoadingDialogFragment.class));
        // the reward credits nothing and closes the dialog
        assertEquals(coins, TYFLib.getInstance().getBalance(0), 0.001);
        assertNull(find(LimitHeartDialogFragment.class));
    }

    @Test
    public void closeButtonCloses() throws Exception {
        b.close.performClick();
        run(500);
        assertNull(find(LimitHeartDialogFragment.class));
    }

    private Object find(Class<?> type) {
        // Looks up by simple class name, the tag both this dialog and the loading dialog are found
        // under; null when absent.
        return main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }
}
