/*
 * Handles the claim tap on the blind-box reward dialog. When the fragment's ad switch is 1, it
 * counts claims in the shared "config" preferences and may show the "box_ins" interstitial. It
 * then adds the reward to a running total stored under the fragment's name and removes the dialog.
 */
package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.ui.dialog.BlinkBoxRewardDialogFragment;
import com.jallatix.happymagic.ui.dialog.BlinkBoxRewardDialogFragment.InterstitialAdListener;
import kotlin.math.MathKt;
import com.beltanex.lib.TYFLib;

import app.common.CommonUtils;
import util.ConfigPreferences;

public final class BlinkBoxClaimListener implements View.OnClickListener {

  public final BlinkBoxRewardDialogFragment fragment;

  @Override
  public final void onClick(final View view) {
    if (fragment.getAdSwitch() == 1) {
      // The counter is bumped and then written back to "config", so it keeps counting across
      // dialogs and restarts.
      int count = CommonUtils.incrementConfigInt("BlinkBoxCumulativeCount", "key", "BlinkBoxCumulativeCount", 0, 1);
      ConfigPreferences.getPreferences("config").edit().putInt("BlinkBoxCumulativeCount", count).apply();

      int cumulativeCount = count - fragment.getInsStart();
      // Interstitials start at the insStart-th claim and then repeat every interval+1 claims; with
      // interval 0, every claim from insStart on shows one. Example: insStart 3, interval 2 gives
      // counts 3→0 (show), 4→1, 5→2, 6→3 (show).
      if (cumulativeCount >= 0 && ((fragment.getGetInsInterval() == 0) || (cumulativeCount % (fragment.getGetInsInterval() + 1) == 0))) {
        TYFLib.getInstance().showInterstitial("box_ins", new InterstitialAdListener());
      }
    }

    TYFLib.getInstance().track("blindBoxView_receive");
    String key = fragment.getGetFragmentName();
    float reward = fragment.getRewardNum();
    // Each fragment name keeps its own total, which starts at 0.0 when the key is absent. Example:
    // a stored 0.10 plus a reward of 0.25 is saved as 0.35.
    float total = ConfigPreferences.getPreferences("config").getFloat(key, 0.0F) + reward;
    // rounded to two decimals
    float sum = MathKt.roundToInt(total * 100) / 100.0F;
    ConfigPreferences.getPreferences("config").edit().putFloat(key, sum).apply();
    fragment.removeFragment(fragment);
  }

  public BlinkBoxClaimListener(BlinkBoxRewardDialogFragment fragment) {
    this.fragment = fragment;
  }
}
