/*
 * Opens single dialogs and popups directly on a freshly built main activity and checks what each
 * shows and what its buttons do. The checks cover coin rewards posted on the event bus, star
 * artwork, external view intents, a package check on resume, and the preferences a claim writes.
 * Before each test a local BackendServer and the app are started, and the server is stopped
 * afterwards. This class builds MainActivity itself through an ActivityController, so tests can
 * pause and resume it. main() must therefore run before show or popup, since both read the main
 * field.
 */
package com.jallatix.happymagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beltanex.lib.TYFLib;
import com.beltanex.other.max.AdProvider;
import com.beltanex.other.max.AdShowHelper;
import com.jallatix.happymagic.databinding.DialogBlinkboxRewardBinding;
import com.jallatix.happymagic.databinding.DialogTelegramBinding;
import com.jallatix.happymagic.databinding.DialogWithdrawCompletedBinding;
import com.jallatix.happymagic.logic.dao.ConfigDao;
import com.jallatix.happymagic.logic.helper.TYFLibHelper;
import com.jallatix.happymagic.ui.dialog.BlessingBagXPopup;
import com.jallatix.happymagic.ui.dialog.BlinkBoxRewardDialogFragment;
import com.jallatix.happymagic.ui.dialog.StarXPopup;
import com.jallatix.happymagic.ui.dialog.TelegramDialogFragment;
import com.jallatix.happymagic.ui.dialog.VideoTipsXPopup;
import com.jallatix.happymagic.ui.dialog.WithdrawCompletedDialogFragment;
import com.jallatix.happymagic.ui.main.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.common.util.text.number.CurrencyFormat;
import backend.BackendServer;
import util.ConfigPreferences;

/** The dialogs that no screen opens yet, each opened through its own API on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MoreDialogsTest {
    private BackendServer server;
    /**
     * Kept so a test can pause and resume the same activity instance.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** The remote config that the main screen reads once per run comes from the backend, for every test alike. */
    @Before
    public void startApp() throws Exception {
        // Started before startApp so the app's startup requests reach it. Every test uses the same
        // fixed port, so stopBackend must release it before the next test starts.
        server = BackendServer.start(18080);
        AppTestSupport.startApp();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private MainActivity main() {
        // setup() takes the activity through create, start, resume and visible, so the returned
        // activity is already on screen.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return main = controller.get();
    }

    private static void run(long millis) {
        // Runs main-looper tasks due within the span and advances the fake clock, so delayed
        // closes and timers fire without real waiting.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * Searches only the decor view's direct children and returns the first match, or null once the
     * popup is detached.
     */
    private <T extends View> T popup(Class<T> type) {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        return null;
    }

    private static int art(ImageView view) {
        // Compares artwork through the resource id Robolectric's shadow recorded when the drawable
        // was loaded, not through pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Every dialog gets the same tag. The tests keep the instance they pass in rather than looking
     * it up.
     */
    private void show(androidx.fragment.app.DialogFragment dialog, Bundle args) {
        dialog.setArguments(args);
        dialog.show(main.getSupportFragmentManager(), "dialog");
        run(100);
    }

    @Test
    public void blessingBagShowsItsCoinsAndPaysThemWhenOpened() throws Exception {
        // Waits up to 10 s, before the activity exists, for any video ad provider to be ready.
        // This way an ad can be loaded once the bag opens, and the ad layout asserted below is
        // expected visible.
        AppTestSupport.await(() -> AdShowHelper.videos.stream().anyMatch(AdProvider::isReady), 10_000);
        main();
        List<Object> paid = new ArrayList<>();
        // Collects every value posted on UPDATE_COIN_AFTER_ANIM. observeForever needs no lifecycle
        // owner, so posts are still seen after the popup goes away.
        LiveEventBus.get("UPDATE_COIN_AFTER_ANIM").observeForever(paid::add);
        BlessingBagXPopup bag = new BlessingBagXPopup(main);
        bag.show();
        run(500);
        assertEquals(View.VISIBLE, bag.binding.adLayout.getVisibility());
        ViewGroup content = bag.binding.contentLayout;
        // The open control is the last child of the content layout.
        content.getChildAt(content.getChildCount() - 1).performClick(); // open
        // Idling 16 s lets the 15 s page run out before the payment is checked.
        run(16_000); // the H5 page shows 15 s
        // The first posted value is the reward, and it must be one of the two amounts 50 or 80.
        int reward = (Integer) paid.get(0);
        assertTrue(reward == 50 || reward == 80);
        // The expected label converts coins to cash: the reward times exchangeRate (cast to int),
        // divided by the withdraw config's exchange with CurrencyFormat. The result is formatted
        // into the H5 message string. The popup's label must match it exactly, and the popup must
        // be detached by the end.
        String amount = CurrencyFormat.divide(reward * (int) TYFLibHelper.INSTANCE.getExchangeConfig().exchangeRate,
                ConfigDao.getWithdrawConfig().getExchange());
        assertEquals(main.getString(R.string.res_blessing_bag_h5_number_msg, CurrencyFormat.formatDisplay(amount)),
                bag.binding.coinValueTv.getText().toString());
        assertNull(bag.getParent());
    }

    @Test
    public void starsFillUpToTheTappedOneThenThePopupCloses() {
        main();
        StarXPopup star = new StarXPopup(main);
        star.show();
        run(100);
        // Tapping the fourth star marks it selected while the fifth stays normal. The popup is
        // still attached right after the tap and gone after 200 ms, so it closes on a delay.
        star.binding.starIv4.performClick();
        assertEquals(R.mipmap.star_select, art(star.binding.starIv4));
        assertEquals(R.mipmap.star_normal, art(star.binding.starIv5));
        assertNotNull(star.getParent());
        run(200);
        assertNull(star.getParent());

        // A second popup closed with its close icon must detach at once, with no idle before the
        // check.
        StarXPopup closed = new StarXPopup(main);
        closed.show();
        run(100);
        closed.binding.closeIv.performClick();
        assertNull(closed.getParent());
    }

    @Test
    public void uploadTipsCloseWithTheirCloseButton() {
        main();
        // This popup is shown through a static call and has no instance in hand, so it is found in
        // the decor view.
        VideoTipsXPopup.show(main);
        run(100);
        popup(VideoTipsXPopup.class).binding.closeIv.performClick();
        assertNull(popup(VideoTipsXPopup.class));
    }

    @Test
    public void telegramTaskCompletesOnReturnOnceTheAppIsInstalled() {
        main();
        TelegramDialogFragment join = new TelegramDialogFragment();
        boolean[] done = {false};
        // The callback is set before show. The one-element array lets the lambda record that it
        // ran.
        join.completedCallBack = () -> done[0] = true;
        Bundle args = new Bundle();
        // The url is what the go button opens, and num goes into the reward tip text.
        args.putString("url", "https://t.me/channel");
        args.putInt("num", 100);
        show(join, args);
        DialogTelegramBinding view = (DialogTelegramBinding) join.binding;
        assertEquals(main.getString(R.string.telegram_tip_0, "Telegram"), view.content.getText().toString());
        assertEquals(main.getString(R.string.telegram_tip_1, 100), view.rewardTip.getText().toString());
        view.go.performClick();
        // The go button must start an ACTION_VIEW intent on the given url. Robolectric records it
        // instead of launching anything.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://t.me/channel", opened.getDataString());
        // back without the app: the task stays open
        controller.pause().resume();
        run(100);
        assertFalse(done[0]);
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        // A package with this name, added to the shadow package manager, makes the next resume
        // count the task done and dismiss the dialog.
        shadowOf(main.getPackageManager()).installPackage(telegram);
        controller.pause().resume();
        run(100);
        assertTrue(done[0]);
        assertFalse(join.isAdded());
    }

    @Test
    public void withdrawCompletedShowsTheCashAndOpensTheInstallPage() {
        main();
        WithdrawCompletedDialogFragment completed = new WithdrawCompletedDialogFragment();
        Bundle args = new Bundle();
        args.putFloat("num", 500f);
        args.putString("googleUrl", "https://play.google.com/store/apps/details?id=app.example");
        show(completed, args);
        DialogWithdrawCompletedBinding view = (DialogWithdrawCompletedBinding) completed.binding;
        // The cash label is num divided by the exchange rate, printed with Java's float-to-string
        // and prefixed with $. For example, with a rate of 1000, 500 would show $0.5.
        assertEquals("$" + 500f / TYFLib.getInstance().getExchange().exchangeRate, view.cashNum.getText().toString());
        view.googleInstall.performClick();
        // The install button must start an activity whose data is the googleUrl argument.
        assertEquals(args.getString("googleUrl"), shadowOf(main).getNextStartedActivity().getDataString());
        view.close.performClick();
        run(100);
        assertFalse(completed.isAdded());
    }

    @Test
    public void blindBoxRewardShowsTheProgressAndItsClaimAddsTheReward() {
        main();
        // The progress for the name Ruby is a float stored under that name in the config
        // preferences. It is set to 2.0 before show, so the dialog reads it as the current amount.
        SharedPreferences config = ConfigPreferences.getPreferences("config");
        config.edit().putFloat("Ruby", 2f).apply();
        BlinkBoxRewardDialogFragment box = new BlinkBoxRewardDialogFragment();
        Bundle args = new Bundle();
        args.putString("name", "Ruby");
        args.putInt("id", 0);
        args.putFloat("num", 1.5f);
        args.putInt("max", 10);
        args.putInt("adSwitch", 1);
        show(box, args);
        DialogBlinkboxRewardBinding view = (DialogBlinkboxRewardBinding) box.binding;
        // The progress text is current/max, and the bar gets the whole part, 2.
        assertEquals("2.0/10", view.progressTxt.getText().toString());
        assertEquals(2, view.progressBar.getProgress());
        assertEquals("+" + CurrencyFormat.format("1.5"), view.rewardNum.getText().toString());
        // The tip shows what is left to the max, 10 - 2.0 = 8.0, together with the name.
        assertEquals(main.getString(R.string.blinkbox_reward_progress, CurrencyFormat.format("8.0"), "Ruby"),
                view.progressTip.getText().toString());
        view.claimBtn.performClick();
        run(100);
        // Claiming adds num to the stored float, 2.0 + 1.5 = 3.5. It raises
        // BlinkBoxCumulativeCount from 0 to 1 and dismisses the dialog.
        assertEquals(3.5f, config.getFloat("Ruby", 0f), 0.001f);
        assertEquals(1, config.getInt("BlinkBoxCumulativeCount", 0));
        assertFalse(box.isAdded());
    }
}
