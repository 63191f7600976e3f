/*
 * Closes the loading dialog and then shows the "chestHeart_video" rewarded video, with a
 * LoadVideoAdListener bound to the limited-heart fragment.
 */
package app.ui.dialog;

import com.jallatix.happymagic.ui.dialog.LimitHeartDialogFragment;
import com.beltanex.lib.TYFLib;

public final class LimitHeartVideoRunnable implements Runnable {

  public final LimitHeartDialogFragment fragment;

  public final LoadingDialogFragment loadingDialog;

  @Override
  public final void run() {
    // The loading dialog is removed through the heart fragment, before the video is asked for.
    fragment.removeFragment(loadingDialog);
    TYFLib.getInstance().showVideo("chestHeart_video", new LimitHeartDialogFragment.LoadVideoAdListener(fragment));
  }

  public LimitHeartVideoRunnable(LimitHeartDialogFragment fragment, LoadingDialogFragment loadingDialog) {
    this.fragment = fragment;
    this.loadingDialog = loadingDialog;
  }
}
