/*
 * Forwards a completion to whatever completionListener the special countdown dialog holds when
 * completed() runs; if none is set, the call does nothing.
 */
package app.ui.dialog;

import com.jallatix.happymagic.ui.dialog.CountdownSpecialDialogFragment;

import app.logic.CompletionListener;

public final class CountdownSpecialCompletedListener implements CompletionListener {
    public final CountdownSpecialDialogFragment dialog;

    public CountdownSpecialCompletedListener(CountdownSpecialDialogFragment countdownSpecialDialogFragment) {
        this.dialog = countdownSpecialDialogFragment;
    }

    @Override
    public final void completed() {
        // Read on each call, not at construction, so a listener set later is still reached.
        CompletionListener completionListener = this.dialog.completionListener;
        if (completionListener != null) {
            completionListener.completed();
        }
    }
}
