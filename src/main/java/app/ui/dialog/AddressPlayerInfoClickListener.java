/*
 * Validates the four player-info fields of an address dialog, then appends the entry to a JSON
 * list kept in preferences under "redeem". Fields are checked in the order name, phone, post code,
 * address. The first empty one shows a toast made of its label plus a shared error string, and the
 * click stops there. After saving, a loading dialog is added and a runnable posted two seconds
 * later receives the dialog and the new entry.
 */
package app.ui.dialog;

import android.view.View;

import com.google.gson.Gson;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.DialogExchangePlayerinfoBinding;
import com.jallatix.happymagic.logic.model.GiftAddress;
import com.jallatix.happymagic.ui.dialog.AddressV2Dialog;

import java.util.ArrayList;

import app.main.core.logic.helper.prefs.PrefStore;
import app.ui.toast.ToastHelper;

public final class AddressPlayerInfoClickListener implements View.OnClickListener {

    public final AddressV2Dialog dialog;

    public AddressPlayerInfoClickListener(AddressV2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AddressV2Dialog dialog = this.dialog;
        CharSequence name = ((DialogExchangePlayerinfoBinding) dialog.binding).playerName.getText();
        // Only emptiness is checked, so whitespace-only text passes because its length counts the
        // spaces.
        if (name.length() == 0) {
            String message = dialog.getString(R.string.exchange_playerinfo_name) + " " + dialog.getString(R.string.exchange_playerinfo_error);
            ToastHelper.with(dialog.getContext()).show(message, 1000);
            return;
        }
        CharSequence phone = ((DialogExchangePlayerinfoBinding) dialog.binding).playerTelephone.getText();
        if (phone.length() == 0) {
            String message = dialog.getString(R.string.exchange_playerinfo_phone) + " " + dialog.getString(R.string.exchange_playerinfo_error);
            ToastHelper.with(dialog.getContext()).show(message, 1000);
            return;
        }
        CharSequence postCode = ((DialogExchangePlayerinfoBinding) dialog.binding).playerPostCode.getText();
        if (postCode.length() == 0) {
            String message = dialog.getString(R.string.exchange_playerinfo_postcode) + " " + dialog.getString(R.string.exchange_playerinfo_error);
            ToastHelper.with(dialog.getContext()).show(message, 1000);
            return;
        }
        CharSequence address = ((DialogExchangePlayerinfoBinding) dialog.binding).playerAddress.getText();
        if (address.length() == 0) {
            String message = dialog.getString(R.string.exchange_playerinfo_address) + " " + dialog.getString(R.string.exchange_playerinfo_error);
            ToastHelper.with(dialog.getContext()).show(message, 1000);
            return;
        }

        PrefStore prefStore = PrefStore.INSTANCE;
        // A missing key yields "", which Gson parses to null; the null check below then replaces
        // it with a fresh list, so the first save starts a one-element list.
        Object saved = new Gson().fromJson(prefStore.getString("redeem", ""), new AddressV2Dialog.GiftListType().getType());
        ArrayList<GiftAddress> list = (ArrayList) saved;
        if (list == null) {
            list = new ArrayList<>();
        }
        // The reward name comes from the dialog, and the four field values are read again as
        // strings at save time.
        GiftAddress giftAddress = new GiftAddress(dialog.getRewardName(), ((DialogExchangePlayerinfoBinding) dialog.binding).playerName.getText().toString(), ((DialogExchangePlayerinfoBinding) dialog.binding).playerTelephone.getText().toString(), ((DialogExchangePlayerinfoBinding) dialog.binding).playerPostCode.getText().toString(), ((DialogExchangePlayerinfoBinding) dialog.binding).playerAddress.getText().toString());
        list.add(giftAddress);
        String json = new Gson().toJson(list);
        prefStore.putString("redeem", json);

        // The loading dialog is added before the delayed runnable is posted, so it is showing
        // during the 2000 ms wait.
        dialog.dataListener = new LoadingDialogFragment();
        dialog.addFragment(dialog.dataListener);
        dialog.handler.postDelayed(new ShowGiftAddressRunnable(dialog, giftAddress), 2000);
    }
}
