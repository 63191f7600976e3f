/*
 * Checks the player information form in the address dialog and, once every field has text, saves
 * it to the "config" preferences and closes the dialog. Fields are checked in the order name,
 * telephone, post code, address. The first empty one produces a toast with duration 1000, naming
 * that field followed by a shared error text, and nothing is saved. Only when all four have text
 * are they written and the callback notified.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.DialogExchangePlayerinfoBinding;
import com.jallatix.happymagic.ui.dialog.AddressDialogFragment;

import app.reward.callback.ConfirmCallback;
import app.ui.toast.ToastHelper;
import util.ConfigPreferences;

public final class AddressConfirmClickListener implements View.OnClickListener {
    public final AddressDialogFragment fragment;

    public AddressConfirmClickListener(AddressDialogFragment addressDialogFragment) {
        this.fragment = addressDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddressDialogFragment fragment = this.fragment;
        // Starts true and is cleared only when the address field has text, so an empty address
        // falls through to the error toast and the early return.
        boolean addressEmpty = true;
        // Empty means zero characters, so a field holding only spaces passes.
        if (((DialogExchangePlayerinfoBinding) fragment.binding).playerName.getText().length() == 0) {
            String message = fragment.getString(R.string.exchange_playerinfo_name) + " " + fragment.getString(R.string.exchange_playerinfo_error);
            ToastHelper.getInstance(fragment.getContext()).show(message, 1000);
        } else if (((DialogExchangePlayerinfoBinding) fragment.binding).playerTelephone.getText().length() == 0) {
            String message = fragment.getString(R.string.exchange_playerinfo_phone) + " " + fragment.getString(R.string.exchange_playerinfo_error);
            ToastHelper.getInstance(fragment.getContext()).show(message, 1000);
        } else if (((DialogExchangePlayerinfoBinding) fragment.binding).playerPostCode.getText().length() == 0) {
            String message = fragment.getString(R.string.exchange_playerinfo_postcode) + " " + fragment.getString(R.string.exchange_playerinfo_error);
            ToastHelper.getInstance(fragment.getContext()).show(message, 1000);
        } else {
            if (((DialogExchangePlayerinfoBinding) fragment.binding).playerAddress.getText().length() != 0) {
                addressEmpty = false;
            }
            if (addressEmpty) {
                String message = fragment.getString(R.string.exchange_playerinfo_address) + " " + fragment.getString(R.string.exchange_playerinfo_error);
                ToastHelper.getInstance(fragment.getContext()).show(message, 1000);
                return;
            }
            // Each value is written under its own key (PlayerName, PlayerTelephone,
            // PlayerPostCode, PlayerAddress) with a separate apply(), which updates the in-memory
            // preferences at once and writes to disk in the background.
            String name = ((DialogExchangePlayerinfoBinding) fragment.binding).playerName.getText().toString();
            ConfigPreferences.getPreferences("config").edit().putString("PlayerName", name).apply();
            String telephone = ((DialogExchangePlayerinfoBinding) fragment.binding).playerTelephone.getText().toString();
            ConfigPreferences.getPreferences("config").edit().putString("PlayerTelephone", telephone).apply();
            String postCode = ((DialogExchangePlayerinfoBinding) fragment.binding).playerPostCode.getText().toString();
            ConfigPreferences.getPreferences("config").edit().putString("PlayerPostCode", postCode).apply();
            String address = ((DialogExchangePlayerinfoBinding) fragment.binding).playerAddress.getText().toString();
            ConfigPreferences.getPreferences("config").edit().putString("PlayerAddress", address).apply();
            // The callback, if set, is notified only after all four values are stored, and then
            // the dialog is removed.
            ConfirmCallback actionCallback2 = fragment.callBack;
            if (actionCallback2 != null) {
                actionCallback2.onCancel();
            }
            fragment.removeFragment(fragment);
        }
    }
}
