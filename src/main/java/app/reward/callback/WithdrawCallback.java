/*
 * Reports a withdraw request with its channel, item data and position.
 */
package app.reward.callback;

import com.jallatix.happymagic.logic.model.WithdrawItemData;

public interface WithdrawCallback {
    void onWithdraw(String channel, WithdrawItemData item, int position);
}
