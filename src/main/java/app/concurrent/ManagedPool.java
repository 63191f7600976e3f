/*
 * Wraps a ThreadPoolExecutor whose work queue holds 16 tasks, or is unbounded when pq is true.
 * Tasks it rejects go through QueueRejectHandler into an unbounded overflow taskQueue instead of
 * failing. The first pool built starts one static QueueDrainer on a single-thread scheduler every
 * 1500 ms. Each tick it walks the pools registered in the static pools map and resubmits at most
 * one overflow task per pool. The pools map is guarded by its own monitor, and each taskQueue by
 * that pool's queueLock.
 */
package app.concurrent;

import android.os.Process;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ManagedPool {
    public Queue<Runnable> taskQueue = null;
    public ThreadPoolExecutor executor = null;
    public static final HashMap<String, ManagedPool> pools = new HashMap<>();
    public static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
    public final Object queueLock = new Object();
    public RejectedExecutionHandler handler = null;
    public static QueueDrainer monitor = null;

    public ManagedPool(int coreThreads, int maxThreads, long keepAlive,
                       TimeUnit keepAliveUnit, boolean pq, PoolListener pl) {
        taskQueue = new ConcurrentLinkedQueue<>();

        if (monitor == null) {
            monitor = new QueueDrainer();
            ScheduledExecutorService executorService =
                    Executors.newSingleThreadScheduledExecutor();
            executorService.scheduleAtFixedRate(monitor, 0, 1500, TimeUnit.MILLISECONDS);
        }

        handler = new QueueRejectHandler(this);

        // PriorityBlockingQueue's 0x10 is only an initial capacity, so a pq pool rejects far less
        // often than the bounded LinkedBlockingQueue.
        BlockingQueue<Runnable> blockingQueue = pq
                ? new PriorityBlockingQueue<Runnable>(0x10)
                : new LinkedBlockingQueue<Runnable>(0x10);
        if (pl == null) {
            this.executor = new ThreadPoolExecutor(coreThreads, maxThreads, keepAlive,
                    keepAliveUnit, blockingQueue, handler);
        } else {
            this.executor = new ThreadPoolExecutor(coreThreads, maxThreads, keepAlive,
                    keepAliveUnit, blockingQueue, handler) {
                @Override
                public void beforeExecute(Thread t, Runnable r) {
                    Objects.requireNonNull((DefaultPoolListener) pl);
                    // A PriorityRunnable drops its worker thread to MIN_PRIORITY, and nothing
                    // resets it, so later tasks on that thread run low too; the cast of pl throws
                    // ClassCastException for listeners other than DefaultPoolListener.
                    if (r instanceof PoolFactory.PriorityRunnable) {
                        Objects.requireNonNull((PoolFactory.PriorityRunnable) r);
                        t.setPriority(Thread.MIN_PRIORITY);
                    }
                }

                @Override
                public void afterExecute(Runnable r, Throwable t) {
                    Objects.requireNonNull((DefaultPoolListener) pl);
                }
            };
        }
    }

    public ManagedPool() {
        // Four fixed threads, bounded queue, no listener; this pool is not put in pools here, and
        // QueueDrainer drains only pools in that map.
        this(4, 4, 0L, KEEP_ALIVE_UNIT, false, null);
    }

    /**
     * 定时把被拒绝而暂存的任务重新提交到各自的线程池
     */
    public static class QueueDrainer implements Runnable {
        @Override
        public void run() {
            synchronized (pools) {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

                Collection<ManagedPool> values = pools.values();
                if ((values != null) && (values.size() > 0)) {
                    for (ManagedPool pool : values) {
                        synchronized (pool.queueLock) {
                            if (!pool.taskQueue.isEmpty()) {
                                Runnable nextQueueTask = pool.taskQueue.poll();
                                if (nextQueueTask != null) {
                                    // If the executor is still full, execute rejects again and
                                    // QueueRejectHandler re-offers the task at the tail; it takes
                                    // queueLock, already held by this thread, and the reentrant
                                    // monitor lets it through.
                                    pool.executor.execute(nextQueueTask);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public interface PoolListener {
    }
}
