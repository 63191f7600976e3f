/*
 * Robolectric tests of the withdraw tab. start() launches the app, selects the third tab and keeps
 * the WithdrawFragment from the pager adapter's cache. The tests seed state before re-selecting
 * the tab, which then shows it: coins through TYFLib, and each amount's step and deadlines through
 * the "config" preferences and PrefStore. The stored step for the first type's 1.0 amount is 1 for
 * the ad task, 2 for the queue and 3 for done. Views are driven inside RecyclerView holders, and
 * each tap helper is followed by a run so that posted work finishes. fetchRecords polls the
 * backend for redeem records.
 */
package com.jallatix.happymagic;

import static com.jallatix.happymagic.AppTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltanex.lib.TYFLib;
import com.beltanex.net.bean.URecordInfo;
import com.beltanex.other.max.MaxNativeAdWrapper;
import com.beltanex.other.max.TYFRewardVideoListener;
import com.jallatix.happymagic.databinding.FragmentWithdrawBinding;
import com.jallatix.happymagic.logic.dao.ConfigDao;
import com.jallatix.happymagic.ui.dialog.CashOutDialog;
import com.jallatix.happymagic.ui.dialog.WithdrawDialogFragment;
import com.jallatix.happymagic.ui.dialog.WithdrawXPopup;
import app.ui.dialog.WithdrawGuideTwoDialog;
import com.jallatix.happymagic.ui.main.MainActivity;
import com.jallatix.happymagic.ui.withdraw.WithdrawFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The withdraw tab in the reward mode, from the app's start (splash, login at the backend replacement, main screen). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    @Rule
    public final AppTestSupport.Launcher launcher = new AppTestSupport.Launcher();
    private MainActivity main;
    private WithdrawFragment tab;

    @Before
    public void start() throws Exception {
        main = launcher.start(true);
        selectTab(2);
        tab = (WithdrawFragment) main.getPagerAdapter().fragmentCache.get(2);
    }

    @Test
    public void tabShowsRegionTypesAndCardStates() throws Exception {
        FragmentWithdrawBinding binding = (FragmentWithdrawBinding) tab.binding;
        // The backend's user is in BR: its payment types, PagBank selected.
        assertEquals("PagBank", text(binding.withdrawTypeRv, 0, R.id.withdrawTypeIv));
        assertEquals("Pix", text(binding.withdrawTypeRv, 1, R.id.withdrawTypeIv));
        // The region's cash-out card first, then the coin amounts with the balance as progress.
        assertEquals(7, binding.recyclerView.getAdapter().getItemCount());
        // The card at position 1 needs 1000 coins, and the balance starts at 0.
        assertEquals("0/1000", text(binding.recyclerView, 1, R.id.progressTip));
        assertEquals(View.VISIBLE, binding.adLayout.getVisibility());
        assertTrue(binding.redeemMarquee.getChildCount() > 0);
        // The coins show when the tab is selected again; an ad task counts down each second.
        TYFLib.getInstance().increase(0, 600);
        util.ConfigPreferences.getPreferences("config").edit().putInt("PagBank-1.0-0", 1).apply();
        // The first visit's ad is kept so the test can check that re-selection released it: its
        // adContainer becomes null.
        MaxNativeAdWrapper firstAd = (MaxNativeAdWrapper) tab.getNativeAd();
        selectTab(0);
        selectTab(2);
        assertEquals("600/1000", text(binding.recyclerView, 1, R.id.progressTip));
        // The native ad of the first visit is released; the new one shows.
        assertNull(firstAd.adContainer);
        assertEquals(View.VISIBLE, binding.adLayout.getVisibility());
        String time = text(binding.recyclerView, 2, R.id.time);
        // A real sleep of over a second, then a one-second run, makes the shown time change
        // whichever clock the countdown reads.
        Thread.sleep(1100);
        run(1000);
        assertFalse(time.equals(text(binding.recyclerView, 2, R.id.time)));
        // The question button opens the questions.
        binding.questionBtn.performClick();
        run(100);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("QuestionDialog"));
    }

    @Test
    public void reopenedTabSelectsOnlyTheRegionsFirstType() throws Exception {
        // Type 1 is tapped, then the app is started again. The new tab must select type 0 and not
        // type 1, so the tapped choice does not carry over.
        click(((FragmentWithdrawBinding) tab.binding).withdrawTypeRv, 1, R.id.withdrawTypeIv);
        main = launcher.start(true);
        selectTab(2);
        tab = (WithdrawFragment) main.getPagerAdapter().fragmentCache.get(2);
        assertTrue(tab.getTypeList().get(0).getSelected());
        assertFalse(tab.getTypeList().get(1).getSelected());
    }

    @Test
    public void amountGoesThroughAccountDebitAdsQueueToPayout() throws Exception {
        // 1500 coins against card 1's 1000: enough to redeem, leaving 500 after one debit.
        TYFLib.getInstance().increase(0, 1500);
        selectTab(0);
        selectTab(2);
        RecyclerView cards = ((FragmentWithdrawBinding) tab.binding).recyclerView;
        click(cards, 1, R.id.redeemBtn);
        WithdrawDialogFragment dialog = (WithdrawDialogFragment) main.getSupportFragmentManager().findFragmentByTag("WithdrawDialogFragment");
        // The first tap only reveals the account field, which is asserted visible before it is
        // filled.
        dialog.binding.redeemBtn.performClick();
        assertEquals(View.VISIBLE, dialog.binding.state0Node1.getVisibility());
        dialog.binding.state0Node1.setText("me@example.com");
        dialog.binding.redeemBtn.performClick();
        assertEquals("Account: me@example.com", dialog.binding.secondAccount.getText().toString());
        // Two more taps go past the account confirmation. The balance check shows the coins are
        // taken once, not once per tap.
        dialog.binding.redeemBtn.performClick();
        dialog.binding.redeemBtn.performClick();
        // Debited once; the ad task runs with its 48 h countdown.
        assertEquals(500.0, TYFLib.getInstance().getBalance(0), 0.001);
        assertEquals(View.VISIBLE, dialog.binding.adTaskContent.getVisibility());
        assertEquals("0/5", dialog.binding.adTaskContentProgressTip.getText().toString());
        // The hour digits of a 48 h countdown that has just started read 47.
        assertEquals("47", dialog.binding.timer0.getText().toString() + dialog.binding.timer1.getText());
        // Back home to watch the ads.
        dialog.binding.adBtnLayout.performClick();
        run(500);
        assertEquals(0, main.getBinding().pageSlide.getCurrentItem());
        // Five ads complete the "0/5" task, and the amount joins the queue with 300 people ahead.
        // Ten more ads, with two seconds of run time, take it to the payout.
        watchAds(5);
        selectTab(2);
        assertEquals("300 people ahead...", text(cards, 0, R.id.stateTip));
        watchAds(10);
        run(2000);
        // Done: the cash-out card of the same amount sent the payout request.
        assertEquals(main.getString(R.string.claim), text(cards, 0, R.id.redeemBtn));
        // The backend must hold exactly one record: 0.1, with a payType joining the payout channel
        // and the chosen type.
        List<URecordInfo> records = fetchRecords();
        assertEquals(1, records.size());
        assertEquals("payerMax-PagBank", records.get(0).payType);
        assertEquals(0.1f, records.get(0).duoshao, 0.001f);
        // The records come back on the next visit: the card is claimed.
        selectTab(0);
        selectTab(2);
        // The one-second run lets the next visit's record fetch return, so the card turns from
        // claim to claimed.
        run(1000);
        assertEquals(main.getString(R.string.claimed), text(cards, 0, R.id.redeemBtn));
    }

    @Test
    public void tooFewCoinsShowsTheMessage() throws Exception {
        RecyclerView cards = ((FragmentWithdrawBinding) tab.binding).recyclerView;
        click(cards, 1, R.id.redeemBtn);
        WithdrawDialogFragment dialog = (WithdrawDialogFragment) main.getSupportFragmentManager().findFragmentByTag("WithdrawDialogFragment");
        // With a balance of 0 against 1000, the confirm tap only shows the limit toast, and
        // queueStep stays at 0.
        dialog.binding.redeemBtn.performClick();
        run(100);
        assertEquals(main.getString(R.string.withdraw_text_error_limit), toast());
        assertEquals(0, dialog.queueStep);
    }

    @Test
    public void queueWithNoBandsKeepsItsPeopleAndAPassedDeadlineRestarts() throws Exception {
        // The 1.0 amount in the queue, its config with no bands: nobody leaves the queue by time.
        ConfigDao.getWithdrawConfig().getWithdrawList().get(1).setSecondReduces("");
        android.content.SharedPreferences config = util.ConfigPreferences.getPreferences("config");
        config.edit().putInt("PagBank-1.0-0", 2).apply();
        selectTab(0);
        selectTab(2);
        RecyclerView cards = ((FragmentWithdrawBinding) tab.binding).recyclerView;
        assertEquals("800 people ahead...", text(cards, 2, R.id.stateTip));
        click(cards, 2, R.id.redeemBtn);
        WithdrawDialogFragment dialog = (WithdrawDialogFragment) main.getSupportFragmentManager().findFragmentByTag("WithdrawDialogFragment");
        assertEquals("800", dialog.binding.peopleCount.getText().toString());
        // The deadline passes while the dialog is open: the next tick shows a new 24 h.
        config.edit().putLong("PagBank-1.0-0-ad-countdown-time", 1L).apply();
        LiveEventBus.get("WITHDRAW_DIALOG_UPDATE").post(null);
        assertEquals("24", dialog.binding.timer0.getText().toString() + dialog.binding.timer1.getText());
    }

    @Test
    public void tapOpensCashOutOrWithdrawInPartsPopup() throws Exception {
        RecyclerView cards = ((FragmentWithdrawBinding) tab.binding).recyclerView;
        // The cash-out card: its confirmation; cashing out marks the amount done.
        click(cards, 0, R.id.redeemBtn);
        CashOutDialog cashOut = (CashOutDialog) main.getSupportFragmentManager().findFragmentByTag("CashOutDialog");
        // The cash-out dialog's button is found by its displayed text, not by its id.
        clickText(cashOut.requireView(), main.getString(R.string.withdraw_cash_out));
        assertEquals(main.getString(R.string.withdraw_success), toast());
        assertFalse(cashOut.isAdded());
        assertEquals(main.getString(R.string.claim), text(cards, 0, R.id.redeemBtn));
        // A coin amount that is done, in a target country with cash-out on: the withdraw-in-parts popup.
        util.ConfigPreferences.getPreferences("config").edit().putInt("PagBank-1.0-0", 3).apply();
        Thread.sleep(600); // taps within 600 ms count once
        click(cards, 2, R.id.redeemBtn);
        android.view.ViewGroup decor = (android.view.ViewGroup) main.getWindow().getDecorView();
        // The popup's view is added last to the window's decor view, so it is taken as the decor's
        // last child.
        View popup = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(popup instanceof WithdrawXPopup);
        // Opening the popup stores the amount's key under has_withdraw_3.
        assertEquals("PagBank-1.0-0", app.main.core.logic.helper.prefs.PrefStore.INSTANCE.getString("has_withdraw_3", ""));
        // Its deadline passes while it is open: the next tick shows a new 48 h.
        app.main.core.logic.helper.prefs.PrefStore.INSTANCE.putLong("PagBank-1.0-0-withdraw-countdown-time", 1L);
        LiveEventBus.get("WITHDRAW_DIALOG_UPDATE").post(null);
        assertEquals("48", ((TextView) popup.findViewById(R.id.timer0)).getText().toString() + ((TextView) popup.findViewById(R.id.timer1)).getText());
        popup.findViewById(R.id.close).performClick();
        // Close detaches the popup's view from the decor.
        assertNull(popup.getParent());
    }

    @Test
    public void guidesShowOnTheTabAndEndTheirPreferences() throws Exception {
        app.main.core.logic.helper.prefs.PrefStore prefs = app.main.core.logic.helper.prefs.PrefStore.INSTANCE;
        // Sent here from the reward push: guide two shows the first card, guide three follows it.
        prefs.putBoolean("to_withdraw_01", true);
        selectTab(0);
        selectTab(2);
        WithdrawGuideTwoDialog two = (WithdrawGuideTwoDialog) main.getSupportFragmentManager().findFragmentByTag("WithdrawGuideTwoDialog");
        assertEquals(1, two.withdrawAdapter.getItemCount());
        assertTrue(prefs.getBoolean("show_withdraw_01", false));
        // Backing out of guide two opens guide three.
        two.requireDialog().onBackPressed();
        run(500);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("WithdrawGuideThreeDialog"));
        // Seen once: no guide on the next visit.
        selectTab(0);
        selectTab(2);
        // On the next visit no guide-two fragment exists, because the shown flag stops it.
        assertEquals(0, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WithdrawGuideTwoDialog).count());
    }

    private static void clickText(View root, String text) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        // With FIND_VIEWS_WITH_TEXT, a TextView matches when its text contains the given text,
        // ignoring case. The first match in tree order is tapped, and an empty result throws.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        run(500);
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private void selectTab(int index) throws InterruptedException {
        main.getBinding().mainTabLayout.getTabViews().get(index).performClick();
        // Every tab switch is followed by a one-second run, so the tab's refresh on selection
        // finishes before the test reads it.
        run(1000);
    }

    private void click(RecyclerView list, int position, int id) throws InterruptedException {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        run(500);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Rewarded videos as the home screen shows them; each hidden ad counts. */
    private void watchAds(int count) throws InterruptedException {
        for (int i = 0; i < count; i++) {
            // The listener does nothing. The one-second run after each call gives the shown ad
            // time to be hidden and counted.
            TYFLib.getInstance().showVideo("test", new TYFRewardVideoListener() {
                @Override
                public void onReward() {
                }

                @Override
                public void onFialed() {
                }
            });
            run(1000);
        }
    }

    private List<URecordInfo> fetchRecords() throws InterruptedException {
        List<URecordInfo> records = new ArrayList<>();
        // A one-element array lets the callback, which can only capture effectively final locals,
        // report completion.
        boolean[] done = {false};
        TYFLib.getInstance().fetchRedeemRecord((ok, list) -> {
            if (list != null) {
                // A null list leaves the result empty, and the test's size check then fails.
                records.addAll(java.util.Arrays.asList(list));
            }
            done[0] = true;
        });
        // Polls at most 100 times at 100 ms, about 10 s. If the callback never comes, whatever has
        // arrived is returned, possibly nothing.
        for (int i = 0; i < 100 && !done[0]; i++) {
            run(100);
        }
        return records;
    }
}
