/*
 * A ThreadPoolExecutor that holds an AdListener. Before each task runs, it drops the worker thread
 * to minimum priority when the task is a BaseTask.FailingRunnable.
 */
package ads.client;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityExecutor extends ThreadPoolExecutor {
    public final AdListenerBase.AdListener priorityPolicy;

    @Override
    public final void afterExecute(final Runnable r, final Throwable t) {
        // Only dereferences the policy, so a null policy makes this throw after every task.
        priorityPolicy.getClass();
    }

    /**
     * Casts the policy to EmptyAdListener, so the executor requires that concrete type.
     */
    @Override
    public final void beforeExecute(final Thread thread, final Runnable runnable) {
        ((EmptyAdListener) priorityPolicy).getClass();
        if (runnable instanceof BaseTask.FailingRunnable) {
            ((BaseTask.FailingRunnable) runnable).getClass();
            // Priority is never reset in afterExecute, so the pooled thread keeps MIN_PRIORITY for
            // the tasks it runs later.
            thread.setPriority(Thread.MIN_PRIORITY);
        }
    }

    public PriorityExecutor(final int corePoolSize, final int maximumPoolSize, final long keepAliveTime, final TimeUnit unit, final BlockingQueue workQueue, final RejectedExecutionHandler handler, final AdListenerBase.AdListener priorityPolicy) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
        this.priorityPolicy = priorityPolicy;
    }
}
