/*
 * Routes a reward video's outcome back to a BlessingBagXPopup: a failure dismisses the popup, and
 * a granted reward updates coins for the stored position.
 */
package app.ui.dialog;

import com.jallatix.happymagic.ui.dialog.BlessingBagXPopup;
import com.beltanex.other.max.TYFRewardVideoListener;

public final class BlessingBagRewardVideoListener implements TYFRewardVideoListener {
    public final BlessingBagXPopup popup;
    public final int position;

    public BlessingBagRewardVideoListener(BlessingBagXPopup blessingBagXPopup, int i) {
        this.popup = blessingBagXPopup;
        this.position = i;
    }

    @Override
    public void onFialed() {
        this.popup.dismiss();
    }

    @Override
    public void onReward() {
        this.popup.updateCoinAfterAnim(this.position);
    }
}
