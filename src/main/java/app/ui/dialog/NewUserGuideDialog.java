/*
 * Full-screen, non-cancelable guide dialog that shows how far the coin and diamond balances are
 * toward the view model's coin and diamond withdraw items. initNotificationReceipt subscribes a
 * timer observer to "LIMIT_TIME_UPDATE". initView sets the entry-time text from the "data"
 * argument, attaches a click handler to the background and fills the two progress bars and their
 * tips. Each bar is left untouched when its item is null.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.DialogNewUserGuideBinding;
import com.jallatix.happymagic.logic.helper.TYFLibHelper;
import com.jallatix.happymagic.logic.model.WithdrawItemData;
import com.jallatix.happymagic.ui.main.MainViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import kotlin.math.MathKt;
import com.beltanex.lib.TYFLib;

import app.common.util.text.number.CurrencyFormat;

public final class NewUserGuideDialog extends YoutubeDialogBase<ViewDataBinding, MainViewModel> {

    @Override
    public ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        DialogNewUserGuideBinding inflate = DataBindingUtil.inflate(inflater, R.layout.dialog_new_user_guide, container, false);
        return inflate;
    }

    @Override
    public void initNotificationReceipt() {
        super.initNotificationReceipt();
        // Passing this as the lifecycle owner ties the subscription to the dialog, so updates stop
        // once it is destroyed.
        LiveEventBus.get("LIMIT_TIME_UPDATE").observe(this, new NewUserGuideTimerObserver(this));
    }

    @Override
    public void initView() {
        super.initView();


        // One Animation instance is set on both layouts, so the two share its timing.
        Animation push_right_out = AnimationUtils.loadAnimation(getContext(), R.anim.push_right_out);
        ((DialogNewUserGuideBinding) binding).limitGuideLayout.setAnimation(push_right_out);
        ((DialogNewUserGuideBinding) binding).diamondLayout.setAnimation(push_right_out);

        ((DialogNewUserGuideBinding) binding).limitHeartEntryTime.setText(getArguments() != null ? getArguments().getString("data") : null);
        ((DialogNewUserGuideBinding) binding).layoutBg.setOnClickListener(new CoinsClickListener(this));

        WithdrawItemData coinItem = ((MainViewModel) viewModel).getCoinItem();
        TYFLib.getInstance().getExchange();
        if (coinItem != null) {
            DialogNewUserGuideBinding guideBinding = (DialogNewUserGuideBinding) binding;
            // The tip reads "balance/needed(amount)". The balance is truncated to int, and the
            // amount is rounded to five decimals by roundToInt(x*100000)/100000. For example, a
            // balance of 1234.7, a need of 5000 and an amount of 0.123456 give 1234, 5000 and
            // 0.12346 before the two formatting calls.
            String tip = (int) TYFLibHelper.INSTANCE.getCoinBalance() + "/" + coinItem.getNeedAmount() +
                    "(" + CurrencyFormat.formatDecimal(CurrencyFormat.subZeroAndDot(String.valueOf(MathKt.roundToInt(coinItem.getAmount() * 100000) / 100000.0f))) + ")";
            guideBinding.progressBarCoinsTip.setText(tip);

            ((DialogNewUserGuideBinding) binding).progressBarCoins.setMax(coinItem.getNeedAmount());
            ((DialogNewUserGuideBinding) binding).progressBarCoins.setProgress((int) TYFLibHelper.INSTANCE.getCoinBalance());
        }

        WithdrawItemData diamondItem = ((MainViewModel) viewModel).getDiamondItem();
        TYFLib.getInstance().getExchange();
        if (diamondItem != null) {
            DialogNewUserGuideBinding guideBinding = (DialogNewUserGuideBinding) binding;
            String tip = (int) TYFLibHelper.INSTANCE.getDiamondBalance() + "/" + diamondItem.getNeedAmount() +
                    "(" + CurrencyFormat.formatDecimal(CurrencyFormat.subZeroAndDot(String.valueOf(MathKt.roundToInt(diamondItem.getAmount() * 100000) / 100000.0f))) + ")";
            // The diamond tip follows the same balance/needed(amount) format as the coin tip.
            guideBinding.progressBarDiamonsTip.setText(tip);

            ((DialogNewUserGuideBinding) binding).progressBarDiamons.setMax(diamondItem.getNeedAmount());
            ((DialogNewUserGuideBinding) binding).progressBarDiamons.setProgress((int) TYFLibHelper.INSTANCE.getDiamondBalance());
        }
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override // BaseDialogFragment
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override // app.ui.dialog.YoutubeDialogBase
    public boolean isCancel() {
        return false;
    }

    @Override // app.ui.dialog.YoutubeDialogBase
    public boolean isShowAnimation() {
        return false;
    }
}
