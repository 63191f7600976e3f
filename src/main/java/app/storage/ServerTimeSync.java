/*
 * Estimates the server's current time by adding the device time passed since login to the recorded
 * server time.
 */
package app.storage;

import java.util.Calendar;

/** The server's clock as of the last login, and the local clock at that moment. */
public class ServerTimeSync {
    public static long serverTime;
    public static long localTime;

    /** Whether the server's time now falls on the same calendar day as the device's clock. */
    public static boolean isToday() {
        long now = System.currentTimeMillis();
        Calendar server = Calendar.getInstance();
        // For example, serverTime 1000, localTime 400 and now 500 give 1100. Both calendars use
        // the device time zone, so only the offset between the two clocks can change the day.
        server.setTimeInMillis(serverTime + now - localTime);
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(now);
        return server.get(Calendar.YEAR) == local.get(Calendar.YEAR)
                && server.get(Calendar.DAY_OF_YEAR) == local.get(Calendar.DAY_OF_YEAR);
    }
}
