/*
 * Handles the claim click of a countdown reward dialog and picks between an interstitial and an
 * immediate reward by the fragment's type name. Types countDownEntry and popChest each advance
 * their own stored interstitial and video counters in the config preferences. The interstitial
 * counter, with insStart and insInterval, decides whether an ad is requested. With no ad, the
 * reward is posted on UPDATE_COIN_AFTER_ANIM and the fragment closes; with an ad, this method only
 * hands the fragment to InterstitialCoinListener.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.CountdownNormalDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.beltanex.lib.TYFLib;

import java.util.Objects;

import app.common.CommonUtils;
import util.ConfigPreferences;

public final class CountdownNormalClickListener implements View.OnClickListener {
    public final CountdownNormalDialogFragment fragment;

    public CountdownNormalClickListener(CountdownNormalDialogFragment countdownNormalDialogFragment) {
        this.fragment = countdownNormalDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean interstitialShown;
        // countDownView skips every counter and ad and goes straight to the reward.
        if (Objects.equals(this.fragment.getTypeName(), "countDownView")) {
            interstitialShown = false;
        } else {
            // A negative insStart or insInterval turns the interstitial off, and the interstitial
            // counters are then left unchanged.
            if (this.fragment.getInsStart() >= 0 && this.fragment.getInsInterval() >= 0) {
                int count;
                String placement;
                if (Objects.equals(this.fragment.getTypeName(), "countDownEntry")) {
                    count = CommonUtils.incrementConfigInt("CountdownInsCumulativeCount", "key", "CountdownInsCumulativeCount", 0, 1);
                    CommonUtils.putConfigInt("config", "CountdownInsCumulativeCount", count);
                    placement = "claim_ins";
                } else if (Objects.equals(this.fragment.getTypeName(), "popChest")) {
                    count = CommonUtils.incrementConfigInt("ChestCumulativeInsCount", "key", "ChestCumulativeInsCount", 0, 1);
                    CommonUtils.putConfigInt("config", "ChestCumulativeInsCount", count);
                    placement = "pop_ins";
                } else {
                    // Other type names keep count at 0, so sinceStart is -insStart and only an
                    // insStart of 0 can request an ad.
                    placement = "";
                    count = 0;
                }
                // An interstitial is shown once the count reaches insStart, then every (insInterval + 1) clicks
                int sinceStart = count - this.fragment.getInsStart();
                // Example with insStart 2 and insInterval 1: counts 2 and 4 give sinceStart 0 and
                // 2, both divisible by 2, so an ad shows; count 3 gives 1 and does not.
                if (sinceStart >= 0 && (this.fragment.getInsInterval() == 0 || sinceStart % (this.fragment.getInsInterval() + 1) == 0)) {
                    TYFLib.getInstance().showInterstitial(placement, new CountdownNormalDialogFragment.InterstitialCoinListener(this.fragment));
                    interstitialShown = true;
                } else {
                    interstitialShown = false;
                }
            } else {
                interstitialShown = false;
            }
            // Video counters advance on every click of these two types, whether or not an
            // interstitial was requested.
            if (Objects.equals(this.fragment.getTypeName(), "countDownEntry")) {
                int videoCount = CommonUtils.incrementConfigInt("CountdownVideoCumulativeCount", "key", "CountdownVideoCumulativeCount", 0, 1);
                ConfigPreferences.getPreferences("config").edit().putInt("CountdownVideoCumulativeCount", videoCount).apply();
            } else if (Objects.equals(this.fragment.getTypeName(), "popChest")) {
                int videoCount = CommonUtils.incrementConfigInt("ChestCumulativeVideoCount", "key", "ChestCumulativeVideoCount", 0, 1);
                ConfigPreferences.getPreferences("config").edit().putInt("ChestCumulativeVideoCount", videoCount).apply();
            }
        }
        // When an interstitial was requested, the reward post and the close are not done here.
        if (!interstitialShown) {
            LiveEventBus.get("UPDATE_COIN_AFTER_ANIM").post(this.fragment.getRewardNum());
            this.fragment.completeAndClose();
        }
    }
}
