/*
 * Drives the check-in, address, limited reward, address V2 and piggy-bank dialogs over a main
 * screen started in the official mode, opening each dialog directly rather than through the app's
 * flow. Each test calls open() first, which sets main. show() then attaches a dialog to main's
 * fragment manager, tagged with its simple class name, so shown() can find it again by class and
 * gets null once it is dismissed. State is seeded into the config preferences, PrefStore or the
 * user info before a dialog is built, since the dialogs read it when they bind. submit() and
 * timer() drive the address form and read the six-digit countdown.
 */
package com.jallatix.happymagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.beltanex.lib.TYFLib;
import com.jallatix.happymagic.databinding.DialogAddressConfirmBinding;
import com.jallatix.happymagic.databinding.DialogCheckinBinding;
import com.jallatix.happymagic.databinding.DialogExchangePlayerinfoBinding;
import com.jallatix.happymagic.databinding.DialogGiftexchangeBinding;
import com.jallatix.happymagic.databinding.DialogLoadingBinding;
import com.jallatix.happymagic.logic.model.db.CoinDatabase;
import com.jallatix.happymagic.ui.dialog.AddressDialogFragment;
import com.jallatix.happymagic.ui.dialog.AddressV2Dialog;
import com.jallatix.happymagic.ui.dialog.Day2PigXPopup;
import com.jallatix.happymagic.ui.dialog.LimitDialogFragment;
import com.jallatix.happymagic.ui.dialog.PigXPopup;
import com.jallatix.happymagic.ui.main.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.main.core.logic.helper.prefs.PrefStore;
import app.ui.dialog.AddressConfirmDialog;
import app.ui.dialog.CheckinDialog;
import app.ui.dialog.LoadingDialogFragment;
import util.ConfigPreferences;

/** The three-day check-in, address, limited reward and piggy-bank dialogs, each opened through its own API. */
@RunWith(RobolectricTestRunner.class)
public class CheckinDialogsTest {
    /**
     * The rule starts the app fresh for each test; main stays null until a test calls open().
     */
    @Rule
    public final AppTestSupport.Launcher launcher = new AppTestSupport.Launcher();
    private MainActivity main;
    /**
     * Obtained when JUnit builds the test instance, before the rule starts the app; tests write
     * seeds into it with apply() ahead of showing a dialog.
     */
    private final SharedPreferences config = ConfigPreferences.getPreferences("config");

    /** The main screen in the official mode, from the app's start. */
    private void open() throws Exception {
        main = launcher.start(false);
    }

    /**
     * Runs the main-looper tasks due within the next 100 ms of the shadow clock, so posted
     * fragment transactions, clicks and view updates settle before the assertions.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Passes rewardName (null for the check-in dialog) in the arguments bundle and uses the simple
     * class name as the tag, the same tag shown() looks up; the idle lets the transaction commit,
     * so the binding exists when the caller reads it.
     */
    private <T extends DialogFragment> T show(T dialog, String rewardName) {
        Bundle args = new Bundle();
        args.putString("rewardName", rewardName);
        dialog.setArguments(args);
        dialog.show(main.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        idle();
        return dialog;
    }

    /**
     * Casts whatever fragment holds that simple-name tag, giving null when none is attached; a
     * fragment of another type under the same tag would throw ClassCastException.
     */
    private <T> T shown(Class<T> type) {
        return type.cast(main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    /**
     * Fills all four fields and clicks confirm, then idles so the resulting toast, saved
     * preferences or dialog swap are in place; empty strings are how the tests trigger each
     * field's validation message.
     */
    private static void submit(DialogExchangePlayerinfoBinding form, String name, String phone, String postCode, String address) {
        form.playerName.setText(name);
        form.playerTelephone.setText(phone);
        form.playerPostCode.setText(postCode);
        form.playerAddress.setText(address);
        form.confirm.performClick();
        idle();
    }

    /**
     * Joins the six digit views in order, so one hour and two minutes left reads 0102 followed by
     * the seconds, and an expired limit reads 000000.
     */
    private static String timer(DialogGiftexchangeBinding b) {
        return "" + b.timer0.getText() + b.timer1.getText() + b.timer2.getText() + b.timer3.getText() + b.timer4.getText() + b.timer5.getText();
    }

    /**
     * With zhuceDays at 1, day 1 is due: the first click checks in and the second is refused, so
     * check_in_day stays at 1 rather than counting the same day twice.
     */
    @Test
    public void checkInCountsOncePerRegistrationDay() throws Exception {
        open();
        // Set after start but before the dialog is built, so the dialog reads it when it binds.
        TYFLib.getInstance().getUserInfo().zhuceDays = 1;
        DialogCheckinBinding b = (DialogCheckinBinding) show(new CheckinDialog(), null).binding;
        assertEquals(View.INVISIBLE, b.day1CheckinNo.getVisibility()); // day 1 is due
        assertEquals(View.VISIBLE, b.day2CheckinNo.getVisibility());
        assertEquals("Check in", b.checkin.getText().toString());
        b.checkin.performClick();
        assertEquals("Checked in", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, b.day1CheckinYes.getVisibility());
        b.checkin.performClick();
        assertEquals("You have already checked in today", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ConfigPreferences.getInt("check_in_day", 0));
        // Closing dismisses the dialog, so the tag lookup afterwards comes back empty.
        b.close.performClick();
        idle();
        assertNull(shown(CheckinDialog.class));
    }

    /**
     * Seeds day 2 as done and day 3 as due, so the click opens the address form for the reward;
     * once all four fields are filled, the form stores the address, marks checkin-completed and
     * swaps the check-in dialog for the limited reward dialog.
     */
    @Test
    public void dayThreeTakesTheAddressThenShowsTheLimitedReward() throws Exception {
        open();
        config.edit().putInt("check_in_day", 2).apply();
        TYFLib.getInstance().getUserInfo().zhuceDays = 3;
        DialogCheckinBinding b = (DialogCheckinBinding) show(new CheckinDialog(), null).binding;
        b.checkin.performClick();
        idle();
        assertEquals("Unlock the reward", b.checkin.getText().toString());
        DialogExchangePlayerinfoBinding form = (DialogExchangePlayerinfoBinding) shown(AddressDialogFragment.class).binding;
        assertEquals("Where shall we send your SAMSUNG Galaxy Buds 2?", form.exchangeTitle.getText().toString());
        // each empty field is named
        submit(form, "Ann", "", "", "");
        assertEquals("Phone number must not be empty", ShadowToast.getTextOfLatestToast());
        // With the name and phone filled, the post code is the next empty field reported; the
        // address, also empty, is not mentioned yet.
        submit(form, "Ann", "555", "", "");
        assertEquals("Post code must not be empty", ShadowToast.getTextOfLatestToast());
        // All four fields are filled, so the form saves the post code and address into config and
        // completes the check-in.
        submit(form, "Ann", "555", "12345", "1 Main St");
        assertEquals("12345", config.getString("PlayerPostCode", ""));
        assertEquals("1 Main St", config.getString("PlayerAddress", ""));
        assertEquals(1, config.getInt("checkin-completed", 0));
        assertNull(shown(CheckinDialog.class));
        DialogGiftexchangeBinding limit = shown(LimitDialogFragment.class).binding;
        assertEquals("Your SAMSUNG Galaxy Buds 2 is on its way", limit.exchangeCompletedTip.getText().toString());
        assertEquals(View.GONE, limit.taskContent.getVisibility());
    }

    /**
     * Covers the ad progress, the countdown, and both ways out of the redeem form: closing it
     * leaves limit-completed at 0, and submitting it sets 1 and shows the exchangeYes mark.
     */
    @Test
    public void limitedRewardCountsAdsCountsDownAndRedeems() throws Exception {
        open();
        // limit_time is an end timestamp on the server clock; 3,750,000 ms ahead is 1 h 2 min 30
        // s.
        config.edit().putInt("CumulativeAds", 1)
                .putLong("limit_time", TYFLib.getInstance().getRealServerTimestamp() + 3_750_000).apply();
        LimitDialogFragment dialog = show(new LimitDialogFragment(), "Phone");
        assertEquals("1/3", dialog.binding.exchangeTaskProgressTip.getText().toString()); // main.limitAdTask = 3
        assertTrue(timer(dialog.binding).startsWith("0102")); // 1 h 2 min left
        // An end time of 1, long past, together with the LIMIT_TIME_UPDATE post, makes the open
        // dialog recompute, and it shows zero rather than a negative time.
        config.edit().putLong("limit_time", 1).apply();
        LiveEventBus.get("LIMIT_TIME_UPDATE").post(null);
        idle();
        assertEquals("000000", timer(dialog.binding));
        dialog.binding.close.performClick();
        idle();
        assertNull(shown(LimitDialogFragment.class));

        // Three ads reach the task target of 3, so the reopened dialog offers the redeem instead
        // of progress.
        config.edit().putInt("CumulativeAds", 3).apply();
        DialogGiftexchangeBinding b = show(new LimitDialogFragment(), "Phone").binding;
        assertEquals("Task done: redeem the Phone", b.exchangeNoTip.getText().toString());
        b.exchangeBtn.performClick();
        idle();
        ((DialogExchangePlayerinfoBinding) shown(AddressDialogFragment.class).binding).close.performClick();
        idle();
        // The form closed without a submit leaves the reward unredeemed, so the same button can
        // open it again.
        assertEquals(0, config.getInt("limit-completed", 0));
        b.exchangeBtn.performClick();
        idle();
        submit((DialogExchangePlayerinfoBinding) shown(AddressDialogFragment.class).binding, "Ann", "555", "12345", "1 Main St");
        assertEquals(1, config.getInt("limit-completed", 0));
        assertEquals(View.VISIBLE, b.exchangeYes.getVisibility());
    }

    /**
     * Closing the V2 form dismisses it without saving; a second instance, submitted with every
     * field, stores a redeem entry naming the gift, shows a loading dialog, and after two seconds
     * replaces both with a confirmation of the gift and address.
     */
    @Test
    public void addressV2SavesTheGiftAddressAndConfirmsIt() throws Exception {
        open();
        AddressV2Dialog closed = show(new AddressV2Dialog(), "Watch");
        ((DialogExchangePlayerinfoBinding) closed.binding).close.performClick();
        idle();
        assertNull(shown(AddressV2Dialog.class));
        submit((DialogExchangePlayerinfoBinding) show(new AddressV2Dialog(), "Watch").binding, "Ann", "555", "12345", "1 Main St");
        // The redeem entry is kept as JSON text in PrefStore, so the check matches the giftName
        // key with its value.
        assertTrue(PrefStore.INSTANCE.getString("redeem", "").contains("\"giftName\":\"Watch\""));
        assertEquals("Loading…", ((DialogLoadingBinding) shown(LoadingDialogFragment.class).binding).loadTv.getText().toString());
        // Two seconds of main-looper time let the loading delay run out; the 100 ms idles used
        // elsewhere would not reach it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shown(LoadingDialogFragment.class));
        assertNull(shown(AddressV2Dialog.class));
        DialogAddressConfirmBinding c = (DialogAddressConfirmBinding) shown(AddressConfirmDialog.class).binding;
        assertEquals("Your Watch will be sent to:", c.content.getText().toString());
        assertEquals("1 Main St", c.addressValue.getText().toString());
    }

    /**
     * Seeds 50 coins for today and 30 for yesterday: PigXPopup shows today's 50, and Day2PigXPopup
     * offers yesterday's 30, posts 30 on UPDATE_PIGGY_BANK_ANIM when claimed, and removes itself.
     */
    @Test
    public void pigPopupsShowThePiggyBankCoins() throws Exception {
        open();
        // Dates are formatted in the default time zone, yesterday being 86,400,000 ms before now.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        long now = System.currentTimeMillis();
        for (Object[] row : new Object[][]{{day.format(now), 50}, {day.format(now - 86_400_000L), 30}}) {
            // Rows go straight through the database's open helper with isChange 0, one insert per
            // row.
            CoinDatabase.Companion.getInstance().getOpenHelper().getWritableDatabase()
                    .execSQL("insert into piggy_bank (date, coin, isChange) values (?, ?, 0)", row);
        }
        PigXPopup pig = new PigXPopup(main);
        pig.show();
        // the binding wires its clicks on a later frame than the one that may bring the coins
        AppTestSupport.await(() -> pig.binding.coinTv.length() > 0 && pig.binding.closeIv.hasOnClickListeners(), 5_000);
        assertTrue(pig.binding.coinTv.getText().toString().startsWith("50 coins ≈ "));
        assertTrue(pig.binding.coinValueTv.getText().toString().startsWith("100 coins ≈ "));
        pig.binding.closeIv.performClick();
        assertNull(pig.getParent());

        List<Object> claimed = new ArrayList<>();
        // observeForever needs no lifecycle owner, so the claim's post is recorded whatever state
        // the activity is in.
        LiveEventBus.get("UPDATE_PIGGY_BANK_ANIM").observeForever(claimed::add);
        Day2PigXPopup day2 = new Day2PigXPopup(main);
        day2.show();
        // The claim button has no binding field, so it is taken as the sixth child of tomorrowTv's
        // parent; reordering that layout's children would break this lookup.
        View claim = ((ViewGroup) day2.binding.tomorrowTv.getParent()).getChildAt(5);
        AppTestSupport.await(() -> day2.binding.coinTv.length() > 0 && claim.hasOnClickListeners(), 5_000);
        assertEquals("30", day2.binding.coinValueTv.getText().toString());
        claim.performClick();
        // Gives the claim 300 ms to post its amount and detach the popup before the checks.
        AppTestSupport.run(300);
        assertEquals(30, claimed.get(0));
        assertNull(day2.getParent());
    }
}
