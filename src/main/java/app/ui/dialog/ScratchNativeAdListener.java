/*
 * Reveals the scratch dialog's ad layout when a native ad shows.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.ScratchRewardDialog;
import com.beltanex.other.max.TYFNativeAdListener;

public final class ScratchNativeAdListener implements TYFNativeAdListener {

  public final ScratchRewardDialog scratchDialog;

  public ScratchNativeAdListener(ScratchRewardDialog dialog) {
    scratchDialog = dialog;
  }

  /**
   * A failed load changes nothing, so adLayout keeps whatever visibility it already had.
   */
  @Override
  public void onFialed() {
  }

  @Override
  public void onShow() {
    scratchDialog.getBinding().adLayout.setVisibility(View.VISIBLE);
  }
}
