/*
 * A TimerTask that runs on a SessionTracker's Timer and shares that tracker's finished, timer and
 * pendingUrls fields. startTime must be a System.currentTimeMillis value for the 15-second window
 * to work.
 */
package ads.client;

import java.util.ArrayList;
import java.util.TimerTask;

public final class TimeoutCheckTask extends TimerTask {
    public final SessionTracker owner;
    public final long startTime;

    public TimeoutCheckTask(final SessionTracker owner, final long startTime) {
        this.startTime = startTime;
        this.owner = owner;
    }

    // Once the session is done or 15 seconds have passed, stops the timer and reports the pending urls.
    @Override
    public final void run() {
        // With startTime 10,000, a run at 24,999 sees 14,999 ms elapsed and waits. A run at 25,000
        // goes on, and so does any run after isDone turns true.
        if (!this.owner.isDone() && System.currentTimeMillis() - this.startTime < 15000L) {
            return;
        }
        final SessionTracker owner = this.owner;
        owner.finished = true;
        // Cancelling from inside its own task lets this run finish and stops any further runs. The
        // field is then cleared so the tracker no longer holds the cancelled timer.
        owner.timer.cancel();
        final SessionTracker owner2 = this.owner;
        owner2.timer = null;
        final ArrayList<String> pendingUrls = owner2.pendingUrls;
        if (pendingUrls != null) {
            // An empty or null list ends the run with nothing reported. The list itself is never
            // cleared here.
            if (pendingUrls.isEmpty()) {
                return;
            }
            for (final String s : owner2.pendingUrls) {
                // The event and campaign are read fresh for each URL, so each report uses the
                // values current at that moment.
                final String pendingEvent = AppConstants.getInstance().pendingEvent;
                final String campaign = AttributionState.instance.campaign;
                // Fills the device placeholder with the ReferrerState device id and the event
                // placeholder with the pending event, or an empty string when it is null.
                final String replace = s.replace(SessionTracker.PLACEHOLDER_DEVICE, ReferrerState.instance.getDeviceId()).replace(SessionTracker.PLACEHOLDER_EVENT, (pendingEvent != null) ? pendingEvent : "");
                final String placeholder_ATTRIBUTION = SessionTracker.PLACEHOLDER_ATTRIBUTION;
                String report = campaign;
                // A null campaign fills the attribution placeholder with an empty string.
                if (campaign == null) {
                    report = "";
                }
                owner2.report(replace.replace(placeholder_ATTRIBUTION, report));
            }
        }
    }
}
