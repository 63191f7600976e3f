/*
 * Switches the main activity to its withdraw tab whenever the observed value changes, whatever
 * that value is.
 */
package app.ui.main.listeners;

import androidx.lifecycle.Observer;

import com.jallatix.happymagic.ui.main.MainActivity;

public final class MainRefreshObserver implements Observer<Object> {
    public final MainActivity activity;
    public MainRefreshObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity activity = this.activity;
        activity.selectWithdrawTab();
    }
}
