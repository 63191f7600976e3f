/*
 * Interstitial ad listener that, whether the ad fails or is hidden, calls the FloatHeartView's
 * callback with targetView's position.
 */
package app.heart.widget;

import android.view.View;

import com.jallatix.happymagic.logic.widget.FloatHeartView;
import com.beltanex.other.max.TYFInterstitialListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatHeartInterstitialListener implements TYFInterstitialListener {
    public final FloatHeartView heartView;
    public final View targetView;

    public FloatHeartInterstitialListener(FloatHeartView heartView, View targetView) {
        this.heartView = heartView;
        this.targetView = targetView;
    }

    @Override
    public void onFialed() {
        Function2<Integer, Integer, Unit> call = heartView.getCallback();
        if (call != null) {
            // getX and getY are floats truncated toward zero, so 120.7 becomes 120; with no
            // callback set nothing happens.
            call.invoke((int) targetView.getX(), (int) targetView.getY());
        }
    }

    @Override
    public void onHide() {
        // Same call as on failure, so both ways out of the ad lead to the same place.
        Function2<Integer, Integer, Unit> call = heartView.getCallback();
        if (call != null) {
            call.invoke((int) targetView.getX(), (int) targetView.getY());
        }
    }
}
