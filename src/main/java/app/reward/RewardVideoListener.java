package app.reward;

import com.beltanex.other.max.TYFRewardVideoListener;

import t.m_2;
import t.r.a.l_2;

public final class RewardVideoListener implements TYFRewardVideoListener {
    public final l_2<Integer, m_2> onResult;
    public final int resultCode;

    /**
     * resultCode is fixed here and passed to onResult only when a reward is granted.
     */
    public RewardVideoListener(l_2<? super Integer, m_2> onResult, int resultCode) {
        this.onResult = (l_2)onResult;
        this.resultCode = resultCode;
    }

    public void onReward() {
        this.onResult.invoke(this.resultCode);
    }

    /**
     * Failure does nothing, so onResult is never invoked in that case.
     */
    public void onFialed() {
    }
}
