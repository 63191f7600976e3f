/*
 * A click listener that removes the check-in dialog it holds.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

  public final CheckinDialog dialogRef;

  @Override
  public final void onClick(View view) {
    dialogRef.removeFragment(dialogRef);
  }

  public DismissClickListener(CheckinDialog dialogRef) {
    this.dialogRef = dialogRef;
  }
}
