/*
 * Performs one blocking HTTP GET or POST through HttpURLConnection as an AsyncJob. execute builds
 * the URL or form body, sends the request, reads the whole response and hands the text to the
 * HttpCallback; a status outside 200–399 becomes an IllegalStateException that carries the error
 * body. release closes the reader, the stream and the connection, and onError passes failures to
 * the callback with the stored status code. When postToMain is set, both outcomes are posted
 * through TaskDispatcher.runOnMain. Callers fill fields such as body, params and callback before
 * the job runs.
 */
package ads.client;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;
import util.ConfigPreferences;

public final class HttpRequest extends AsyncJob {
    public String contentType;
    /**
     * 1 means GET and 2 means POST. execute rejects any other value.
     */
    public int method;
    public String url;
    public ParamBuilder params;
    public String body;
    public boolean postToMain;
    public String userAgent;
    /**
     * Stays 0 until getResponseCode returns, so a failure before that reaches onFailure as code 0.
     */
    public int responseCode;
    public InputStream inputStream;
    public BufferedReader reader;
    public HttpCallback callback;
    public HttpURLConnection connection;

    public HttpRequest(String url, int method) {
        contentType = "application/x-www-form-urlencoded";
        userAgent = System.getProperty("http.agent");
        this.url = url.replaceAll(" ", "").replaceFirst("http://", "https://");
        this.method = method;
    }

    @SneakyThrows
    @Override
    public final void execute() {
        String url = this.url;
        // Signed params go into the query string for GET. For POST they go into the body further
        // down instead.
        if (params != null && method != 2) {
            Uri.Builder buildUpon = Uri.parse(url).buildUpon();
            buildUpon.build().getEncodedQuery();
            // Each buildSignedParams call builds a fresh, newly timestamped and encrypted head, so
            // the values differ from call to call.
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) params.buildSignedParams()).entrySet()) {
                buildUpon.appendQueryParameter((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
            url = buildUpon.toString();
        }
        this.connection = (HttpURLConnection) new URL(url).openConnection();
        int method = this.method;
        String get;
        if (method == 1) {
            get = "GET";
        } else {
            if (method != 2) {
                // Throwing null raises a NullPointerException, so any method code other than 1 or
                // 2 stops here before connecting.
                throw null;
            }
            get = "POST";
        }
        this.connection.setRequestMethod(get);
        this.connection.setUseCaches(false);
        // The connect timeout is 60 s and the read timeout is 180 s.
        this.connection.setConnectTimeout(60000);
        this.connection.setReadTimeout(180000);
        this.connection.setRequestProperty("Connection", "close");
        this.connection.setRequestProperty("Charset", "UTF-8");
        this.connection.setRequestProperty("User-Agent", this.userAgent);
        String contentType = this.contentType;
        if (contentType != null) {
            this.connection.setRequestProperty("Content-Type", contentType);
        }
        // For POST, params replace any body set in advance. Without params, the caller's body is
        // written unchanged, for example ReportSender's hex ciphertext.
        if (this.method == 2) {
            this.connection.setDoOutput(true);
            if (params != null) {
                Uri.Builder builder = new Uri.Builder();
                for (Map.Entry entry2 : (Set<Map.Entry>) ((HashMap) params.buildSignedParams()).entrySet()) {
                    builder.appendQueryParameter((String) entry2.getKey(), String.valueOf(entry2.getValue()));
                }
                // getEncodedQuery yields "k=v&k2=v2" form encoding, which matches the default
                // Content-Type.
                body = builder.build().getEncodedQuery();
            }
            if (body != null) {
                OutputStream outputStream = this.connection.getOutputStream();
                outputStream.write(body.getBytes("UTF-8"));
                outputStream.close();
            }
        }
        int responseCode = this.connection.getResponseCode();
        this.responseCode = responseCode;
        // Both 2xx and 3xx count as success.
        if (responseCode >= 200 && responseCode < 400) {
            this.inputStream = this.connection.getInputStream();
            // Uses a 1 MiB buffer. Lines are joined with no separator, so line breaks in the
            // response are lost.
            this.reader = new BufferedReader(new InputStreamReader(this.inputStream, "UTF-8"), 1048576);
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = this.reader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
            String text = sb.toString();
            HttpCallback cc = this.callback;
            if (cc != null) {
                // When posting to main, the callback field is read again on the main thread. The
                // return stops the callback from being called a second time inline.
                if (this.postToMain) {
                    final String response = text;
                    TaskDispatcher.runOnMain(new Runnable() {
                        @Override
                        public final void run() {
                            HttpRequest.this.callback.onSuccess(response);
                        }
                    });
                    return;
                }
                cc.onSuccess(text);
            }
            return;
        }
        // getInputStream throws on an error status, so the error stream supplies the body for the
        // exception message.
        try {
            this.inputStream = this.connection.getInputStream();
        } catch (Exception ex) {
            this.inputStream = this.connection.getErrorStream();
        }
        this.reader = new BufferedReader(new InputStreamReader(this.inputStream, "UTF-8"));
        StringBuilder sb2 = new StringBuilder();
        while (true) {
            String readLine2 = this.reader.readLine();
            if (readLine2 == null) {
                break;
            }
            sb2.append(readLine2);
        }
        throw new IllegalStateException(ConfigPreferences.newStringBuilder("scCode must (mSC >= 200 && mSC < 400) current sc=").append(this.responseCode).append(",errorMsg = ").append(sb2).toString());
    }

    /**
     * Closes the reader, then the stream, then the connection. A failed close is caught, so the
     * resources after it are still released.
     */
    @Override
    public final void release() {
        BufferedReader reader = this.reader;
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                AppConstants.getInstance().getClass();
            }
        }
        InputStream closeable = this.inputStream;
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e2) {
                AppConstants.getInstance().getClass();
            }
        }
        HttpURLConnection httpURLConnection = this.connection;
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
    }

    /**
     * Mirrors the success path: with postToMain set, onFailure runs on the main thread; otherwise
     * it runs on the calling thread.
     */
    @Override
    public final void onError(final Throwable error) {
        HttpCallback cc = this.callback;
        if (cc != null) {
            if (this.postToMain) {
                TaskDispatcher.runOnMain(new Runnable() {
                    @Override
                    public final void run() {
                        HttpRequest.this.callback.onFailure(HttpRequest.this.responseCode, error);
                    }
                });
                return;
            }
            cc.onFailure(this.responseCode, error);
        }
    }

    public interface HttpCallback {
        void onSuccess(String str);

        void onFailure(int ec, Throwable th);
    }
}
