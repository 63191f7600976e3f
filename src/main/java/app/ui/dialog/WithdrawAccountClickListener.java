/*
 * Click handler that steps the withdraw dialog back one stage. It decrements queueStep, clears
 * adReady, empties the first state field and restores its account hint, and then asks the dialog
 * to refresh its state nodes.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.DialogWithdrawBinding;
import com.jallatix.happymagic.ui.dialog.WithdrawDialogFragment;

public final class WithdrawAccountClickListener implements View.OnClickListener {
    public final WithdrawDialogFragment fragment;

    public WithdrawAccountClickListener(WithdrawDialogFragment withdrawDialogFragment) {
        this.fragment = withdrawDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WithdrawDialogFragment fragment = this.fragment;
        fragment.queueStep--;
        fragment.adReady = false;
        String string = fragment.getString(R.string.withdraw_enter_account_tip);
        ((DialogWithdrawBinding) fragment.binding).state0Node1.setText((CharSequence) null);
        ((DialogWithdrawBinding) fragment.binding).state0Node1.setHint(string);
        fragment.updateStateNodes();
    }
}
