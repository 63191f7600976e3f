/*
 * Exercises the earn tab in the reward mode: before each test the app starts with start(true),
 * switches to the second tab and waits. The tests then tap rewards and check that TYFLib's
 * balances move by the amount the screen showed. Amounts are parsed from the screen's texts by
 * dropping their leading character and compared with coins() and diamonds() before and after, and
 * with the balance labels. The scratch tests go through openAndScratchTheCard, which erases the
 * card with synthetic touches, and then claim the single or doubled amount; ad timing is driven by
 * run() delays.
 */
package com.jallatix.happymagic;

import static com.jallatix.happymagic.AppTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltanex.lib.TYFLib;
import com.beltanex.other.max.AdShowHelper;
import com.beltanex.other.max.InterstitialAdProvider;
import com.jallatix.happymagic.ui.view.MainTabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.main.core.logic.helper.prefs.PrefStore;

/** The earn tab in the reward mode, reached from the app's start: rewards are credited to the balances. */
@RunWith(RobolectricTestRunner.class)
public class EarnTest {
    @Rule
    public final AppTestSupport.Launcher launcher = new AppTestSupport.Launcher();
    private Activity main;

    @Before
    public void startApp() throws Exception {
        // Tab view 1 is the earn tab in the reward mode; the 500 ms let its fragment settle before
        // a test reads its views.
        main = launcher.start(true);
        MainTabLayout tabs = main.findViewById(R.id.mainTabLayout);
        tabs.getTabViews().get(1).performClick();
        run(500);
    }

    /**
     * Before any H5 ad loads, tapping the first icon reward shows an added amount between 20 and
     * 40; it is credited to coins and reflected in the coin label.
     */
    @Test
    public void iconRewardCreditsCoins() throws Exception {
        double before = coins();
        // No H5 ad is ready yet, so the configured interstitial pays the reward.
        tap(R.id.earnIconTv1);
        run(2000);
        TextView added = main.findViewById(R.id.addCoin);
        // addCoin's text has one leading character before the number, so substring(1) leaves only
        // the digits.
        int credited = Integer.parseInt(added.getText().toString().substring(1));
        assertTrue(credited >= 20 && credited <= 40);
        assertEquals(before + credited, coins(), 0.001);
        // The label shows whole coins, so the balance is truncated with (int) before comparing.
        assertEquals((int) coins(), balanceShown(R.id.coinValueTv));
    }

    @Test
    public void gameCreditsCoinsAndDiamondsAndFillsTheBox() throws Exception {
        // Seven earlier opens, so the single game played here takes the box counter from 7/8 to
        // 8/8.
        PrefStore.INSTANCE.putInt("box_open_count", 7);
        run(16_000); // the H5 ad units become ready
        // Both rewards are read before the game, from the first game row's coin and diamond
        // labels.
        int coinReward = reward(R.id.h5CoinTv1);
        int diamondReward = reward(R.id.h5DiamondTv1);
        double coinsBefore = coins();
        double diamondsBefore = diamonds();
        tapGame(1);
        // Waits the 15 s the H5 ad runs, then 2 s more for both credits to land.
        run(15_000 + 2000);
        assertEquals(coinsBefore + coinReward, coins(), 0.001);
        assertEquals(diamondsBefore + diamondReward, diamonds(), 0.001);
        assertEquals((int) diamonds(), balanceShown(R.id.diamondValueTv));
        // The eighth game fills the box: its end state turns.
        assertEquals("8/8", ((TextView) main.findViewById(R.id.boxCountTv)).getText().toString());
        assertNotNull(main.findViewById(R.id.h5EndIv).getAnimation());
    }

    @Test
    public void gameAndScratchLabelsPromiseTheirShareOfTheExchange() {
        // 50 or 100 coins, and a scratch amount of 500, 300 or 100, of an exchange of 10000 at rate 1.0
        assertEquals("Up to $0.01", ((TextView) main.findViewById(R.id.gameTv)).getText().toString());
        String scratch = ((TextView) main.findViewById(R.id.scratchTv)).getText().toString();
        // 500, 300 and 100 out of 10000 give 0.05, 0.03 and 0.01, the three endings the pattern
        // accepts.
        assertTrue(scratch, scratch.matches("Up to \\$0\\.0[135]"));
    }

    @Test
    public void enteringTheTabShowsANativeAd() {
        // Exactly one child, the native ad view, is added to adLayout when the tab is entered.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.adLayout)).getChildCount());
    }

    /**
     * Adds 20000 coins so the balance falls in the second tier; the single claim then pays the
     * shown amount, counts one successful scratch in total and one for today, and closes the card.
     */
    @Test
    public void scratchCardPaysTheTierOfTheBalance() throws Exception {
        TYFLib.getInstance().increase(0, 20000);
        double before = coins();
        openAndScratchTheCard(true);
        TextView single = main.findViewById(R.id.doubleSmall1Txt);
        int reward = Integer.parseInt(single.getText().toString().substring(1));
        // A balance of 10000 to 49999 is the second tier: amount 200 (its rewardIndex 1), less up to 10.
        assertTrue(String.valueOf(reward), reward >= 190 && reward <= 200);
        assertEquals(1, PrefStore.INSTANCE.getInt("earn_scratchSuccessful_count", 0));
        // The daily counter's key is today's date in yyyy-MM-dd form followed by scratch_count,
        // using the default locale and zone.
        assertEquals(1, PrefStore.INSTANCE.getInt(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "scratch_count", 0));
        tap(R.id.claimBtn);
        run(2000);
        assertEquals(before + reward, coins(), 0.001);
        assertEquals(null, main.findViewById(R.id.scratchView));
        // The closed card's coin view does not take the earn screen's balance refresh with it.
        assertEquals((int) coins(), balanceShown(R.id.coinValueTv));
    }

    /**
     * With the interstitial list emptied only for the claim tap, the reward is still credited; the
     * providers are put back right after the tap, so ad handling afterwards sees them again.
     */
    @Test
    public void scratchRewardIsPaidWhenTheInterstitialFails() throws Exception {
        double before = coins();
        openAndScratchTheCard(true);
        // the amounts' row: the top amount (the list runs from the highest) has its own icon
        RecyclerView amounts = main.findViewById(R.id.recycler_view);
        assertEquals(R.mipmap.scratch_amount_top, icon(amounts, 0));
        assertEquals(R.mipmap.scratch_amount, icon(amounts, 1));
        int reward = reward(R.id.doubleSmall1Txt);
        // Copied out before clearing, because interstitials is a shared static list and the same
        // providers must be restored.
        List<InterstitialAdProvider> loaded = new ArrayList<>(AdShowHelper.interstitials);
        AdShowHelper.interstitials.clear(); // no interstitial to show for the claim
        tap(R.id.claimBtn);
        AdShowHelper.interstitials.addAll(loaded);
        run(2000);
        assertEquals(before + reward, coins(), 0.001);
    }

    /**
     * Returns the resource id the row's drawable was created from, via Robolectric's shadow; the
     * row must already be laid out, or findViewHolderForAdapterPosition returns null and this
     * throws.
     */
    private static int icon(RecyclerView list, int position) {
        ImageView icon = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.icon1);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /**
     * With scratch_guide set, the guide counts as already seen, so the card is opened expecting it
     * hidden; the double claim pays twice the shown amount through a rewarded video.
     */
    @Test
    public void doubleClaimPaysTheMultipleThroughARewardedVideo() throws Exception {
        PrefStore.INSTANCE.putBoolean("scratch_guide", true);
        double before = coins();
        openAndScratchTheCard(false);
        int reward = Integer.parseInt(((TextView) main.findViewById(R.id.doubleSmall1Txt)).getText().toString().substring(1));
        tap(R.id.claimDoubleBtn);
        run(2000);
        assertEquals(before + 2 * reward, coins(), 0.001);
    }

    /** Taps the n-th game's button (they carry no id). */
    private void tapGame(int n) {
        ArrayList<View> buttons = new ArrayList<>();
        // Searches the whole tree from h5Text1's root for views whose text is the earn_go string;
        // matches come in tree order, so n counts from the top game row.
        main.findViewById(R.id.h5Text1).getRootView().findViewsWithText(buttons, main.getString(R.string.earn_go), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(n - 1).performClick();
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
    }

    /** Opens the scratch card from the earn screen (its guide shows on first use only) and erases it. */
    private void openAndScratchTheCard(boolean firstUse) throws InterruptedException {
        tap(R.id.scratchTitle);
        run(500);
        // The guide is visible exactly when this is the first use, so the visibility check fails
        // if the guide state does not match firstUse.
        assertEquals(firstUse, main.findViewById(R.id.iv_guide).getVisibility() == View.VISIBLE);
        scratch(main.findViewById(R.id.scratchView));
        run(500);
    }

    /** Erases the card row by row with one stroke. */
    private void scratch(View card) {
        // All events share one timestamp: a down at the top-left corner, then for each 20 px row a
        // move to the right edge and back to the left edge 10 px lower, zig-zagging across the
        // whole card, then an up.
        long t = SystemClock.uptimeMillis();
        float w = card.getWidth();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Runs while y is at most the height, so a 200 px card gets rows 0, 20, …, 200, eleven
        // passes.
        for (float y = 0; y <= card.getHeight(); y += 20) {
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, w, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, y + 10, 0));
        }
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private int reward(int id) {
        return Integer.parseInt(((TextView) main.findViewById(id)).getText().toString().substring(1));
    }

    /** The count before "≈" in a balance text such as "120≈R$0.01". */
    private int balanceShown(int id) {
        String text = ((TextView) main.findViewById(id)).getText().toString();
        // Text without '≈' makes indexOf return -1, and substring then throws.
        return Integer.parseInt(text.substring(0, text.indexOf('≈')));
    }

    private static double coins() {
        return TYFLib.getInstance().getBalance(0);
    }

    private static double diamonds() {
        return TYFLib.getInstance().getBalance(8);
    }
}
