// Stand-in for Google Play services tasks (com.google.android.gms.tasks, not served here): Task, a
// result that comes later. Complete listeners run on the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    void setResult(TResult result) {
        finish(result, null);
    }

    void setException(Exception exception) {
        finish(null, exception);
    }

    private void finish(TResult result, Exception exception) {
        List<OnCompleteListener<TResult>> waiting;
        synchronized (this) {
            this.result = result;
            this.exception = exception;
            complete = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<TResult> listener : waiting) {
            mainHandler.post(() -> listener.onComplete(this));
        }
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        mainHandler.post(() -> listener.onComplete(this));
        return this;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        if (exception != null) {
            // This throws IllegalStateException, whereas Play services throws
            // RuntimeExecutionException for a failed task.
            throw new IllegalStateException(exception);
        }
        // An unfinished task gives null here, whereas Play services throws IllegalStateException.
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
