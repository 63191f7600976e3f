/*
 * Sets the fragment's waiting-for-return flag, records the open in the config preferences and then
 * opens the url, so the mark is written before the app is left.
 */
package ext.project.app.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jallatix.happymagic.ui.dialog.TelegramDialogFragment;

import util.ConfigPreferences;

/**
 * The go button of the join dialog: opens the channel's url and marks it opened, so that the dialog completes the task
 * when the user comes back (TelegramDialogFragment.onResume).
 */
public final class TelegramGoClickListener implements View.OnClickListener {
    public final TelegramDialogFragment fragment;

    public TelegramGoClickListener(TelegramDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.setWaitingForReturn(true);
        // apply writes asynchronously, and TelegramUrlCompleted is set to 1 even if the url then
        // fails to open.
        ConfigPreferences.getPreferences("config").edit().putInt("TelegramUrlCompleted", 1).apply();
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getUrl())));
    }
}
