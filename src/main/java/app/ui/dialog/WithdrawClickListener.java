/*
 * Drives a three-step withdraw flow from one button, branching on the fragment's queueStep. Step 0
 * checks canRedeem, advances and restores the saved node state. Step 1 collects the account text,
 * twice for type 3 or "Pix" items, storing entries keyed by the item amount. Step 2 deducts the
 * needed amount once, starts a 48-hour countdown, saves node state and resets per-item counters. A
 * queueStep above 2 does nothing.
 */
package app.ui.dialog;

import android.text.Editable;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.DialogWithdrawBinding;
import com.jallatix.happymagic.ui.dialog.WithdrawDialogFragment;
import com.beltanex.lib.TYFLib;

import app.reward.ConfigPrefs;
import app.reward.callback.SelectionCallback;
import app.main.core.logic.helper.prefs.PrefStore;
import util.ConfigPreferences;

public final class WithdrawClickListener implements View.OnClickListener {

    public final WithdrawDialogFragment fragment;

    public WithdrawClickListener(WithdrawDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WithdrawDialogFragment fragment = this.fragment;
        // On success the button text changes to the confirm label; a failed canRedeem leaves
        // queueStep at 0 and only shows the limit toast.
        if (fragment.queueStep == 0) {
            if (fragment.canRedeem()) {
                fragment.queueStep++;
                fragment.updateStateNodes();

                ((DialogWithdrawBinding) fragment.binding).redeemBtn.setText(fragment.getString(R.string.withdraw_text_ok));

                // restore the saved node state for this item
                int orderId = ConfigPreferences.getInt(fragment.getStateKey(), 0);
                fragment.updateNodeState(orderId);
            } else {
                ToastUtils.showShort(R.string.withdraw_text_error_limit);

            }

            return;
        }

        if (fragment.queueStep == 1) {
            Editable text = ((DialogWithdrawBinding) fragment.binding).state0Node1.getText();
            // Empty text shows a prompt toast, and the tracking event below fires whether or not
            // the input was accepted.
            if (text.length() > 0) {

                // For two-entry items, adReady marks that the first account has been taken. The
                // first click stores it under "Account" plus the amount, clears the field and
                // shows the second hint without advancing; the next click takes the else branch.
                if ((fragment.getWithdrawItemData().getRealType() == 3 || "Pix".equals(fragment.getType())) && !fragment.adReady) {
                    Editable editable = ((DialogWithdrawBinding) fragment.binding).state0Node1.getText();
                    ConfigPreferences.getPreferences("config").edit().putString("Account" + fragment.getWithdrawItemData().getAmount(), editable.toString()).apply();
                    ((DialogWithdrawBinding) fragment.binding).secondAccount.setText(fragment.getString(R.string.withdraw_account_secend_input, editable));

                    fragment.adReady = true;
                    String string = fragment.getString(R.string.withdraw_enter_pix_tip);
                    ((DialogWithdrawBinding) fragment.binding).state0Node1.setText(null);
                    ((DialogWithdrawBinding) fragment.binding).state0Node1.setHint(string);
                } else {
                    // For two-entry items, the summary joins the stored first account with the
                    // second entry after " + CPF:". Other items store and show their single entry.
                    if (fragment.getWithdrawItemData().getRealType() == 3 || "Pix".equals(fragment.getType())) {
                        String string2 = ConfigPreferences.getPreferences("config").getString("Account" + fragment.getWithdrawItemData().getAmount(), "");
                        ConfigPreferences.getPreferences("config").edit().putString("PixSecondInfo" + fragment.getWithdrawItemData().getAmount(), ((DialogWithdrawBinding) fragment.binding).state0Node1.getText().toString()).apply();
                        ((DialogWithdrawBinding) fragment.binding).secondAccount.setText(fragment.getString(R.string.withdraw_account_secend_input, string2) + " + CPF:" + ((DialogWithdrawBinding) fragment.binding).state0Node1.getText());
                    } else {
                        Editable editable2 = ((DialogWithdrawBinding) fragment.binding).state0Node1.getText();
                        ConfigPreferences.getPreferences("config").edit().putString("Account" + fragment.getWithdrawItemData().getAmount(), editable2.toString()).apply();
                        ((DialogWithdrawBinding) fragment.binding).secondAccount.setText(fragment.getString(R.string.withdraw_account_secend_input, editable2));
                    }
                    // queueStep moves to 2 only here, after every required entry has been saved.
                    fragment.queueStep++;
                    fragment.updateStateNodes();
                    ((DialogWithdrawBinding) fragment.binding).state0Node1.clearFocus();
                }
            } else {
                ToastUtils.showShort(R.string.withdraw_account_enter_tip);
            }
            TYFLib.getInstance().track("click_accountConfirmBtn");
            return;
        }

        if (fragment.queueStep == 2) {
            // Both events carry the item amount under "level".
            TYFLib.getInstance().track("accounEnterView_cli", "level", fragment.getWithdrawItemData().getAmount());
            TYFLib.getInstance().track("click_accountConfirmBtn", "level", fragment.getWithdrawItemData().getAmount());
            // The pending flag ensures repeated clicks at step 2 pass the negated needed amount to
            // increase only once per fragment instance.
            if (!fragment.pending) {
                TYFLib.getInstance().increase(fragment.getWithdrawItemData().getWithDrawTypes(), -(double) fragment.getWithdrawItemData().getNeedAmount());
                fragment.pending = true;
            }
            ConfigPrefs configPrefs = ConfigPrefs.INSTANCE;
            // The current "CumulativeAds" count, defaulting to 0, is copied under the state key
            // plus "-ad".
            int cumulativeAds = ConfigPrefs.getInt2$default(configPrefs, "CumulativeAds", 0, 2);
            ConfigPrefs.putInt2$default(configPrefs, fragment.getStateKey() + "-ad", cumulativeAds, 0, 4);

            // countdown ends 48 hours after the current server time
            long timestamp = TYFLib.getInstance().getRealServerTimestamp();
            // 1000*60*60*48 is 172,800,000 ms, so a server time T stores a deadline of T +
            // 172800000; this still fits in int before widening.
            long time = timestamp + (1000 * 60 * 60 * 48);
            configPrefs.putLong2(fragment.getStateKey() + "-ad-countdown-time", time);

            fragment.updateCountdown();

            // Items needing no ads go straight to node and task state 2, others to 1; both
            // branches store 1 under the state key.
            if (fragment.getWithdrawItemData().getAdCount() == 0) {
                ConfigPrefs.putInt2$default(configPrefs, fragment.getStateKey(), 1, 0, 4);
                fragment.updateNodeState(2);
                fragment.updateTaskContent(2);
            } else {
                ConfigPrefs.putInt2$default(configPrefs, fragment.getStateKey(), 1, 0, 4);
                fragment.updateNodeState(1);
                fragment.updateTaskContent(1);
            }

            // The selection callback is optional and, when set, receives the fragment's position.
            SelectionCallback selectionCallback = fragment.helper;
            if (selectionCallback != null) {
                int intValue = fragment.getPosition();
                selectionCallback.onSelected(intValue);
            }

            // 每次状态更新，清理数值
            PrefStore prefStore = PrefStore.INSTANCE;
            // These five counters under the state key are reset to 0 so the next stage starts from
            // zero.
            prefStore.putInt(fragment.getStateKey() + "add_dollar", 0);
            prefStore.putInt(fragment.getStateKey() + "sub_queue", 0);
            prefStore.putInt(fragment.getStateKey() + "click_queue", 0);
            prefStore.putInt(fragment.getStateKey() + "queue_click_ad_count", 0);
            prefStore.putInt(fragment.getStateKey() + "click_dollar", 0);
        }


    }
}
