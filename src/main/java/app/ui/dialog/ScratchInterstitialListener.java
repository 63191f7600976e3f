package app.ui.dialog;

import com.jallatix.happymagic.ui.dialog.ScratchRewardDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.beltanex.other.max.TYFInterstitialListener;

public final class ScratchInterstitialListener implements TYFInterstitialListener {

  public final ScratchRewardDialog scratchDialog;

  public ScratchInterstitialListener(ScratchRewardDialog dialog) {
    scratchDialog = dialog;
  }

  @Override
  public void onFialed() {
    // The reward does not depend on the ad: a failed ad credits it as onHide does.
    LiveEventBus.get("INCREASE_COINS").post(Double.valueOf(scratchDialog.getRewardNum()));
    scratchDialog.dismiss();
  }

  @Override
  public void onHide() {
    LiveEventBus.get("INCREASE_COINS").post(Double.valueOf(scratchDialog.getRewardNum()));
    scratchDialog.dismiss();
  }

}
