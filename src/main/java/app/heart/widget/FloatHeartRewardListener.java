/*
 * Reward video listener that calls the FloatHeartView's callback with targetView's position when
 * the video fails or grants its reward, so both outcomes are handled alike.
 */
package app.heart.widget;

import android.view.View;

import com.jallatix.happymagic.logic.widget.FloatHeartView;
import com.beltanex.other.max.TYFRewardVideoListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatHeartRewardListener implements TYFRewardVideoListener {
    public final FloatHeartView heartView;
    public final View targetView;

    public FloatHeartRewardListener(FloatHeartView heartView, View targetView) {
        this.heartView = heartView;
        this.targetView = targetView;
    }

    @Override
    public void onFialed() {
        Function2<Integer, Integer, Unit> call = heartView.getCallback();
        // A missing callback is skipped; the float position is truncated, so for example 88.9 is
        // passed as 88.
        if (call != null) {
            call.invoke((int) targetView.getX(), (int) targetView.getY());
        }
    }

    @Override
    public void onReward() {
        Function2<Integer, Integer, Unit> call = heartView.getCallback();
        if (call != null) {
            call.invoke((int) targetView.getX(), (int) targetView.getY());
        }
    }
}
