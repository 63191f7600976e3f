/*
 * Native ad callbacks for the limited heart dialog. When the ad is shown, its container in the
 * dialog's layout is made visible. A failure changes nothing, so the container keeps whatever
 * visibility it had.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.databinding.DialogLimitHeartBinding;
import com.jallatix.happymagic.ui.dialog.LimitHeartDialogFragment;
import com.beltanex.other.max.TYFNativeAdListener;

public final class LimitHeartAdListener implements TYFNativeAdListener {
    public final LimitHeartDialogFragment fragment;

    public LimitHeartAdListener(LimitHeartDialogFragment limitHeartDialogFragment) {
        this.fragment = limitHeartDialogFragment;
    }

    @Override // com.beltanex.other.max.TYFNativeAdListener
    public void onFialed() {
    }

    @Override // com.beltanex.other.max.TYFNativeAdListener
    public void onShow() {
        LimitHeartDialogFragment fragment = this.fragment;
        ((DialogLimitHeartBinding) fragment.binding).adLayout.setVisibility(View.VISIBLE);
    }
}
