package app.ui.dialog;

import android.view.View;

import com.jallatix.happymagic.databinding.DialogWithdrawBinding;
import com.jallatix.happymagic.ui.dialog.WithdrawDialogFragment;
import com.beltanex.other.max.TYFNativeAdListener;

public final class WithdrawDialogAdListener implements TYFNativeAdListener {
    public final WithdrawDialogFragment fragment;

    /**
     * Load failures are ignored, and the ad layout keeps its current visibility.
     */
    @Override
    public void onFialed() {
    }

    public WithdrawDialogAdListener(WithdrawDialogFragment withdrawDialogFragment) {
        this.fragment = withdrawDialogFragment;
    }

    /**
     * The ad area is made visible only once the native ad reports it is shown.
     */
    @Override
    public void onShow() {
        ((DialogWithdrawBinding) this.fragment.binding).adLayout.setVisibility(View.VISIBLE);
    }
}
