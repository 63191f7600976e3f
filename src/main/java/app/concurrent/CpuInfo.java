/*
 * Holds the process-wide CPU count, which stays -1 until TaskDispatcher first reads it.
 */
package app.concurrent;

public class CpuInfo {
    public static int cachedCpuCount = -1;
}
