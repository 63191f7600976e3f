/*
 * Runnable that SafeTask posts to the main thread; run passes the request's requestCode and the
 * stored Throwable to its listener, cast to ApiResponseHandler.
 */
package app.concurrent;

import app.http.HttpRequest;
import app.update.ApiResponseHandler;

public class ErrorNotifier implements Runnable {
    public final Throwable error;
    public final HttpRequest request;

    @Override
    public void run() {
        ((ApiResponseHandler) request.listener).onError(request.requestCode, error);
    }

    public ErrorNotifier(HttpRequest outer, Throwable t) {
        request = outer;
        error = t;
    }
}
