/*
 * Listens to the native ad placed in the countdown reward dialog. Showing the ad reveals its slot
 * in the dialog's layout and records a "nativeAds_show" event; a failed ad changes nothing.
 */
package app.core.base.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.databinding.DialogCountdownRewardNormalBinding;
import com.jallatix.happymagic.ui.dialog.CountdownNormalDialogFragment;
import com.beltanex.lib.TYFLib;
import com.beltanex.other.max.TYFNativeAdListener;

/** The countdown reward dialog's native ad: a shown ad makes its slot visible. */
public final class OfferItem implements TYFNativeAdListener {
    public final CountdownNormalDialogFragment fragment;

    public OfferItem(CountdownNormalDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow() {
        ((DialogCountdownRewardNormalBinding) fragment.binding).adLayout.setVisibility(View.VISIBLE);
        TYFLib.getInstance().track("nativeAds_show");
    }

    @Override
    public void onFialed() {
    }
}
