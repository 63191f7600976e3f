/*
 * View model with no state of its own; it only passes the Application to BaseViewModel.
 */
package com.jallatix.happymagic.ui.official;

import android.app.Application;

import com.base.common.viewmodel.BaseViewModel;

public final class RewardDialogViewModel extends BaseViewModel {
   public RewardDialogViewModel(Application application) {
      super(application);
   }
}
