/*
 * Reloads the check-in fragment's task list and check-in records whenever the observed value
 * changes. It ignores the value itself and queries the fragment's current day range through its
 * view model.
 */
package app.ui.fragments;

import androidx.lifecycle.Observer;

import com.jallatix.happymagic.logic.model.check.CheckInViewModel;
import com.jallatix.happymagic.ui.official.CheckInFragment;

public final class CheckInRefreshObserver implements Observer {
    public final CheckInFragment fragment;
    public CheckInRefreshObserver(CheckInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        CheckInFragment fragment = this.fragment;
        ((CheckInViewModel) fragment.viewModel).getTaskListAndCheckInRecords(fragment.dayStartTime, fragment.dayEndTime);
    }
}
