/*
 * Opens a question dialog from the mine fragment, but only for clicks accepted by a time-based
 * debounce stored in WithdrawSyncState.lastSyncTime.
 */
package app.ui.fragments;

import android.view.View;

import com.jallatix.happymagic.ui.official.MineFragment;

import app.ui.dialog.QuestionDialog;
import app.withdraw.WithdrawSyncState;

import app.core.common.ui.base.BaseBindingFragment;

public final class MineAddClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public MineAddClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseBindingFragment fragment = this.fragment;
        long currentTimeMillis = System.currentTimeMillis();
        // Ignores clicks that follow the last accepted one within 600 ms.
        boolean accepted;
        // The timestamp is a static field, so any other code writing it also affects this check.
        // Example: with the last accepted click at 10,000 ms, a click at 10,500 ms is ignored,
        // while one at 10,601 ms opens the dialog.
        if (currentTimeMillis - WithdrawSyncState.lastSyncTime > 600L) {
            WithdrawSyncState.lastSyncTime = currentTimeMillis;
            accepted = true;
        } else {
            accepted = false;
        }
        if (accepted) {
            fragment.addFragment(new QuestionDialog());
        }
    }
}
