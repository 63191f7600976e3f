package app.reward;

import com.beltanex.other.max.TYFInterstitialListener;

import t.m_2;
import t.r.a.l_2;

public final class InterstitialHideListener implements TYFInterstitialListener {
    public final l_2<Integer, m_2> onResult;
    public final int resultCode;

    /**
     * resultCode is fixed here and passed unchanged to onResult when the ad hides.
     */
    public InterstitialHideListener(l_2<? super Integer, m_2> onResult, int resultCode) {
        this.onResult = (l_2)onResult;
        this.resultCode = resultCode;
    }

    public void onHide() {
        this.onResult.invoke(this.resultCode);
    }

    /**
     * Failure does nothing, so onResult is never invoked in that case.
     */
    public void onFialed() {
    }
}
