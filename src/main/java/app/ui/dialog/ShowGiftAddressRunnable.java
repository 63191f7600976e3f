/*
 * Swaps the address dialog for a confirmation dialog that shows the chosen gift address. It
 * removes the data listener fragment, then opens AddressConfirmDialog with the address, the
 * dialog's image URL and "close_all" set to true. Last, it clears the dialog's pending handler
 * work and removes the dialog itself.
 */
package app.ui.dialog;

import android.os.Bundle;

import com.jallatix.happymagic.logic.model.GiftAddress;
import com.jallatix.happymagic.ui.dialog.AddressV2Dialog;

public final class ShowGiftAddressRunnable implements Runnable {
    public final AddressV2Dialog dialog;
    public final GiftAddress giftAddress;

    public ShowGiftAddressRunnable(AddressV2Dialog addressV2Dialog, GiftAddress giftAddress) {
        this.dialog = addressV2Dialog;
        this.giftAddress = giftAddress;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AddressV2Dialog dialog = this.dialog;
        GiftAddress giftAddress = this.giftAddress;
        dialog.removeFragment(dialog.dataListener);
        String imageUrl = dialog.imageUrl;
        // The close callback and the image URL are taken from the dialog before it is removed.
        AddressV2Dialog.CloseCallbackAction whenCloseCallback = new AddressV2Dialog.CloseCallbackAction(dialog);
        AddressConfirmDialog addressConfirmDialog = new AddressConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", giftAddress);
        bundle.putString("url", imageUrl);
        bundle.putBoolean("close_all", true);
        addressConfirmDialog.setArguments(bundle);
        addressConfirmDialog.whenClose = whenCloseCallback;
        dialog.addFragment(addressConfirmDialog);
        // Passing null removes every pending callback and message on this handler, so nothing
        // scheduled earlier runs after the swap.
        dialog.handler.removeCallbacksAndMessages(null);
        dialog.removeFragment(dialog);
    }
}
