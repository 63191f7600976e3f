/*
 * Refreshes a countdown label each time the observed value changes. It ignores the value itself
 * and reads the end time stored under "limit_time" in the "config" preferences. The remaining
 * milliseconds are formatted as hours, minutes and seconds, each padded to two digits.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jallatix.happymagic.databinding.DialogGuideHeartBinding;

import util.ConfigPreferences;

/**
 * 限时爱心倒计时
 */
public final class LimitHeartCountdownObserver implements Observer {
    public final ViewListenerBase fragment;

    public LimitHeartCountdownObserver(ViewListenerBase viewListenerBase) {
        this.fragment = viewListenerBase;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ViewListenerBase fragment = this.fragment;
        // A missing key reads as -1; a missing or past time shows 00:00:00.
        long remaining = Math.max(0L, ConfigPreferences.getPreferences("config").getLong("limit_time", -1L) - System.currentTimeMillis());
        // The label is made visible on the first update.
        if (((DialogGuideHeartBinding) fragment.binding).limitHeartEntryTime.getVisibility() == View.GONE) {
            ((DialogGuideHeartBinding) fragment.binding).limitHeartEntryTime.setVisibility(View.VISIBLE);
        }
        TextView textView = ((DialogGuideHeartBinding) fragment.binding).limitHeartEntryTime;
        // Example: 3,725,000 ms left gives 62 total minutes, so 1 hour, 2 minutes and 5 seconds,
        // shown as 01:02:05.
        long totalMinutes = (remaining / 1000) / 60;
        long hours = totalMinutes / 60;
        long minutes = totalMinutes % 60;
        long seconds = (remaining / 1000) % 60;
        StringBuilder sb = new StringBuilder();
        // Hours have no cap, so 100 or more hours show three digits.
        if (hours >= 10) {
            sb.append(hours);
        } else {
            sb.append(0);
            sb.append(hours);
        }
        sb.append(":");
        if (minutes >= 10) {
            sb.append(minutes);
        } else {
            sb.append(0);
            sb.append(minutes);
        }
        sb.append(":");
        if (seconds >= 10) {
            sb.append(seconds);
        } else {
            sb.append(0);
            sb.append(seconds);
        }
        String text = sb.toString();
        textView.setText(text);
    }
}
