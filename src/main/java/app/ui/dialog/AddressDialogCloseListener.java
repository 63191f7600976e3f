/*
 * Click handler that closes an address dialog by calling the dialog's own removeFragment with the
 * dialog itself as the fragment to remove.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.AddressV2Dialog;

public final class AddressDialogCloseListener implements View.OnClickListener {

    public final AddressV2Dialog fragment;

    public AddressDialogCloseListener(AddressV2Dialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AddressV2Dialog dialog = this.fragment;
        dialog.removeFragment(dialog);
    }
}
