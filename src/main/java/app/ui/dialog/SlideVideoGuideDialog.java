/*
 * Full-screen, non-cancelable slide guide dialog with no show animation. Opening it stores
 * NewPlayerGuide as 1 and tracks slideupshow, then fills the view: a payment background picked by
 * the user's country, cash texts from the sliding-guide config, a SlideUpCloseTouchListener on the
 * slide area and the finger_slide_up animation. Through YoutubeDialogBase, resuming it posts
 * YOUTUBEPAUSE and destroying it posts YOUTUBEPLAY.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.DialogSlideVideoBinding;
import com.jallatix.happymagic.logic.helper.TYFLibHelper;
import com.beltanex.lib.TYFLib;

import java.util.List;

import app.common.CommonUtils;
import com.jallatix.happymagic.logic.dao.ConfigDao;
import app.withdraw.WithdrawTypes;
import util.ConfigPreferences;

public final class SlideVideoGuideDialog extends YoutubeDialogBase {
    public static final int DEFAULT_FLAG = 0;
    public float dimAmount;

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
        return false;
    }

    @Override
    public boolean isShowAnimation() {
        return false;
    }

    @Override
    public ViewDataBinding initDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (DialogSlideVideoBinding) CommonUtils.inflateBinding(layoutInflater, layoutInflater, R.layout.dialog_slide_video, viewGroup, false, "inflate(\n            inf…          false\n        )");
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void initView() {
        super.initView();
        // Written on each initView, so the flag is set as soon as the guide's view is built.
        ConfigPreferences.getPreferences("config").edit().putInt("NewPlayerGuide", 1).apply();
        TYFLib.getInstance().track("slideupshow");
        ((DialogSlideVideoBinding) this.binding).setClick(new ClickHandler());
        LinearLayout paymentLayout = ((DialogSlideVideoBinding) this.binding).paymentLayout;
        WithdrawTypes withdrawTypes = WithdrawTypes.INSTANCE;
        String local = TYFLibHelper.INSTANCE.getUserInfo().local;
        // A missing country falls back to US, which has no case and so gets pay_guide_default.
        if (local == null) {
            local = "US";
        }
        // The payment hint background depends on the user's country
        int backgroundRes;
        // Several countries share one image: BR and KR use pay_guide_br, and JP, MX, VN and ZA all
        // use pay_guide_jp.
        switch (local) {
            case "BR":
            case "KR":
                backgroundRes = R.mipmap.pay_guide_br;
                break;
            case "ID":
                backgroundRes = R.mipmap.pay_guide_id;
                break;
            case "JP":
            case "MX":
            case "VN":
            case "ZA":
                backgroundRes = R.mipmap.pay_guide_jp;
                break;
            case "RU":
                backgroundRes = R.mipmap.pay_guide_ru;
                break;
            case "TH":
                backgroundRes = R.mipmap.pay_guide_th;
                break;
            default:
                backgroundRes = R.mipmap.pay_guide_default;
                break;
        }
        paymentLayout.setBackgroundResource(backgroundRes);
        ((DialogSlideVideoBinding) this.binding).slideLayout.setOnTouchListener(new SlideUpCloseTouchListener(this));
        // Split on every '#' with no limit, so "A#B" gives the two parts A and B.
        List<String> parts = kotlin.text.StringsKt.split(ConfigDao.INSTANCE.getMainConfig().getSlidingGuide(), new String[]{"#"}, false, 0);
        // Exactly two parts are needed: text with no '#' or with more than one leaves cash and
        // cashReward unset. Newlines are removed from each part.
        if (parts.size() == 2) {
            ((DialogSlideVideoBinding) this.binding).setCash(kotlin.text.StringsKt.replace(parts.get(0), "\n", "", false));
            ((DialogSlideVideoBinding) this.binding).setCashReward(kotlin.text.StringsKt.replace(parts.get(1), "\n", "", false));
        }
        // The animation is loaded against this dialog's context and attached to the fingerLottie
        // view.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.finger_slide_up);
        ((DialogSlideVideoBinding) this.binding).fingerLottie.setAnimation(animation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
