/*
 * Shows the observed Long in the wait dialog as seconds with an "s" suffix. Once the value reaches
 * 0, it replaces the wait text with the not_yet_done string.
 */
package app.ui.dialog;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jallatix.happymagic.R;
import com.jallatix.happymagic.databinding.DialogNotYetBinding;

public final class WaitTimeObserver implements Observer {
    public final NotYetDialog fragment;

    public WaitTimeObserver(NotYetDialog notYetDialog) {
        this.fragment = notYetDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        NotYetDialog fragment = this.fragment;
        Long l = (Long) value;
        // The binding can be null, so each label is fetched behind a null check and skipped when
        // absent.
        DialogNotYetBinding dialogNotYetBinding = (DialogNotYetBinding) fragment.binding;
        TextView textView = null;
        TextView timeTextView = dialogNotYetBinding != null ? dialogNotYetBinding.timeTv : null;
        if (timeTextView != null) {
            timeTextView.setText(l + "s");
        }
        // Only an exact 0 switches the wait text; a null value leaves it unchanged.
        if (l != null && l.longValue() == 0) {
            DialogNotYetBinding dialogNotYetBinding2 = (DialogNotYetBinding) fragment.binding;
            if (dialogNotYetBinding2 != null) {
                textView = dialogNotYetBinding2.waitTv;
            }
            if (textView != null) {
                textView.setText(fragment.getString(R.string.not_yet_done));
            }
        }
    }
}
