/*
 * Base for pool factories; PriorityRunnable is the task type that ManagedPool's beforeExecute
 * checks to lower thread priority.
 */
package app.concurrent;

public abstract class PoolFactory {
    public byte[] buffer = new byte[0];
    public ManagedPool pool = null;

    public static class PriorityRunnable implements Runnable {

        @Override
        public void run() {
            throw null;
        }
    }
}
