/*
 * Redeem handler for the limit dialog that records a "limitRewardView_redeem" tracking event. It
 * then opens an address dialog whose "rewardName" argument is a fixed string and whose callback
 * wraps the limit dialog, so the address dialog can report back to it.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.jallatix.happymagic.ui.dialog.AddressDialogFragment;
import com.jallatix.happymagic.ui.dialog.LimitDialogFragment;
import com.beltanex.lib.TYFLib;

public final class LimitRedeemClickListener implements View.OnClickListener {

    public final LimitDialogFragment fragment;

    public LimitRedeemClickListener(LimitDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LimitDialogFragment fragment = this.fragment;
        TYFLib.getInstance().track("limitRewardView_redeem");
        Bundle bundle = new Bundle();
        bundle.putString("rewardName", "SAMSUNG Galaxy S23 Ultra");

        AddressDialogFragment dialogFragment = new AddressDialogFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.setCallBack(new LimitDialogFragment.ExchangeCallback(fragment));

        // The address dialog is added through the limit dialog rather than shown on its own.
        fragment.addFragment(dialogFragment);
    }
}
