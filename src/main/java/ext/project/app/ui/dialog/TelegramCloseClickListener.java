/*
 * Each click asks the join dialog, held in a public final field set at construction, to remove
 * itself.
 */
package ext.project.app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.TelegramDialogFragment;

/** The close button of the join dialog: closes it. */
public final class TelegramCloseClickListener implements View.OnClickListener {
    public final TelegramDialogFragment fragment;

    public TelegramCloseClickListener(TelegramDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.removeFragment(fragment);
    }
}
