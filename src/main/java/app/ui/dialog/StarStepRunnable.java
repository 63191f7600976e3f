/*
 * Runnable that dismisses the StarXPopup it holds each time it runs, so handing it to a handler or
 * executor closes the popup later.
 */
package app.ui.dialog;

import com.jallatix.happymagic.ui.dialog.StarXPopup;

/** The step after a rating: once the chosen stars have shown, the rating popup closes. */
public final class StarStepRunnable implements Runnable {
    public final StarXPopup popup;

    public StarStepRunnable(int stars, StarXPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        popup.dismiss();
    }
}
