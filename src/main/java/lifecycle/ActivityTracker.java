/*
 * Tracks the class names of activities that have been started and not yet stopped, so subclasses
 * can use isEmpty to test whether any activity is on screen; the other lifecycle callbacks do
 * nothing.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public ArrayList<String> startedActivities = new ArrayList();

    public void onActivityStarted(Activity activity) {
        String curActivity = "";
        if (startedActivities.size() > 0) {
            curActivity = startedActivities.get(startedActivities.size() - 1);
        }
        String activityClassName = activity.getComponentName().getClassName();
        // Only a change from the latest entry is recorded, so two starts of one class in a row
        // give one entry, and a single stop of that class then removes it.
        if (!activityClassName.equals(curActivity)) {
            startedActivities.add(activityClassName);
        }
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
        Iterator it = startedActivities.iterator();
        while (it.hasNext()) {
            String activityClassName = (String) it.next();
            if (activityClassName.equals(activity.getComponentName().getClassName())) {
                // Returning at once keeps the iterator from advancing over a list that was changed
                // under it; only the oldest matching entry is removed.
                startedActivities.remove(activityClassName);
                return;
            }
        }
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public boolean isEmpty() {
        return startedActivities.size() == 0;
    }
}
