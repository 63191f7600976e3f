/*
 * Holds one CountDownTimer, built in the static initializer, that ticks every 1000 ms and posts a
 * null payload to seven LiveEventBus channels on each tick. Creating the timer does not start it,
 * so start() must be called on ticker.
 */
package app.reward;

import android.os.CountDownTimer;

import com.jallatix.happymagic.logic.helper.TYFLibHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class CountdownBroadcaster {
    // Posts the UI refresh events once per second while rewards are enabled.
    public static CountDownTimer  ticker;
    static {
        // A Long.MAX_VALUE duration means onFinish is effectively never reached, which is why it
        // does nothing.
        ticker = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // When the reward flag is false the tick skips posting but the timer keeps
                // running, so events resume once the flag becomes true.
                if (!TYFLibHelper.INSTANCE.getUserInfo().reward) return;
                LiveEventBus.get("CLICK_DIAMOND_UPDATE").post(null);
                LiveEventBus.get("WITHDRAW_UPDATE").post(null);
                LiveEventBus.get("WITHDRAW_DIALOG_UPDATE").post(null);
                LiveEventBus.get("LIMIT_TIME_UPDATE").post(null);
                LiveEventBus.get("COUNTDOWN_UPDATE").post(null);
                LiveEventBus.get("POPCHEST").post(null);
                LiveEventBus.get("PRIVATEDOMAIN").post(null);
            }

            @Override
            public void onFinish() {
            }
        };
    }

    public static final CountdownBroadcaster INSTANCE = null;
}
