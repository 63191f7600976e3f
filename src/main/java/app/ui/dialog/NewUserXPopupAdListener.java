/*
 * Native-ad listener for the new-user popup. When the ad shows, it makes the popup's ad layout
 * visible and records a "nativeAds_show" tracking event. On failure nothing runs, so the layout
 * keeps whatever visibility it had.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.databinding.XpopupNewUserBinding;
import com.jallatix.happymagic.ui.dialog.NewUserXPopup;
import com.beltanex.lib.TYFLib;
import com.beltanex.other.max.TYFNativeAdListener;

public final class NewUserXPopupAdListener implements TYFNativeAdListener {

    public final NewUserXPopup popup;

    public NewUserXPopupAdListener(NewUserXPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onFialed() {
    }

    @Override
    public void onShow() {
        XpopupNewUserBinding xpopupNewUserBinding = this.popup.binding;
        xpopupNewUserBinding.adLayout.setVisibility(View.VISIBLE);
        TYFLib.getInstance().track("nativeAds_show");
    }
}
