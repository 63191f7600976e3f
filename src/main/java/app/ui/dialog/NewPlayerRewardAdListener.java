/*
 * Native ad callbacks for the new player reward dialog. When an ad is shown, its container is made
 * visible and a "nativeAds_show" event is tracked through TYFLib.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.databinding.DialogNewPlayerRewardBinding;
import com.jallatix.happymagic.ui.dialog.NewPlayerRewardDialogFragment;
import com.beltanex.lib.TYFLib;
import com.beltanex.other.max.TYFNativeAdListener;

public final class NewPlayerRewardAdListener implements TYFNativeAdListener {
    public final NewPlayerRewardDialogFragment fragment;

    public NewPlayerRewardAdListener(NewPlayerRewardDialogFragment newPlayerRewardDialogFragment) {
        this.fragment = newPlayerRewardDialogFragment;
    }

    /**
     * Failures are ignored, so the container keeps its current visibility and nothing is tracked.
     */
    @Override // com.beltanex.other.max.TYFNativeAdListener
    public void onFialed() {
    }

    @Override // com.beltanex.other.max.TYFNativeAdListener
    public void onShow() {
        // The container is shown before the tracking event.
        NewPlayerRewardDialogFragment fragment = this.fragment;
        ((DialogNewPlayerRewardBinding) fragment.binding).adLayout.setVisibility(View.VISIBLE);
        TYFLib.getInstance().track("nativeAds_show");
    }
}
