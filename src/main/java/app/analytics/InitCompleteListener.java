/*
 * Logs how a string task ended, through the app's debug logger: its result when it succeeded,
 * otherwise its exception.
 */
package app.analytics;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.log.LogUtils;

/** Logs the analytics app instance id once it is known. */
public class InitCompleteListener implements OnCompleteListener<String> {
    @Override
    public void onComplete(@NonNull Task<String> task) {
        LogUtils.d(task.isSuccessful() ? task.getResult() : task.getException());
    }
}
