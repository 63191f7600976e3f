/*
 * Adapts a one-argument callback to the reward video listener by passing the stored resultCode to
 * onResult once the reward is granted.
 */
package app.reward;

import com.beltanex.other.max.TYFRewardVideoListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RewardVideoListener implements TYFRewardVideoListener {
    public final Function1<Integer, Unit> onResult;
    public final int resultCode;

    public RewardVideoListener(Function1<? super Integer, Unit> onResult, int resultCode) {
        this.onResult = (Function1)onResult;
        this.resultCode = resultCode;
    }

    public void onReward() {
        this.onResult.invoke(this.resultCode);
    }

    /**
     * A failure leaves onResult uncalled, so callers get no result on this path.
     */
    public void onFialed() {
    }
}
