/*
 * A Runnable bound to a UrlFetchTask, a key and a value. When the owner has a callback, it
 * compares the two strings and fetches AppConstants, but keeps no result and changes no state.
 */
package ads.client;

public final class ResultCheckTask implements Runnable {
    public final UrlFetchTask owner;
    public final String key;
    public final String value;

    public ResultCheckTask(final UrlFetchTask owner, final String key, final String value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        final UrlFetchTask owner = this.owner;
        final String key = this.key;
        final String value = this.value;
        if (owner.callback != null) {
            key.equals(value);
            AppConstants.getInstance().getClass();
        }
    }
}
