/*
 * Click listener that dismisses the VideoTipsXPopup given to its constructor; the reference is
 * final, so one listener always closes the same popup.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.VideoTipsXPopup;

/** Closes the upload tips popup. */
public final class VideoTipsCloseListener implements View.OnClickListener {
    public final VideoTipsXPopup popup;

    public VideoTipsCloseListener(VideoTipsXPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
