/*
 * Closes the special countdown dialog on click, first refreshing user info when a reward was
 * earned, then notifying the dialog's completion listener, then removing the fragment.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.CountdownSpecialDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.logic.CompletionListener;

public final class CountdownSpecialCloseListener implements View.OnClickListener {
    public final CountdownSpecialDialogFragment fragment;

    public CountdownSpecialCloseListener(CountdownSpecialDialogFragment countdownSpecialDialogFragment) {
        this.fragment = countdownSpecialDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.rewardNum > 0) {
            LiveEventBus.get("USERINFO_UPDATE").post((Object) null);
        }
        // The listener may be null, in which case the dialog is only removed.
        CompletionListener completionListener = this.fragment.completionListener;
        if (completionListener != null) {
            completionListener.completed();
        }
        this.fragment.removeFragment(this.fragment);
    }
}
