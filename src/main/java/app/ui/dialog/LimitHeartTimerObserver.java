/*
 * Observer that refreshes the remaining time on the limited-heart dialog from the stored
 * "limit_time". It can also refresh the floating heart view.
 */
package app.ui.dialog;

import androidx.lifecycle.Observer;

import com.jallatix.happymagic.databinding.DialogLimitHeartBinding;
import com.jallatix.happymagic.ui.dialog.LimitHeartDialogFragment;

import app.main.core.logic.helper.prefs.PrefStore;
import util.ConfigPreferences;

public final class LimitHeartTimerObserver implements Observer {

  public final LimitHeartDialogFragment limitHeartFragment;

  @Override
  public final void onChanged(Object value) {
    LimitHeartDialogFragment fragment = limitHeartFragment;
    long limitTime = ConfigPreferences.getPreferences("config").getLong("limit_time", -1L);
    long total = System.currentTimeMillis();
    // Only a stored value of exactly 0 takes this path. A missing key reads as -1 and falls into
    // the else branch.
    if (limitTime == 0l) {
      fragment.setRemainingTime(fragment.getEndTime() - total);
    } else {
      long elapsedTime = limitTime - total;
      // An expired or missing limit (for example, -1 minus now is negative) falls back to the
      // fragment's end time.
      if (elapsedTime <= 0) {
        elapsedTime = fragment.getEndTime() - total;
      }
      fragment.setRemainingTime(elapsedTime);
      long heartFreshTime = PrefStore.INSTANCE.getLong("heart_fresh_time", 0L);
      // The heart view is refreshed only once a positive "heart_fresh_time" has passed. This check
      // runs on every change, but not when limit_time is 0.
      if (heartFreshTime > 0l && total - heartFreshTime > 0l) {
        ((DialogLimitHeartBinding) fragment.binding).floatHeartView.refresh();
      }
    }
  }

  public LimitHeartTimerObserver(LimitHeartDialogFragment limitHeartFragment) {
    this.limitHeartFragment = limitHeartFragment;
  }
}
