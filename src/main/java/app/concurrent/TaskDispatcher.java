/*
 * Lazily built singleton that sizes the request pool from the CPU count and owns two Handlers: one
 * on a started background HandlerThread and one on the main looper, which postMain uses. Its
 * nested DefaultPoolFactory builds the ManagedPool and registers it for QueueDrainer. All state is
 * static and is overwritten by each constructor call.
 */
package app.concurrent;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import codec.StringDecoder;

public class TaskDispatcher {
    public volatile static TaskDispatcher instance = null;
    public static final String THREAD_NAME;
    public static HandlerThread workerThread;
    public static Handler workerHandler;
    public static Handler mainHandler;
    public static DefaultPoolFactory poolFactory;
    public static int maxThreads;

    static {
        StringDecoder.decode("", "");
        THREAD_NAME = StringDecoder.decode("", "");
        maxThreads = 1;
    }

    public static TaskDispatcher getInstance() {
        if (instance == null) {
            synchronized (TaskDispatcher.class) {
                if (instance == null) {
                    instance = new TaskDispatcher();
                }
            }
        }
        return instance;
    }

    public TaskDispatcher() {
        // The count is read once per process and cached in CpuInfo; maxThreads is cores minus one
        // clamped to 1..6, e.g. 8 cores gives 7 then 6, and 1 core gives 0 then 1.
        int countCpus = CpuInfo.cachedCpuCount;
        if (countCpus == -1) {
            countCpus = Runtime.getRuntime().availableProcessors();
            CpuInfo.cachedCpuCount = countCpus;
        }
        maxThreads = countCpus - 1;
        if (maxThreads < 1) {
            maxThreads = 1;
        } else if (maxThreads > 6) {
            maxThreads = 6;
        }

        poolFactory = new DefaultPoolFactory();

        workerThread = new HandlerThread(THREAD_NAME);
        workerThread.start();

        workerHandler = new Handler(workerThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void postMain(Runnable r) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        mainHandler.post(r);
    }

    public static class DefaultPoolFactory extends PoolFactory {
        public ManagedPool createPool() {
            String poolName = "request-pool"; // protocol value, hidden in the first commit
            // Read at call time, so it is still 1 from the static block if the constructor has not
            // run yet.
            int coreThreads = TaskDispatcher.maxThreads;
            TimeUnit unit = TimeUnit.SECONDS;
            DefaultPoolListener listener = new DefaultPoolListener(this);
            TimeUnit defaultUnit = ManagedPool.KEEP_ALIVE_UNIT;
            ManagedPool created;
            if (!"".equals(poolName.trim()) && coreThreads >= 0 && 6 >= coreThreads) {
                created = new ManagedPool(coreThreads, 6, 60L, unit, false, listener);
                HashMap<String, ManagedPool> pools = ManagedPool.pools;
                synchronized (pools) {
                    // put replaces any earlier pool under this name, so QueueDrainer stops
                    // draining the old one.
                    pools.put(poolName, created);
                }
            } else {
                created = null;
            }
            // Lets even core threads exit after 60 s idle, which requires a positive keep-alive.
            created.executor.allowCoreThreadTimeOut(true);
            return created;
        }
    }
}
