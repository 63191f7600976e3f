/*
 * Robolectric tests of the check-in tab. Each test starts the app in official mode through the
 * Launcher rule and opens the second tab. The tests fix the fragment's clock with setCurrentTime
 * and tap task rows in the period lists. They read the result from the progress text, the reward
 * dialog, the latest toast and the slide_count preference, and others check the seeded database
 * and the minute tick.
 */
package com.jallatix.happymagic;

import static com.jallatix.happymagic.AppTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatix.happymagic.databinding.DialogRewardBinding;
import com.jallatix.happymagic.databinding.FragmentCheckInBinding;
import com.jallatix.happymagic.databinding.ItemCheckInTaskBinding;
import com.jallatix.happymagic.logic.model.check.RewardDialogFragment;
import com.jallatix.happymagic.logic.model.check.SqLiteDbHelper;
import com.jallatix.happymagic.ui.main.MainActivity;
import com.jallatix.happymagic.ui.official.CheckInFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.bridge.AppConfig;
import app.main.core.logic.helper.prefs.PrefStore;
import util.ConfigPreferences;

@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    private MainActivity main;
    private CheckInFragment checkIn;
    private FragmentCheckInBinding screen;

    @Rule
    public final AppTestSupport.Launcher launcher = new AppTestSupport.Launcher();

    private void openCheckIn() throws InterruptedException {
        main = launcher.start(false);
        main.getBinding().mainTabLayout.getTabViews().get(1).performClick();
        run(500);
        // Pager item 1 is the check-in fragment that the tab click just showed.
        checkIn = (CheckInFragment) main.getPagerAdapter().getItem(1);
        screen = checkIn.binding;
    }

    private void tap(RecyclerView period, int row) throws InterruptedException {
        // Rows are found as RecyclerView children, so the row index must belong to a row that is
        // laid out.
        ItemCheckInTaskBinding task = DataBindingUtil.getBinding(period.getChildAt(row));
        task.checkInTaskStatus.performClick();
        run(500);
    }

    private int done() {
        String text = screen.todayMissionProgressDetail.getText().toString();
        // Reads the number between the first character and " /", so a text like "(3 / 20)" gives
        // 3.
        return Integer.parseInt(text.substring(1, text.indexOf(" /")));
    }

    private DialogRewardBinding rewardDialog() {
        RewardDialogFragment dialog = (RewardDialogFragment) main.getSupportFragmentManager().findFragmentByTag("RewardDialogFragment");
        // Null when the fragment manager holds no reward dialog; the tests use this to see that it
        // closed or never opened.
        return dialog == null ? null : dialog.binding;
    }

    @Test
    public void tapInsideTheWindowChecksInWithAReward() throws Exception {
        openCheckIn();
        int before = done();
        checkIn.setCurrentTime("09:10:00");
        tap(screen.checkInMorningRv, 3); // Drink water, 09:00-09:29

        assertEquals("Congratulations!", rewardDialog().rewardTitle.getText().toString());
        // Each Robolectric test starts on fresh preferences, so one check-in takes slide_count
        // from 0 to 1.
        assertEquals(1, PrefStore.INSTANCE.getInt("slide_count", 0));
        assertEquals(before + 1, done());
        // Tapping the same row again gives no second reward, only the toast.
        tap(screen.checkInMorningRv, 3);
        assertEquals("Already checked in", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passedWindowIsMadeUpThroughARewardedVideo() throws Exception {
        // So that the rewarded video is loaded: the SDK counts its start from 0 in a new process.
        AppConfig.initCount = 0;
        openCheckIn();
        int before = done();
        checkIn.setCurrentTime("23:00:00");
        tap(screen.checkInMorningRv, 0); // Wake up, 06:00-07:59
        DialogRewardBinding dialog = rewardDialog();
        assertEquals("Make up the check-in", dialog.rewardTitle.getText().toString());
        assertEquals(View.VISIBLE, dialog.rewardAdImg.getVisibility());
        assertEquals(before, done());

        // Tapping next plays the rewarded video; afterwards the dialog is gone and the task counts
        // as done.
        dialog.rewardNextLl.performClick();
        run(500);
        assertNull(rewardDialog());
        assertEquals(1, PrefStore.INSTANCE.getInt("slide_count", 0));
        assertEquals(before + 1, done());
    }

    @Test
    public void windowNotYetOpenOnlyTells() throws Exception {
        openCheckIn();
        checkIn.setCurrentTime("05:00:00");
        tap(screen.checkInNoonRv, 0); // Lunch, 11:00-11:29
        assertEquals("This task's time has not come yet", ShadowToast.getTextOfLatestToast());
        assertNull(rewardDialog());
        // Nothing was rewarded, so the counter is still 0.
        assertEquals(0, PrefStore.INSTANCE.getInt("slide_count", 0));
    }

    @Test
    public void freshDatabaseSeedsTheFivePeriodsAndHasTheMaxAdTable() throws Exception {
        openCheckIn();
        // Reading the count shows that the max-ad table exists in a fresh database, and that it
        // starts empty.
        assertEquals(0, SqLiteDbHelper.sqLiteDbHelper.getAllMaxAdCount());
        // The five periods hold 5 + 3 + 5 + 5 + 2 = 20 seeded tasks.
        assertEquals(5, screen.checkInMorningRv.getChildCount());
        assertEquals(3, screen.checkInNoonRv.getChildCount());
        assertEquals(5, screen.checkInAfternoonRv.getChildCount());
        assertEquals(5, screen.checkInEveningRv.getChildCount());
        assertEquals(2, screen.checkInBeforeSleepRv.getChildCount());
    }

    @Test
    public void minuteTickReadsTheClockAgainAndTurnsTheDay() throws Exception {
        openCheckIn();
        checkIn.setCurrentTime("05:00:00");
        // The screen's day began yesterday: the tick, however late past midnight, moves it to today.
        long today = checkIn.dayStartTime;
        // 86,400,000 ms is 24 hours, so both bounds move back exactly one day.
        checkIn.dayStartTime -= 86_400_000;
        checkIn.dayEndTime -= 86_400_000;
        // The before and after times bracket the tick. As fixed-width 24-hour strings they compare
        // in time order, so the fragment's new clock must fall between them.
        String before = ConfigPreferences.getCurrentTime();
        main.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        run(500);
        String after = ConfigPreferences.getCurrentTime();
        String now = checkIn.getCurrentTime();
        assertTrue(now, before.compareTo(now) <= 0 && now.compareTo(after) <= 0);
        // The day start is back at the value saved before the shift.
        assertEquals(today, checkIn.dayStartTime);
    }
}
