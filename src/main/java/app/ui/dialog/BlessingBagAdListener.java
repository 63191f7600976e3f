package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.databinding.XpopupBlessingBagBinding;
import com.jallatix.happymagic.ui.dialog.BlessingBagXPopup;
import com.beltanex.other.max.TYFNativeAdListener;

public final class BlessingBagAdListener implements TYFNativeAdListener {
    public final BlessingBagXPopup popup;

    @Override
    public void onFialed() {
    }

    public BlessingBagAdListener(BlessingBagXPopup blessingBagXPopup) {
        this.popup = blessingBagXPopup;
    }

    /**
     * Shows the ad layout once the native ad is shown. Failures are ignored
     * and leave it hidden or visible as it was.
     */
    @Override
    public void onShow() {
        XpopupBlessingBagBinding xpopupBlessingBagBinding = this.popup.binding;
        xpopupBlessingBagBinding.adLayout.setVisibility(View.VISIBLE);
    }
}
