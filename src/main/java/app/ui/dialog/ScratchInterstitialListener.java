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
    // On failure the dialog closes without crediting coins. Only onHide posts INCREASE_COINS with
    // the plain reward number.
    scratchDialog.dismiss();
  }

  @Override
  public void onHide() {
    LiveEventBus.get("INCREASE_COINS").post(Double.valueOf(scratchDialog.getRewardNum()));
    scratchDialog.dismiss();
  }

}
