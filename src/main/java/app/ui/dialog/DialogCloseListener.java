/*
 * Closes the QuestionDialog that owns it on click, by having the dialog remove itself through
 * removeFragment.
 */
package app.ui.dialog;

import android.view.View;

import app.base.dialog.BaseDialogFragment;

public final class DialogCloseListener implements View.OnClickListener {
    public final QuestionDialog host;

    public DialogCloseListener(QuestionDialog questionDialog) {
        this.host = questionDialog;
    }

    @Override
    public final void onClick(View view) {
        BaseDialogFragment baseDialogFragment = this.host;
        baseDialogFragment.removeFragment(baseDialogFragment);
    }
}
