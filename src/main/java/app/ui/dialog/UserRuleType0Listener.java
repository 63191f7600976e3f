/*
 * Opens the user rules on click by adding a new UserRuleDialogFragment on top of the
 * QuestionDialog, with type 0 in its arguments.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jallatix.happymagic.ui.dialog.UserRuleDialogFragment;

import app.base.dialog.BaseDialogFragment;

public final class UserRuleType0Listener implements View.OnClickListener {
    public final QuestionDialog host;

    public UserRuleType0Listener(QuestionDialog questionDialog) {
        this.host = questionDialog;
    }

    @Override
    public final void onClick(View view) {
        BaseDialogFragment baseDialogFragment = this.host;
        Bundle bundle = new Bundle();
        // This value is the only difference from UserRuleType1Listener, which passes 1.
        bundle.putInt("type", 0);
        Fragment userRuleDialogFragment = new UserRuleDialogFragment();
        userRuleDialogFragment.setArguments(bundle);
        baseDialogFragment.addFragment(userRuleDialogFragment);
    }
}
