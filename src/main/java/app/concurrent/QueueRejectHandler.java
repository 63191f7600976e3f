/*
 * Rejection policy that, instead of throwing, parks the task in its owning ManagedPool's overflow
 * taskQueue under queueLock, where QueueDrainer later resubmits it.
 */
package app.concurrent;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class QueueRejectHandler implements RejectedExecutionHandler {

    public final ManagedPool owner;

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        synchronized (owner.queueLock) {
            owner.taskQueue.offer(r);
        }
    }

    public QueueRejectHandler(ManagedPool outer) {
        owner = outer;
    }
}
