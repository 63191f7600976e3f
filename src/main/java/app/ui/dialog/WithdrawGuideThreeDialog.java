/*
 * Full-screen, cancelable withdraw guide step with no show animation. It inflates
 * dialog_withdraw_guide_three and binds an empty ClickHandler as the layout's click object. Its
 * initData, initNotificationReceipt and onDestroy only call the base versions and add nothing to
 * them.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.DialogWithdrawGuideThreeBinding;

import app.base.dialog.BaseDialogFragment;
import app.common.CommonUtils;

public final class WithdrawGuideThreeDialog extends BaseDialogFragment {
    public static final int DEFAULT_FLAG = 0;

    public final class ClickHandler {
        public ClickHandler() {
        }
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public boolean isCancel() {
        // Returns true, unlike the slide guide, so the base dialog treats this one as cancelable.
        return true;
    }

    @Override
    public boolean isShowAnimation() {
        return false;
    }

    @Override
    public ViewDataBinding initDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (DialogWithdrawGuideThreeBinding) CommonUtils.inflateBinding(layoutInflater, layoutInflater, R.layout.dialog_withdraw_guide_three, viewGroup, false, "inflate(\n            inf…          false\n        )");
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initNotificationReceipt() {
        super.initNotificationReceipt();
    }

    @Override
    public void initView() {
        // The base initView runs before the click object is bound.
        super.initView();
        ((DialogWithdrawGuideThreeBinding) this.binding).setClick(new ClickHandler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
