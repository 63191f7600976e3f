/*
 * Click handler that closes the withdraw completed dialog by asking it to remove itself; the
 * clicked view is not used.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.WithdrawCompletedDialogFragment;

public final class WithdrawCompletedClickListener implements View.OnClickListener {
    public final WithdrawCompletedDialogFragment fragment;

    public WithdrawCompletedClickListener(WithdrawCompletedDialogFragment withdrawCompletedDialogFragment) {
        this.fragment = withdrawCompletedDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WithdrawCompletedDialogFragment fragment = this.fragment;
        fragment.removeFragment(fragment);
    }
}
