/*
 * Stateless listener; passing any non-null one makes ManagedPool install its priority-adjusting
 * executor subclass.
 */
package app.concurrent;

public class DefaultPoolListener implements ManagedPool.PoolListener {
    public DefaultPoolListener(PoolFactory outer) {
    }
}
