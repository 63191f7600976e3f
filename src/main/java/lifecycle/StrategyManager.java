/*
 * Keeps one process-wide instance that holds the strategy id and a queue of pending log records.
 * refresh fetches AB data, and apply joins the variant ids into the strategy id. The launch and
 * foreground hooks report an event at once and make sure the 30-second flush timer is running.
 * Events reported with send false wait in the queue until the next flush, and a failed send puts
 * its record back, so it is tried again on a later tick.
 */
package lifecycle;

import com.beltanex.net.bean.ABData;
import com.beltanex.net.bean.LogRes;
import com.beltanex.net.util.ActionCallback;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.log.LogUtils;
import app.update.AbApi;
import app.update.LogApi;

/**
 * The SDK's strategy (the AB test variants the server assigns) and its event reports: an event is sent to the log API
 * at once, or queued and sent by the timer that runs while the app is in the foreground; a report that fails is queued
 * again.
 */
public class StrategyManager {
    private static final long FLUSH_PERIOD_MS = 30_000L;
    private static StrategyManager instance;
    public String strategyId;
    public Timer timer;
    private final List<LogRes> queue = new ArrayList<>();

    /**
     * Lazy singleton. It is synchronized so that concurrent first calls still create only one
     * instance.
     */
    public static synchronized StrategyManager getInstance() {
        if (instance == null) {
            instance = new StrategyManager();
        }
        return instance;
    }

    public void reset() {
        strategyId = null;
    }

    /** Fetches the strategy again. */
    public void refresh() {
        AbApi.getInstance().getAbTests("", new ActionCallback<ABData[]>() {
            @Override
            public void OnCompleted(boolean success, ABData[] data) {
                // A failed fetch leaves the previous strategyId unchanged.
                if (success) {
                    apply(data);
                }
            }
        });
    }

    /** The strategy id is the assigned variants' ids. */
    public void apply(ABData[] data) {
        StringBuilder ids = new StringBuilder();
        for (ABData abData : data) {
            if (abData.vid != null) {
                // Null vids are skipped, and commas go only between kept ids, so vids a, null, b
                // give "a,b".
                ids.append(ids.length() > 0 ? "," : "").append(abData.vid);
            }
        }
        strategyId = ids.toString();
    }

    public void onAppLaunch() {
        reportEvent("app_launch", "1", 4, 1, "", new JsonObject(), true);
        startTimer();
    }

    public void onAppForeground() {
        reportEvent("app_front", "2", 4, 1, "", new JsonObject(), true);
        startTimer();
    }

    /**
     * Synchronized so that two hooks racing still create a single timer; later calls find it and
     * return. The daemon timer does not keep the process alive, and its first flush runs one
     * period after it starts.
     */
    private synchronized void startTimer() {
        if (timer == null) {
            timer = new Timer(true);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    flush();
                }
            }, FLUSH_PERIOD_MS, FLUSH_PERIOD_MS);
        }
    }

    public void reportEvent(String event, String shortName, int version, int count, String label, JsonObject params, boolean send) {
        LogUtils.d(event + " " + params);
        LogRes logRes = new LogRes();
        logRes.event = event;
        logRes.biao = shortName;
        logRes.banben = version;
        if (send) {
            send(logRes);
        } else {
            // The queue is guarded by its own monitor because callers, the timer thread and send
            // callbacks all touch it.
            synchronized (queue) {
                queue.add(logRes);
            }
        }
    }

    /** Sends the queued events. */
    public void flush() {
        List<LogRes> events;
        synchronized (queue) {
            // The list is copied and cleared under the lock, then sent outside it. Records
            // re-added by failed sends therefore wait for the next flush instead of being retried
            // in this pass.
            events = new ArrayList<>(queue);
            queue.clear();
        }
        for (LogRes logRes : events) {
            send(logRes);
        }
    }

    private void send(LogRes logRes) {
        LogApi.getInstance().report(logRes, new ActionCallback<Object>() {
            @Override
            public void OnCompleted(boolean success, Object data) {
                if (!success) {
                    synchronized (queue) {
                        queue.add(logRes);
                    }
                }
            }
        });
    }
}
