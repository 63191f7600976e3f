/*
 * Runs one HTTP exchange on a worker thread: it opens the connection, sets the fixed content type
 * and any non-null headers, writes the body for POST, and reads the whole reply as UTF-8 text. A
 * status outside 200 to 399 is thrown as an IOException from doWork. The reply goes to listener
 * either on the worker thread or posted to the main thread, depending on deliverOnMainThread.
 */
package app.http;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.concurrent.SafeTask;
import app.concurrent.TaskDispatcher;

// One HTTP exchange with the app's backend, run on the request pool: sends body with the header
// fields set, hands the reply text (2xx/3xx) to listener; SafeTask reports failures and closes the streams.
public class HttpRequest extends SafeTask {
    public enum RequestMethod {
        POST
    }

    public interface ResponseListener {
        void onResponse(int requestCode, String response);

        void onError(int requestCode, Throwable error);
    }

    private final String url;
    private final RequestMethod method;
    public String authHeader;
    public String userAgent;
    public String accessToken;
    public String sign;
    public String body;
    /**
     * Both timeouts default to 0, which HttpURLConnection treats as waiting without limit.
     */
    public int connectTimeout;
    public int readTimeout;
    public int requestCode;
    public boolean async;
    public boolean deliverOnMainThread;
    public ResponseListener listener;
    public HttpURLConnection connection;
    public InputStream inputStream;
    public OutputStream outputStream;

    public HttpRequest(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    @Override
    public void doWork() throws Throwable {
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method.name());
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        connection.setUseCaches(false);
        // Every request declares a plain UTF-8 text body, whatever body holds.
        connection.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
        // Null fields are skipped, so unset headers are never sent.
        setHeader("Authorization", authHeader);
        setHeader("User-Agent", userAgent);
        setHeader("Access-Token", accessToken);
        setHeader("Sign", sign);
        // A POST with a null body sends no body and does not enable output.
        if (method == RequestMethod.POST && body != null) {
            connection.setDoOutput(true);
            outputStream = connection.getOutputStream();
            outputStream.write(body.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        }
        // This call sends the request if it was not sent yet and blocks until the status line
        // arrives.
        int code = connection.getResponseCode();
        // E.g. 404 or 500 throws; 204 and 304 are read as replies; redirects between the same
        // protocol are followed by HttpURLConnection before this check.
        if (code < 200 || code >= 400) {
            throw new IOException("HTTP " + code);
        }
        inputStream = connection.getInputStream();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        // Reads in 8 KB chunks until end of stream, so the whole reply is held in memory.
        for (int n; (n = inputStream.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        final String response = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        // Read once into a local so the posted runnable uses the listener present now, even if the
        // field changes later.
        final ResponseListener target = listener;
        if (target == null) {
            return;
        }
        if (deliverOnMainThread) {
            TaskDispatcher.getInstance().postMain(new Runnable() {
                @Override
                public void run() {
                    target.onResponse(requestCode, response);
                }
            });
        } else {
            // Delivered on the pool thread, before doWork returns.
            target.onResponse(requestCode, response);
        }
    }

    public void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    private void setHeader(String name, String value) {
        // Only non-null values become request properties.
        if (value != null) {
            connection.setRequestProperty(name, value);
        }
    }
}
