/*
 * Handles the single button of the normal countdown reward dialog, which acts as either the
 * abandon button or the double-reward button. Abandon may show an interstitial, based on per-type
 * click counters kept in "config", and bumps a per-type video counter. If no interstitial was
 * shown, it posts the reward on UPDATE_COIN_AFTER_ANIM and closes the dialog. Double skips the
 * counters and shows a rewarded video instead.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.CountdownNormalDialogFragment;
import com.jallatix.happymagic.ui.dialog.CountdownNormalDialogFragment.InterstitialHideCoinListener;
import com.jallatix.happymagic.ui.dialog.CountdownNormalDialogFragment.RewardVideoCoinListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.beltanex.lib.TYFLib;

import java.util.Objects;

import app.common.CommonUtils;
import util.ConfigPreferences;

public final class CountdownClickListener implements View.OnClickListener {

  public final CountdownNormalDialogFragment countdownFragment;

  @Override
  public final void onClick(View view) {
    CountdownNormalDialogFragment fragment = countdownFragment;
    // isDouble decides which button this is; the two branches record different tracking events.
    boolean isDouble = fragment.isDouble();
    String videoPlacement = "";
    boolean interstitialShown = false;
    if (!isDouble) {
      TYFLib.getInstance().track("cdNormalView_abandonBtn");
      // The "countDownView" type takes part in neither the interstitial counting nor the video
      // counting.
      if (!Objects.equals(fragment.getTypeName(), "countDownView")) {
        // A negative start or interval turns interstitials off for this dialog; the counters are
        // not bumped in that case.
        if (fragment.getInsStart() >= 0 && fragment.getInsInterval() >= 0) {
          int num;
          String placement;
          // "countDownEntry" and "popChest" each have their own click counter and ad placement.
          if (Objects.equals(fragment.getTypeName(), "countDownEntry")) {
            num = CommonUtils.incrementConfigInt("CountdownInsCumulativeCount", "key", "CountdownInsCumulativeCount", 0, 1);
            CommonUtils.putConfigInt("config", "CountdownInsCumulativeCount", num);
            placement = "claim_ins";
          } else if (Objects.equals(fragment.getTypeName(), "popChest")) {
            num = CommonUtils.incrementConfigInt("ChestCumulativeInsCount", "key", "ChestCumulativeInsCount", 0, 1);
            CommonUtils.putConfigInt("config", "ChestCumulativeInsCount", num);
            placement = "pop_ins";
          } else {
            // Any other type gets count 0 and an empty placement, so sinceStart becomes -insStart.
            placement = "";
            num = 0;
          }
          // show an interstitial from the start count on, once every (interval + 1) clicks
          int sinceStart = num - fragment.getInsStart();
          // Example: insStart 2 with interval 1 shows an ad on counts 2, 4, 6 and so on.
          if (sinceStart >= 0 && ((fragment.getInsInterval() == 0) || (sinceStart % (fragment.getInsInterval() + 1)) == 0)) {
            TYFLib.getInstance().showInterstitial(placement, new InterstitialHideCoinListener(fragment));
            interstitialShown = true;
          }
        }

        // The video counters go up on every abandon click of these two types, whether or not an
        // interstitial was shown.
        if (Objects.equals(fragment.getTypeName(), "countDownEntry")) {
          int videoCount = CommonUtils.incrementConfigInt("CountdownVideoCumulativeCount", "key", "CountdownVideoCumulativeCount", 0, 1);
          ConfigPreferences.getPreferences("config").edit().putInt("CountdownVideoCumulativeCount", videoCount).apply();
        } else if (Objects.equals(fragment.getTypeName(), "popChest")) {
          int videoCount = CommonUtils.incrementConfigInt("ChestCumulativeVideoCount", "key", "ChestCumulativeVideoCount", 0, 1);
          ConfigPreferences.getPreferences("config").edit().putInt("ChestCumulativeVideoCount", videoCount).apply();
        }
      }
      // When an interstitial was shown, nothing is posted or closed here; the fragment is passed
      // to InterstitialHideCoinListener instead.
      if (!interstitialShown) {
        LiveEventBus.get("UPDATE_COIN_AFTER_ANIM").post(fragment.getRewardNum());
        fragment.completeAndClose();
      }
    } else {
      TYFLib.getInstance().track("cdNormalView_doubleBtn");
      // Types other than these two leave videoPlacement as "".
      if (Objects.equals(fragment.getTypeName(), "countDownEntry")) {
        videoPlacement = "claim_video";
      } else if (Objects.equals(fragment.getTypeName(), "popChest")) {
        videoPlacement = "pop_video";
      }
      // The reward is not posted here; RewardVideoCoinListener receives the fragment.
      TYFLib.getInstance().showVideo(videoPlacement, new RewardVideoCoinListener(fragment));
    }
  }

  public CountdownClickListener(CountdownNormalDialogFragment countdownFragment) {
    this.countdownFragment = countdownFragment;
  }
}
