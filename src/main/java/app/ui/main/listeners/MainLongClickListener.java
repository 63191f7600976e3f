/*
 * Long-click handler for the main activity. Returning true stops the framework from firing the
 * ordinary click when the press is released.
 */
package app.ui.main.listeners;

import android.view.View;

import com.jallatix.happymagic.ui.main.MainActivity;

public final class MainLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;
    public MainLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        MainActivity activity = this.activity;
        // Consumes the long click without doing anything.
        return true;
    }
}
