/*
 * Holds the rules dialog given at construction; on any click, that same dialog removes itself
 * through removeFragment.
 */
package ext.project.app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.UserRuleDialogFragment;

/**
 * The close button of the privacy policy / user agreement dialog: closes that dialog.
 */
public final class UserRuleCloseClickListener implements View.OnClickListener {
    public final UserRuleDialogFragment fragment;

    public UserRuleCloseClickListener(UserRuleDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.removeFragment(fragment);
    }
}
