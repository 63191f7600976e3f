/*
 * Keeps one mutable, process-wide timestamp in a class never instantiated.
 */
package app.withdraw;

public final class WithdrawSyncState {
    private WithdrawSyncState() {}

    public static long lastSyncTime;
}
