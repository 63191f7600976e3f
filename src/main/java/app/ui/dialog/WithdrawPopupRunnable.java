/*
 * A Runnable that asks for the withdraw dialog to open through the OPEN_WITHDRAW_DIALOG event and
 * then closes the withdraw popup it holds.
 */
package app.ui.dialog;

import com.jallatix.happymagic.ui.dialog.WithdrawXPopup;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;

public final class WithdrawPopupRunnable implements Runnable{


  public final WithdrawXPopup withdrawPopup;



  @Override
  public final void run() {
    BasePopupView popupView = withdrawPopup;
    // Posts OPEN_WITHDRAW_DIALOG with a null payload before dismissing the popup.
    LiveEventBus.get("OPEN_WITHDRAW_DIALOG").post(null);
    popupView.dismiss();
  }

  public WithdrawPopupRunnable(WithdrawXPopup withdrawPopup) {
    this.withdrawPopup = withdrawPopup;
  }
}
