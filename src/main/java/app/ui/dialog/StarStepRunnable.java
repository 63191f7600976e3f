package app.ui.dialog;

import com.jallatix.happymagic.ui.dialog.StarXPopup;

/** The step after a rating: once the chosen stars have shown, the rating popup closes. */
public final class StarStepRunnable implements Runnable {
    public final int stars;
    public final StarXPopup popup;

    public StarStepRunnable(int stars, StarXPopup popup) {
        this.stars = stars;
        this.popup = popup;
    }

    @Override
    public void run() {
        popup.dismiss();
    }
}
