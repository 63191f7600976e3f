/*
 * A Runnable bound to a UrlFetchTask, a key and a value. When run, it only checks that the owner
 * has a callback and fetches the AppConstants instance, leaving no result or state behind.
 */
package ads.client;

public final class DelayedCheckTask implements Runnable {
    public final UrlFetchTask owner;
    public final String key;
    public final String value;

    public DelayedCheckTask(final UrlFetchTask owner, final String key, final String value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        if (this.owner.callback != null) {
            AppConstants.getInstance().getClass();
        }
    }
}
