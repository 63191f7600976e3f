/*
 * Handles the video button of the special countdown dialog, accepting one tap per dialog. With no
 * reward won it opens card 2 and shows the ad badges on cards 1 and 3; otherwise it plays the
 * card_video reward video with a VideoCompleteListener.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.databinding.DialogCountdownRewardSpecialBinding;
import com.jallatix.happymagic.ui.dialog.CountdownSpecialDialogFragment;
import com.beltanex.lib.TYFLib;

import app.withdraw.WithdrawSyncState;

public final class CountdownSpecialVideoListener implements View.OnClickListener {
    public final CountdownSpecialDialogFragment fragment;

    public CountdownSpecialVideoListener(CountdownSpecialDialogFragment countdownSpecialDialogFragment) {
        this.fragment = countdownSpecialDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Clicks within 600 ms of the previous accepted click are ignored
        boolean clickAllowed;
        // lastSyncTime is static, so the 600 ms window runs from the last accepted tap of any code
        // that sets it; a tap 400 ms after one is dropped.
        if (currentTimeMillis - WithdrawSyncState.lastSyncTime > 600L) {
            WithdrawSyncState.lastSyncTime = currentTimeMillis;
            clickAllowed = true;
        } else {
            clickAllowed = false;
        }
        if (clickAllowed) {
            CountdownSpecialDialogFragment countdownSpecialDialogFragment = this.fragment;
            // clicked is set before either path, so later taps are ignored even while the video
            // loads; a true flags[1] also blocks the tap.
            if (!countdownSpecialDialogFragment.clicked && !countdownSpecialDialogFragment.flags[1]) {
                countdownSpecialDialogFragment.clicked = true;
                if (countdownSpecialDialogFragment.rewardNum == 0) {
                    this.fragment.openCard(2);
                    ((DialogCountdownRewardSpecialBinding) this.fragment.binding).card1Ad.setVisibility(View.VISIBLE);
                    ((DialogCountdownRewardSpecialBinding) this.fragment.binding).card3Ad.setVisibility(View.VISIBLE);
                    return;
                }
                TYFLib.getInstance().showVideo("card_video", new CountdownSpecialDialogFragment.VideoCompleteListener(this.fragment));
            }
        }
    }
}
