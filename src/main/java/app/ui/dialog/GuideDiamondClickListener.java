/*
 * Click handler that closes the diamond guide dialog and then posts a null event on the
 * "GUIDE_LIMITED_HEART" LiveEventBus channel, so observers of that key react after the dialog has
 * been asked to leave.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.GuideDiamondDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class GuideDiamondClickListener implements View.OnClickListener {
    public final GuideDiamondDialogFragment fragment;

    public GuideDiamondClickListener(GuideDiamondDialogFragment guideDiamondDialogFragment) {
        this.fragment = guideDiamondDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GuideDiamondDialogFragment fragment = this.fragment;
        fragment.removeFragment(fragment);
        LiveEventBus.get("GUIDE_LIMITED_HEART").post(null);
    }
}
