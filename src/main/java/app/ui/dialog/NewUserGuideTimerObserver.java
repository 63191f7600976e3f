/*
 * On each observed change, formats the time left until the stored "limit_time" as HH:mm:ss and
 * writes it into the new-user guide's entry-time text. It makes the text visible first if it was
 * gone.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jallatix.happymagic.databinding.DialogNewUserGuideBinding;

import util.ConfigPreferences;

public final class NewUserGuideTimerObserver implements Observer{


  public final NewUserGuideDialog newUserGuideFragment;

  @Override
  public final void onChanged(Object value) {
    // With no stored limit (the -1 default) or a past one, this shows 00:00:00.
    long total = Math.max(0L, ConfigPreferences.getPreferences("config").getLong("limit_time", -1L) - System.currentTimeMillis());
    DialogNewUserGuideBinding binding = (DialogNewUserGuideBinding) newUserGuideFragment.binding;
    // The text is revealed on the first tick and left as is afterwards.
    if (binding.limitHeartEntryTime.getVisibility() == View.GONE) {
      binding.limitHeartEntryTime.setVisibility(View.VISIBLE);
    }
    TextView textView = binding.limitHeartEntryTime;
    // remaining time as HH:mm:ss
    long totalSeconds = (total / 1000);
    long sixty = 60L;
    long totalMinutes = totalSeconds / sixty;
    long hours = totalMinutes / sixty;
    long minutes = (totalMinutes % sixty);
    long seconds = (totalSeconds % sixty);
    StringBuilder strBuilder = new StringBuilder();
    // Padding only adds a leading zero, so hours are not capped: 100 hours prints as "100".
    if (hours < 10) {
      strBuilder.append(0);
    }
    strBuilder.append(hours);
    strBuilder.append(":");
    if (minutes < 10) {
      strBuilder.append(0);
    }
    strBuilder.append(minutes);
    strBuilder.append(":");
    if (seconds < 10) {
      strBuilder.append(0);
    }
    strBuilder.append(seconds);
    textView.setText(strBuilder.toString());
  }

  public NewUserGuideTimerObserver(NewUserGuideDialog newUserGuideFragment) {
    this.newUserGuideFragment = newUserGuideFragment;
  }
}
