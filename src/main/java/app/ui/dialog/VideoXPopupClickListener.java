package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.VideoXPopup;

/**
 * Forwards every click to the popup's dismiss(); the clicked view is ignored.
 */
public final class VideoXPopupClickListener implements View.OnClickListener {
    public final VideoXPopup fragment;

    public VideoXPopupClickListener(VideoXPopup videoXPopup) {
        this.fragment = videoXPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoXPopup popup = this.fragment;
        popup.dismiss();
    }
}
