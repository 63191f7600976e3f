/*
 * Claims a normal reward on click: the dialog's reward number is posted on UPDATE_COIN_AFTER_ANIM
 * first, then the dialog removes itself, so the value is read before removal.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.NormalRewardDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class NormalRewardClickListener implements View.OnClickListener {
    public final NormalRewardDialog rewardDialog;

    public NormalRewardClickListener(NormalRewardDialog normalRewardDialog) {
        this.rewardDialog = normalRewardDialog;
    }

    @Override
    public final void onClick(View view) {
        LiveEventBus.get("UPDATE_COIN_AFTER_ANIM").post(this.rewardDialog.getRewardNum());
        this.rewardDialog.removeFragment(this.rewardDialog);
    }
}
