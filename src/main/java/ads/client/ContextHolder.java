/*
 * Lazily creates one process-wide holder for a Context with double-checked locking. Only the first
 * caller's context is kept, and later arguments are ignored.
 */
package ads.client;

import android.content.Context;

public final class ContextHolder {
    /**
     * volatile, so a thread that skips the lock still sees a fully built holder.
     */
    public static volatile ContextHolder instance;

    public final Context context;

    public ContextHolder(final Context context) {
        this.context = context;
    }

    public static ContextHolder get(final Context context) {
        if (instance == null) {
            synchronized (ContextHolder.class) {
                if (instance == null) {
                    instance = new ContextHolder(context);
                }
            }
        }
        return instance;
    }
}
