/*
 * Closes the new-user guide dialog and opens a BigRewardXPopup in its place, using a PopupInfo
 * that the code builds here and assigns to the popup before showing it.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import com.jallatix.happymagic.ui.dialog.BigRewardXPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.beltanex.lib.TYFLib;

import com.lxj.xpopup.core.PopupInfo;

public final class CoinsClickListener implements View.OnClickListener {

  public final NewUserGuideDialog newUserGuideFragment;


  @Override
  public final void onClick(View view) {
    TYFLib.getInstance().track("coinsclick");
    // The guide is removed before the popup is built; the popup still takes its context from the
    // guide fragment.
    newUserGuideFragment.removeFragment(newUserGuideFragment);
    Context context = newUserGuideFragment.requireContext();
    PopupInfo bigRewardConfig = new PopupInfo();
    bigRewardConfig.b = Boolean.FALSE;
    BasePopupView popupView = new BigRewardXPopup(context);
    popupView.popupInfo = bigRewardConfig;
    popupView.show();
  }

  public CoinsClickListener(NewUserGuideDialog newUserGuideFragment) {
    this.newUserGuideFragment = newUserGuideFragment;
  }
}
