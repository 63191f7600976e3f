/*
 * Recomputes the limit countdown each time the observed value changes, using the "limit_time"
 * preference and the server timestamp. A stored 0 shows no time left; otherwise the remaining
 * difference is shown, and once it reaches zero, 0 is written back.
 */
package app.ui.dialog;

import androidx.lifecycle.Observer;

import com.jallatix.happymagic.ui.dialog.LimitDialogFragment;
import com.beltanex.lib.TYFLib;

import util.ConfigPreferences;

public final class LimitDialogObserver implements Observer {

    public final LimitDialogFragment fragment;

    public LimitDialogObserver(LimitDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LimitDialogFragment fragment = this.fragment;

        // 现在时间再计算
        long current = ConfigPreferences.getPreferences("config").getLong("limit_time", -1L);
        long count = 0;

        if (current == 0) {
            fragment.showCountdown(0);
        } else {
            // 计算时间
            count = current - TYFLib.getInstance().getRealServerTimestamp();
            if (count <= 0) {
                ConfigPreferences.getPreferences("config").edit().putLong("limit_time", 0L).apply();
                count = 0;
            }
            fragment.showCountdown((int) count);
        }
    }
}
