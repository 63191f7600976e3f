/*
 * Click handler that notifies the address dialog's callback, when one is set, and then removes
 * that dialog.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.AddressDialogFragment;

import app.reward.callback.ConfirmCallback;

public final class AddressCancelClickListener implements View.OnClickListener {
    public final AddressDialogFragment fragment;

    public AddressCancelClickListener(AddressDialogFragment addressDialogFragment) {
        this.fragment = addressDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddressDialogFragment fragment = this.fragment;
        ConfirmCallback actionCallback2 = fragment.callBack;
        if (actionCallback2 != null) {
            actionCallback2.onConfirm();
        }
        // The dialog is removed whether or not a callback exists.
        fragment.removeFragment(fragment);
    }
}
