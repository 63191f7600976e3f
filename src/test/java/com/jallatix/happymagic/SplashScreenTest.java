/*
 * Creates the splash activity, pins its progress animator halfway, and checks that the loading tip
 * and the progress bar both read 50.
 */
package com.jallatix.happymagic;

import static org.junit.Assert.assertEquals;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallatix.happymagic.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void startShowsLoadingTipAndProgress() {
        // Only create() is called, so the activity is never started or resumed.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Robolectric runs an animation to its end in one idle; half of the first 3 s run is shown instead.
        activity.getProgressAnimator().setCurrentPlayTime(1500);

        TextView tip = activity.findViewById(R.id.loadingTip);
        ProgressBar progress = activity.findViewById(R.id.loadingProgress);
        // The tip joins the first loading string and the percent: 1500 ms of 3000 gives "50%".
        assertEquals(activity.getString(R.string.loading_1) + "50%", tip.getText().toString());
        assertEquals(50, progress.getProgress());
    }
}
