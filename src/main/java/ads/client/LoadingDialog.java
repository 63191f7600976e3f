/*
 * A full-screen modal dialog inflated from a fixed layout and style. Its show and dismiss swallow
 * any exception, such as one raised when the owning window is gone, so callers never see a failure
 * from either.
 */
package ads.client;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.jallatix.happymagic.R;

public final class LoadingDialog extends Dialog {
    public OnCloseListener listener;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.web_close_tips_dialog);
        this.setContentView(LayoutInflater.from(this.getContext()).inflate(R.layout.net_view_close_tips, null, false));
        // -1 is MATCH_PARENT, which makes the window fill the screen in both directions.
        this.getWindow().setLayout(-1, -1);
        // Touches outside do not close it, so only code or the back key can dismiss it.
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            AppConstants.getInstance().getClass();
        }
    }

    @Override
    public final void show() {
        try {
            super.show();
        } catch (Exception e) {
            AppConstants.getInstance().getClass();
        }
    }

    public interface OnCloseListener {

    }
}
