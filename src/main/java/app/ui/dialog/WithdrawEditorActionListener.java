/*
 * Saves the withdraw account the user typed once the keyboard's Done action fires. It locks the
 * field and stores the trimmed text in the config preferences under a key built from the withdraw
 * amount.
 */
package app.ui.dialog;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jallatix.happymagic.ui.dialog.WithdrawXPopup;

import util.ConfigPreferences;

public final class WithdrawEditorActionListener implements TextView.OnEditorActionListener {
    public final WithdrawXPopup popup;

    public WithdrawEditorActionListener(WithdrawXPopup withdrawXPopup) {
        this.popup = withdrawXPopup;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            // Other actions return false so the default editor handling still runs.
            return false;
        }
        WithdrawXPopup withdrawXPopup = this.popup;
        withdrawXPopup.binding.accountEd.setEnabled(false);
        withdrawXPopup.binding.accountEd.setFocusable(false);
        // One key per amount: an amount that prints as 10 gives Account10, so each amount keeps
        // its own account.
        String key = "Account" + withdrawXPopup.getWithdrawItemData().getAmount();
        String account = kotlin.text.StringsKt.trim(String.valueOf(withdrawXPopup.binding.accountEd.getText())).toString();
        ConfigPreferences.getPreferences("config").edit().putString(key, account).apply();
        return true;
    }
}
