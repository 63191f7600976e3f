/*
 * Adapts a one-argument callback to the interstitial listener by passing the stored resultCode to
 * onResult when the ad hides.
 */
package app.reward;

import com.beltanex.other.max.TYFInterstitialListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialHideListener implements TYFInterstitialListener {
    public final Function1<Integer, Unit> onResult;
    public final int resultCode;

    public InterstitialHideListener(Function1<? super Integer, Unit> onResult, int resultCode) {
        this.onResult = (Function1)onResult;
        this.resultCode = resultCode;
    }

    public void onHide() {
        this.onResult.invoke(this.resultCode);
    }

    /**
     * A failure leaves onResult uncalled, so callers get no result on this path.
     */
    public void onFialed() {
    }
}
