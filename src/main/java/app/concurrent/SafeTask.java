/*
 * Runs doWork and routes any Throwable to the request's ApiResponseHandler: via TaskDispatcher on
 * the main thread when deliverOnMainThread is set, otherwise on the current thread. Then, success
 * or failure, it releases streams and the connection. Subclasses must also be HttpRequest, since
 * both blocks cast this.
 */
package app.concurrent;

import app.http.HttpRequest;
import app.update.ApiResponseHandler;

public abstract class SafeTask implements Runnable {

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Throwable e) {
            HttpRequest request = (HttpRequest) this;
            if (request.listener != null) {
                if (request.deliverOnMainThread) {
                    TaskDispatcher.getInstance().postMain(new ErrorNotifier(request, e));
                } else {
                    ((ApiResponseHandler) request.listener).onError(request.requestCode, e);
                }
            }
        } finally {
            HttpRequest request = (HttpRequest) this;
            request.closeQuietly(null);
            request.closeQuietly(request.inputStream);
            request.closeQuietly(request.outputStream);
            // disconnect is unconditional, so connection must be set before run ends.
            request.connection.disconnect();
        }
    }

    public abstract void doWork() throws Throwable;
}
