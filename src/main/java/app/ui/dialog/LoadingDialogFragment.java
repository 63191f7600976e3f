/*
 * Loading dialog that spins an image with the rotate animation and shows one of two texts, picked
 * from the "type" argument. The other overrides give the base dialog fragment its layout binding
 * and its settings: centered gravity, full width, content height, and false for both isCancel and
 * isShowAnimation.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.DialogLoadingBinding;

import app.common.CommonUtils;
import app.base.dialog.BaseDialogFragment;

public final class LoadingDialogFragment extends BaseDialogFragment {
    @Override // core.frame.base.BaseDialogFragment
    public void initView() {
        super.initView();
        // The animation starts only after the base class has run its own view setup.
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        ((DialogLoadingBinding) binding).loadImg.startAnimation(loadAnimation);
        TextView loadTv = ((DialogLoadingBinding) binding).loadTv;
        Bundle arguments = getArguments();
        boolean isTypeTwo = true;
        // No arguments count as type 1, and a missing key reads as 0 from getInt. Only type 2
        // picks the loading_wait text; every other value picks the plain loading text.
        if ((arguments != null ? arguments.getInt("type") : 1) != 2) {
            isTypeTwo = false;
        }
        loadTv.setText(isTypeTwo ? getString(R.string.loading_wait) : getString(R.string.loading));
    }

    @Override // core.frame.base.BaseDialogFragment
    public void initData() {
        // Adds nothing to the base behaviour, and neither does initNotificationReceipt below.
        super.initData();
    }

    @Override // core.frame.base.BaseDialogFragment
    public void initNotificationReceipt() {
        super.initNotificationReceipt();
    }

    @Override // core.frame.base.BaseDialogFragment
    public ViewDataBinding initDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (DialogLoadingBinding) CommonUtils.inflateBinding(layoutInflater, layoutInflater, R.layout.dialog_loading, viewGroup, false,
                "inflate(inflater!!, R.la\u2026oading, container, false)");
    }

    @Override // core.frame.base.BaseDialogFragment
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override // core.frame.base.BaseDialogFragment
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override // core.frame.base.BaseDialogFragment
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override // core.frame.base.BaseDialogFragment
    public boolean isCancel() {
        return false;
    }

    @Override // core.frame.base.BaseDialogFragment
    public boolean isShowAnimation() {
        return false;
    }
}
