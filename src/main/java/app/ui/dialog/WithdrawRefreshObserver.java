/*
 * Redraws the withdraw dialog for the state stored under its state key. Each change first tracks a
 * click with that state and the amount text. State 1 shows ad-task progress; state 2 shows queue
 * position and the instant-ad tip. State 3 may swap the dialog for the real-withdraw address popup
 * before updating the task and node views. Other states, including the missing-key default 0, stop
 * after tracking.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.DialogWithdrawBinding;
import com.jallatix.happymagic.logic.dao.ConfigDao;
import com.jallatix.happymagic.logic.helper.TYFLibHelper;
import com.jallatix.happymagic.logic.model.WithdrawItemData;
import com.jallatix.happymagic.ui.dialog.WithdrawDialogFragment;
import com.jallatix.happymagic.ui.dialog.AddressConfirmStartDialogAction;
import com.jallatix.happymagic.ui.dialog.WithdrawXPopup;
import com.beltanex.lib.TYFLib;

import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import app.main.core.logic.helper.prefs.PrefStore;
import kotlin.collections.EmptyList;
import util.ConfigPreferences;

public final class WithdrawRefreshObserver implements Observer {

  public final WithdrawDialogFragment fragment;

  @Override
  public final void onChanged(Object object) {
    // The state is re-read on every change, so the view always follows what is persisted rather
    // than any value passed in.
    int state = ConfigPreferences.getInt(fragment.getStateKey(), 0);
    fragment.trackClick(state, fragment.getAmountString());
    switch (state) {
      case 1: {
        fragment.updateCountdown();
        int count = ConfigPreferences.getInt("CumulativeAds", 0);
        // Progress counts ads since a stored baseline. Example: CumulativeAds 12 with "-ad" 5
        // gives 7, shown as "7/10" when adCount is 10.
        int currentCount = count - ConfigPreferences.getInt(fragment.getStateKey() + "-ad", 0);
        DialogWithdrawBinding binding = (DialogWithdrawBinding) fragment.binding;
        binding.adTaskContentProgressBar.setMax(fragment.getWithdrawItemData().getAdCount());
        binding.adTaskContentProgressBar.setProgress(currentCount);
        binding.adTaskContentProgressTip.setText(currentCount + "/" + fragment.getWithdrawItemData().getAdCount());
        break;
      }

      case 2: {
        fragment.updateCountdown();
        long queueTime = ConfigPreferences.getPreferences("config").getLong(fragment.getStateKey() + "-queue-time", 0L);
        // seconds spent in the queue, based on the server clock
        long waited = TYFLib.getInstance().getRealServerTimestamp() / 1000 - queueTime;
        // The wait is narrowed to int before the item turns it into a remaining-people count.
        int count = fragment.getWithdrawItemData().getRemainingPeople((int) waited);
        DialogWithdrawBinding binding = (DialogWithdrawBinding) fragment.binding;
        binding.adTaskContentTip.setText(fragment.getString(R.string.withdraw_queue_people, Integer.valueOf(count)));
        binding.adTaskQueueTaskTip.setText(Html.fromHtml(fragment.getString(R.string.withdraw_queue_ad_tip, Integer.valueOf(fragment.getWithdrawItemData().getAdCountInstant()))));
        fragment.showInstantAdProgress();
        binding.adTaskQueueTaskTip.setVisibility(View.VISIBLE);
        binding.watchVideoTv.setText(fragment.getString(R.string.withdraw_btn));
        binding.adTipTv.setText(fragment.getString(R.string.withdraw_instant_ad_tip));
        binding.leftAdImg.setImageResource(R.mipmap.pic_ad_scarelet);
        binding.peopleLayout.setVisibility(View.VISIBLE);
        binding.peopleTv.setVisibility(View.VISIBLE);
        binding.titleTv.setVisibility(View.GONE);
        binding.adTaskContentTip.setVisibility(View.GONE);
        binding.cashNum.setText(fragment.formatAmount(false));
        // The "sub_queue" amount is subtracted and clamped. Example: 8 people minus a stored 10
        // gives -2, clamped to 0, and the count text is left blank.
        count -= PrefStore.INSTANCE.getInt(fragment.getStateKey() + "sub_queue", 0);
        if (count < 0) {
          count = 0;
        }
        if (count == 0) {
          binding.peopleCount.setText("");
        } else {
          binding.peopleCount.setText(String.valueOf(count));
        }
        break;
      }

      case 3: {
        // The address popup is considered only when real withdrawal is enabled; otherwise state 3
        // goes straight to the updates below.
        if (TYFLibHelper.INSTANCE.isRealWithdrawEnabled()) {
          Iterable realWithdrawList = ConfigDao.getWithdrawConfig().getRealWithdrawList();
          // A null list is treated as empty, so no item is found.
          Iterator iterator = (realWithdrawList == null ? EmptyList.INSTANCE : realWithdrawList).iterator();
          // first configured item for the user's country
          WithdrawItemData data = null;
          while (iterator.hasNext()) {
            WithdrawItemData item = (WithdrawItemData) iterator.next();
            // Item countries are upper-cased and compared to the user's local value. An item with
            // no country matches only when that value is null too.
            String country = item.getCountry() != null ? item.getCountry().toUpperCase(Locale.ROOT) : null;
            if (Objects.equals(country, TYFLibHelper.INSTANCE.getUserInfo().local)) {
              data = item;
              break;
            }
          }
          // The popup also needs cashSwitch 1 on the matched item and realType 0 on this dialog's
          // item.
          if (data != null && data.getCashSwitch() == 1 && fragment.getWithdrawItemData().getRealType() == 0) {
            String withdrawKey = PrefStore.INSTANCE.getString("has_withdraw_3", "");
            // The popup is skipped once "finish_withdraw" is set. It also needs "has_withdraw_3"
            // to be empty or equal to this state key, so a different state key blocks it.
            if (!PrefStore.INSTANCE.getBoolean("finish_withdraw", false)
                && (withdrawKey.length() == 0 || Objects.equals(fragment.getStateKey(), withdrawKey))) {
              Context context = fragment.requireContext();
              WithdrawXPopup.show(context, fragment.getType(), fragment.getWithdrawItemData(),
                  AddressConfirmStartDialogAction.INSTANCE);
              // The dialog is dismissed after showing the popup, but the finished check below
              // still runs.
              fragment.dismiss();
            }
          }
        }
        // Task content and node state are updated only while the fragment is not finished.
        if (!fragment.finished) {
          fragment.updateTaskContent(state);
          fragment.updateNodeState(state);
        }
        break;
      }
    }
  }

  public WithdrawRefreshObserver(WithdrawDialogFragment fragment) {
    this.fragment = fragment;
  }
}
