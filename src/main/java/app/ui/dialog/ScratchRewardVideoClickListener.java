/*
 * Starts the scratch_video reward video on each click with a ScratchRewardVideoListener bound to
 * the scratch dialog; no click guard is applied here, so every tap makes a new request.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.ScratchRewardDialog;
import com.beltanex.lib.TYFLib;

public final class ScratchRewardVideoClickListener implements View.OnClickListener {
    public final ScratchRewardDialog dialog;

    public ScratchRewardVideoClickListener(ScratchRewardDialog scratchRewardDialog) {
        this.dialog = scratchRewardDialog;
    }

    @Override
    public final void onClick(View view) {
        TYFLib.getInstance().showVideo("scratch_video", new ScratchRewardVideoListener(this.dialog));
    }
}
