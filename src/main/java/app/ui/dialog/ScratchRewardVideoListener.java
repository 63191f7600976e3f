/*
 * Finishes the scratch reward dialog after a rewarded video. A reward posts the multiplied coins
 * on INCREASE_COINS; a failure credits nothing. Both paths dismiss the dialog.
 */
package app.ui.dialog;

import com.jallatix.happymagic.ui.dialog.ScratchRewardDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.beltanex.other.max.TYFRewardVideoListener;

public final class ScratchRewardVideoListener implements TYFRewardVideoListener {

  public final ScratchRewardDialog scratchDialog;

  public ScratchRewardVideoListener(ScratchRewardDialog dialog) {
    scratchDialog = dialog;
  }

  @Override
  public void onFialed() {
    scratchDialog.dismiss();
  }

  @Override
  public void onReward() {
    Observable<Object> observable = LiveEventBus.get("INCREASE_COINS");
    int countdown = scratchDialog.getRewardNum();
    // Example: a reward of 50 with a multiplier of 2 posts 100.0.
    Double doubleValue = (double) (scratchDialog.getDouble() * countdown);
    observable.post(doubleValue);
    scratchDialog.dismiss();
  }

}
