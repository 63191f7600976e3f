/*
 * Click listener that dismisses the StarXPopup it was built with; the popup is fixed at
 * construction and exposed as a public field.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.StarXPopup;

/** Closes the rating popup. */
public final class StarCloseListener implements View.OnClickListener {
    public final StarXPopup popup;

    public StarCloseListener(StarXPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
