/*
 * Close button of the withdraw dialog. It removes the dialog and tracks the close together with
 * the item's amount as "level".
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.WithdrawDialogFragment;
import com.beltanex.lib.TYFLib;

public final class WithdrawCloseListener implements View.OnClickListener {

  public final WithdrawDialogFragment fragment;

  @Override
  public final void onClick(View view) {
    fragment.removeFragment(fragment);
    // The amount is read from the fragment after it has been removed.
    TYFLib.getInstance().track("accounEnterView_close", "level", fragment.getWithdrawItemData().getAmount());
  }

  public WithdrawCloseListener(WithdrawDialogFragment fragment) {
    this.fragment = fragment;
  }
}
