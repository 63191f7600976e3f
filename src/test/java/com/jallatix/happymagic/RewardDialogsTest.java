/*
 * Shows each reward, guide and countdown dialog over the activity that the shared Launcher starts
 * with its true flag, after the tab at index 1 is selected. It checks the text each dialog builds
 * from its arguments and config, what a tap adds to the coin balance (balance 0 of TYFLib), and
 * which dialog, popup or pager page comes next. Dialogs are shown under their class's simple name
 * as tag, so find can look them up by class. Popups are found among the decor view's children.
 * Reading coins before and after each tap, with a 0.001 tolerance, keeps each check apart from
 * coins paid earlier in the run.
 */
package com.jallatix.happymagic;

import static com.jallatix.happymagic.AppTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.beltanex.lib.TYFLib;
import com.jallatix.happymagic.databinding.*;
import com.jallatix.happymagic.ui.dialog.*;
import com.jallatix.happymagic.ui.view.MainTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.main.core.logic.helper.prefs.PrefStore;
import app.ui.dialog.NewUserGuideDialog;
import app.ui.dialog.NotYetDialog;
import app.ui.dialog.SlideVideoRewardDialog;
import app.ui.dialog.SlideVideoGuideDialog;
import util.ConfigPreferences;

/** The reward dialogs opened through their own API over the earn tab (whose observer credits the posted rewards). */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogsTest {
    @Rule
    public final AppTestSupport.Launcher launcher = new AppTestSupport.Launcher();
    /**
     * Only the support fragment manager, views and window are used, so FragmentActivity is enough.
     */
    private FragmentActivity main;

    @Before
    public void startApp() throws Exception {
        // Each test starts with the tab at index 1 selected and 500 ms idled, so its page is bound
        // before any dialog is shown over it.
        main = launcher.start(true);
        ((MainTabLayout) main.findViewById(R.id.mainTabLayout)).getTabViews().get(1).performClick();
        run(500);
    }

    // --- New player chain

    @Test
    public void newPlayerRewardClaimIsCreditedThenTheSlideRewardShows() throws Exception {
        // Shown with null arguments, so the amount and texts come from the app's config for the
        // run.
        NewPlayerRewardDialogFragment d = show(new NewPlayerRewardDialogFragment(), null);
        DialogNewPlayerRewardBinding b = d.binding;
        assertEquals("+5000≈($0.5)", b.moneyTv.getText().toString());
        assertEquals("Welcome! Your new player reward is waiting.", b.contentTv.getText().toString());
        assertEquals(View.VISIBLE, b.adLayout.getVisibility());
        double before = coins();
        b.dialogNewPlayerRewardConfim.performClick(); // WelcomeADS 1: an interstitial first
        // 2000 ms covers the interstitial and the payment. Afterwards the balance must be exactly
        // 5000 higher, the pager on page 2, and the dialog replaced by SlideVideoRewardDialog.
        run(2000);
        assertEquals(before + 5000, coins(), 0.001);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.pageSlide)).getCurrentItem());
        assertNull(find(NewPlayerRewardDialogFragment.class));
        assertNotNull(find(SlideVideoRewardDialog.class)); // the user's country (BR) has the withdraw guides
    }

    @Test
    public void newPlayerRewardCloseGivesNothing() throws Exception {
        NewPlayerRewardDialogFragment d = show(new NewPlayerRewardDialogFragment(), null);
        double before = coins();
        // Closing must dismiss the dialog without changing the balance.
        d.binding.closeIv.performClick();
        run(1000);
        assertNull(find(NewPlayerRewardDialogFragment.class));
        assertEquals(before, coins(), 0.001);
    }

    @Test
    public void slideRewardPushTurnsToTheWithdrawTab() throws Exception {
        SlideVideoRewardDialog d = show(new SlideVideoRewardDialog(), null);
        DialogSlideVideoRewardBinding b = (DialogSlideVideoRewardBinding) d.binding;
        assertEquals("+5000", b.cashTv.getText().toString());
        assertEquals("is ready to withdraw", b.tipsValueTv.getText().toString());
        // Tapping the guide layout dismisses the dialog, moves the pager to page 2 and stores
        // to_withdraw_01 as true in PrefStore.
        b.guideLayout.performClick();
        run(500);
        assertNull(find(SlideVideoRewardDialog.class));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.pageSlide)).getCurrentItem());
        assertTrue(PrefStore.INSTANCE.getBoolean("to_withdraw_01", false));
    }

    @Test
    public void newUserGuideShowsProgressAndTimeThenTheBigReward() throws Exception {
        // 3,725,500 ms is 1 h 2 min 5.5 s. After the 1 s tick the remaining time is about 1:02:04,
        // and the prefix 01:02:0 accepts any seconds from 00 to 09.
        ConfigPreferences.getPreferences("config").edit().putLong("limit_time", System.currentTimeMillis() + 3_725_500).apply();
        NewUserGuideDialog d = show(new NewUserGuideDialog(), null);
        DialogNewUserGuideBinding b = (DialogNewUserGuideBinding) d.binding;
        // The coin tip is the whole coin balance over the 1000 target, and the diamond tip is
        // balance 8 over 30. The bar's maximum is the coin target.
        assertEquals((int) coins() + "/1000($0.1)", b.progressBarCoinsTip.getText().toString());
        assertEquals(1000, b.progressBarCoins.getMax());
        assertEquals((int) TYFLib.getInstance().getBalance(8) + "/30($0.3)", b.progressBarDiamonsTip.getText().toString());
        run(1000); // the limit-time tick
        assertTrue(b.limitHeartEntryTime.getText().toString().startsWith("01:02:0"));
        // a past limit shows no time left
        ConfigPreferences.getPreferences("config").edit().putLong("limit_time", 1L).apply();
        run(1000);
        assertEquals("00:00:00", b.limitHeartEntryTime.getText().toString());
        // Tapping the background dismisses the guide and shows BigRewardXPopup. A tap on that
        // popup's root then detaches it.
        b.layoutBg.performClick();
        run(500);
        assertNull(find(NewUserGuideDialog.class));
        BigRewardXPopup popup = bigReward();
        popup.binding.getRoot().performClick();
        assertNull(bigReward());
    }

    @Test
    public void newUserPopupPaysOnTap() throws Exception {
        // The popup is a view shown over the window. A tap anywhere on its root pays 5000 coins
        // and detaches it.
        NewUserXPopup p = new NewUserXPopup(main);
        p.show();
        run(500);
        assertEquals("$0", p.binding.rewardTv.getText().toString());
        double before = coins();
        p.binding.getRoot().performClick();
        run(2000);
        assertEquals(before + 5000, coins(), 0.001);
        assertNull(p.getParent());
    }

    @Test
    public void slideUpGuideClosesOnASlideUp() throws Exception {
        SlideVideoGuideDialog d = show(new SlideVideoGuideDialog(), null);
        // Merely showing the guide stores NewPlayerGuide = 1 in the config preferences.
        assertEquals(1, ConfigPreferences.getPreferences("config").getInt("NewPlayerGuide", 0));
        assertEquals("$0.10", ((DialogSlideVideoBinding) d.binding).cashTv.getText().toString());
        View slide = ((DialogSlideVideoBinding) d.binding).slideLayout;
        // A down at y 800 and an up at y 200 on the slide layout make a 600 px upward swipe. Both
        // events carry the same time t.
        long t = SystemClock.uptimeMillis();
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 800, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 200, 0));
        run(500);
        assertNull(find(SlideVideoGuideDialog.class));
    }

    @Test
    public void slideRewardNoticeShowsTheCoinsAndCloses() throws Exception {
        // With type 1 the notice closes by itself and is gone after 5000 ms without a tap. With
        // type 0 the test closes it by tapping the last child of the first row.
        SlideRewardDialog d = show(new SlideRewardDialog(), args("data", 200, "type", 1));
        assertEquals("+200(≈0)", ((DialogSlideRewardBinding) d.binding).coinValueTv.getText().toString());
        run(5000);
        assertNull(find(SlideRewardDialog.class));
        d = show(new SlideRewardDialog(), args("data", 200, "type", 0));
        ViewGroup row = (ViewGroup) ((DialogSlideRewardBinding) d.binding).parentLayout.getChildAt(0);
        row.getChildAt(row.getChildCount() - 1).performClick(); // the close image
        run(500);
        assertNull(find(SlideRewardDialog.class));
    }

    // --- Countdown rewards

    @Test
    public void countdownClaimPaysAfterItsInterstitial() throws Exception {
        // With these ints, type popChest and double set, the claim runs an interstitial before
        // paying 50. ChestCumulativeInsCount then records 1.
        Bundle a = args("num", 50, "insStart", 1, "insInterval", 0);
        a.putString("type", "popChest");
        a.putBoolean("double", true);
        CountdownNormalDialogFragment d = show(new CountdownNormalDialogFragment(), a);
        double before = coins();
        ((DialogCountdownRewardNormalBinding) d.binding).claimBtn.performClick();
        run(2000);
        assertEquals(before + 50, coins(), 0.001);
        assertEquals(1, ConfigPreferences.getPreferences("config").getInt("ChestCumulativeInsCount", 0));
        assertNull(find(CountdownNormalDialogFragment.class));
    }

    @Test
    public void countdownSpecialCardsPayTheirSteps() throws Exception {
        // card2 pays num (10) with no ad and shows card1's ad marker. card3 pays second (20) after
        // a rewarded video, so the balance rises by 10 + 20 = 30.
        CountdownSpecialDialogFragment d = show(new CountdownSpecialDialogFragment(), args("num", 10, "second", 20, "third", 30));
        List<String> done = new ArrayList<>();
        // The listener must fire exactly once, when the close button dismisses the dialog.
        d.completionListener = () -> done.add("done");
        DialogCountdownRewardSpecialBinding b = d.binding;
        double before = coins();
        b.card2.performClick(); // the free pick
        run(1500);
        assertEquals("+10", b.card2Num.getText().toString());
        assertEquals(View.VISIBLE, b.card1Ad.getVisibility());
        b.card3.performClick(); // a rewarded video
        run(1500);
        assertEquals("+20", b.card3Num.getText().toString());
        assertEquals(before + 30, coins(), 0.001);
        b.close.performClick();
        run(500);
        assertEquals(List.of("done"), done);
        assertNull(find(CountdownSpecialDialogFragment.class));
    }

    // --- Normal reward, guides, not yet

    @Test
    public void normalRewardClaimIsCredited() throws Exception {
        NormalRewardDialog d = show(new NormalRewardDialog(), args("num", 30));
        assertEquals("+30", d.binding.rewardNum.getText().toString());
        double before = coins();
        // Here the double-claim button must credit exactly num, 30.
        d.binding.claimDoubleBtn.performClick();
        run(2000);
        assertEquals(before + 30, coins(), 0.001);
        assertNull(find(NormalRewardDialog.class));
    }

    @Test
    public void coinGuideLeadsToTheSmallestDiamondItem() throws Exception {
        List<Object> heart = new ArrayList<>();
        // Collects GUIDE_LIMITED_HEART posts. The last guide's next button must post exactly one.
        LiveEventBus.get("GUIDE_LIMITED_HEART").observeForever(heart::add);
        GuideCoinsDialogFragment coins = show(new GuideCoinsDialogFragment(), args("needNum", 1000));
        // The coin guide's text is built from needNum. Its next button hands over to the diamond
        // guide, found by its own class tag.
        assertEquals("Collect 1000 coins for your first withdrawal", coins.binding.guideTv.getText().toString());
        coins.binding.nextTv.performClick();
        run(500);
        GuideDiamondDialogFragment diamonds = find(GuideDiamondDialogFragment.class);
        assertEquals("Collect 30 diamonds for a diamond withdrawal", diamonds.binding.guideTv.getText().toString());
        diamonds.binding.nextTv.performClick();
        run(500);
        assertNull(find(GuideDiamondDialogFragment.class));
        assertEquals(1, heart.size());
    }

    @Test
    public void notYetCountsDownThenLetsGo() throws Exception {
        // Counting down from 2 s, after 2.5 s the timer reads 0s and the wait text changes to say
        // the user may leave.
        NotYetDialog d = show(new NotYetDialog(), null, 2L);
        assertEquals("2s", d.binding.timeTv.getText().toString());
        run(2500);
        assertEquals("0s", d.binding.timeTv.getText().toString());
        assertEquals("You can go now", d.binding.waitTv.getText().toString());
        d.binding.closeIv.performClick();
        run(500);
        assertNull(find(NotYetDialog.class));
    }

    /**
     * Tags the dialog with its class's simple name so find can look it up, idles 500 ms, and
     * returns the same instance so tests can read its binding. Null args sets no arguments.
     */
    private <T extends DialogFragment> T show(T dialog, Bundle args) throws InterruptedException {
        dialog.setArguments(args);
        dialog.show(main.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        run(500);
        return dialog;
    }

    /**
     * Puts the seconds in a new Bundle as a long under time, then shows the dialog through the
     * general show.
     */
    private NotYetDialog show(NotYetDialog dialog, Bundle unused, long seconds) throws InterruptedException {
        Bundle a = new Bundle();
        a.putLong("time", seconds);
        return show(dialog, a);
    }

    /**
     * Reads alternating key/value pairs and stores each value with putInt. Keys must be Strings
     * and values Integers, and the count must be even. An odd count throws
     * ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException. Example:
     * args("num", 10, "second", 20) gives num=10 and second=20.
     */
    private static Bundle args(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            b.putInt((String) kv[i], (Integer) kv[i + 1]);
        }
        return b;
    }

    @SuppressWarnings("unchecked")
    private <T> T find(Class<T> type) {
        // Depends on show's tag. Returns null once the dialog is dismissed and removed from the
        // fragment manager.
        return (T) main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    private BigRewardXPopup bigReward() {
        // Searches the decor view's direct children for the first BigRewardXPopup, or returns null
        // once it is detached.
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof BigRewardXPopup) {
                return (BigRewardXPopup) decor.getChildAt(i);
            }
        }
        return null;
    }

    private static double coins() {
        // Balance 0 is the coin balance that the claims pay into.
        return TYFLib.getInstance().getBalance(0);
    }
}
