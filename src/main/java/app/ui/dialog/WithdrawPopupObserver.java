/*
 * Observer that refreshes the withdraw popup's countdown on each change, whatever the payload.
 */
package app.ui.dialog;

import androidx.lifecycle.Observer;

import com.jallatix.happymagic.ui.dialog.WithdrawXPopup;

public final class WithdrawPopupObserver implements Observer{


  public final WithdrawXPopup withdrawPopup;


  @Override
  public final void onChanged(Object value) {
    withdrawPopup.updateCountdown();
  }

  public WithdrawPopupObserver(WithdrawXPopup withdrawPopup) {
    this.withdrawPopup = withdrawPopup;
  }
}
