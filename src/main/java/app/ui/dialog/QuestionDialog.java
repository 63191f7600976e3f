/*
 * Full-screen question dialog without a show animation. Its view wires a close button and two
 * buttons that open the privacy policy and the service agreement.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.DialogQuestionBinding;

import app.base.dialog.BaseDialogFragment;
import app.common.CommonUtils;

public final class QuestionDialog extends BaseDialogFragment {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public boolean isShowAnimation() {
        return false;
    }

    @Override
    public ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false; the base dialog attaches the view itself.
        return ((DialogQuestionBinding) CommonUtils.inflateBinding(inflater, inflater, R.layout.dialog_question, viewGroup, false,
                "inflate(\n            inf\u2026          false\n        )"));
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView() {
        // super.initView runs first, before the binding field is cast and used.
        super.initView();
        DialogQuestionBinding dialogQuestionBinding = (DialogQuestionBinding) binding;
        dialogQuestionBinding.close.setOnClickListener(new DialogCloseListener(this));
        // The two rule buttons use separate listeners for rule types 0 and 1.
        dialogQuestionBinding.privacyPolicyBtn.setOnClickListener(new UserRuleType0Listener(this));
        dialogQuestionBinding.serviceAgreementBtn.setOnClickListener(new UserRuleType1Listener(this));
    }

}
