/*
 * Close handler for the limit dialog that posts a null event on the "YOUTUBEPLAY" LiveEventBus
 * channel before removing the fragment, so observers are notified while the dialog still exists.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.LimitDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class LimitDialogCloseListener implements View.OnClickListener {

    public final LimitDialogFragment fragment;

    public LimitDialogCloseListener(LimitDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LimitDialogFragment fragment = this.fragment;
        LiveEventBus.get("YOUTUBEPLAY").post(null);
        fragment.removeFragment(fragment);
    }
}
