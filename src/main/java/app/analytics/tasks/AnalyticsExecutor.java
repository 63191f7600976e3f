/*
 * A pool that runs at most one thread and keeps none when idle. Tasks run one at a time, later
 * ones wait in the given queue, and the thread ends after 30 idle units.
 */
package app.analytics.tasks;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The one-thread executor the analytics id task runs on. */
public class AnalyticsExecutor extends ThreadPoolExecutor {
    public AnalyticsExecutor(TimeUnit unit, ArrayBlockingQueue<Runnable> queue) {
        super(0, 1, 30L, unit, queue);
    }
}
