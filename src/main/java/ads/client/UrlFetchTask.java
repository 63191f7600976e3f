/*
 * Resolves the request's starting URL by sending HTTP requests and following redirects by hand, up
 * to 30 requests counted in redirectCount. A 200 response, or a redirect target that UrlUtils
 * treats as a download URL, ends the walk by posting a ResultCheckTask with the appId and the
 * final URL. Every other outcome goes to notifyResult, which posts a DelayedCheckTask with the URL
 * and a reason text. These outcomes are a non-redirect status with its body, an exception, or the
 * request limit.
 */
package ads.client;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class UrlFetchTask extends AsyncJob {
    public EmptyHolder callback;
    public ClientInfo request;
    public int redirectCount;

    @Override
    public final void onFinish() {

    }

    @Override
    public final void onError(Throwable e) {
        // Failures from the job runner are reported with a null URL and the exception message as
        // the reason.
        notifyResult(null, e.getMessage());
    }

    public UrlFetchTask(ClientInfo request, EmptyHolder callback) {
        this.request = request;
        this.callback = callback;
        UUID.randomUUID().toString();
    }

    @Override
    public final void execute() {
        String url = request.appId;
        // The limit is checked before the first request too, so a task whose count already reached
        // 30 reports without connecting.
        if (redirectCount >= 30) {
            notifyResult(url, "Maximum number of reached");
            return;
        }
        fetchUrl(url);
    }

    public final void fetchUrl(String url) {
        // The count rises on every request, the first included, and fetchUrl recurses once per
        // redirect; because the check at the redirect stops at 30, at most 30 connections are made
        // per task.
        redirectCount++;
        AdManager.getInstance();
        String userAgent = request.userAgent;
        InputStreamReader reader = null;
        InputStream stream = null;
        int responseCode = -1;
        HttpURLConnection connection = null;
        try {
            String uri = UrlUtils.getInstance().buildUri(url).toString();
            URL url2 = new URL(uri);
            connection = (HttpURLConnection) url2.openConnection();
            // Both timeouts are 600000 ms, that is, ten minutes.
            connection.setConnectTimeout(10 * 60 * 1000);
            connection.setReadTimeout(10 * 60 * 1000);
            // Redirects are followed by hand so that every hop can be inspected
            connection.setInstanceFollowRedirects(false);
            // When the request has no user agent, the platform's http.agent system property is
            // sent instead.
            connection.setRequestProperty("User-Agent", TextUtils.isEmpty(userAgent) ? System.getProperty("http.agent") : userAgent);
            connection.connect();
            responseCode = connection.getResponseCode();
            if (responseCode >= 300 && responseCode < 400) {
                Set<Map.Entry<String, List<String>>> entrys = connection.getHeaderFields().entrySet();

                // Header names are matched case-insensitively, and only the first value of the
                // first non-empty Location header is used; a 3xx reply without one throws, and the
                // catch turns that into an Internal error report.
                for (Map.Entry entry : entrys) {
                    if (!"Location".equalsIgnoreCase((String) entry.getKey())) continue;
                    List values = (List) entry.getValue();
                    if (values == null || values.isEmpty()) continue;
                    String location = (String) ((List) entry.getValue()).get(0);
                    String fixUrl = UrlUtils.getInstance().resolveRedirect(responseCode, location);
                    if (UrlUtils.getInstance().isDownloadUrl(fixUrl)) {
                        TaskRunner.post(new ResultCheckTask(this, request.appId, fixUrl));
                        return;
                    }
                    if (redirectCount >= 30) {
                        notifyResult(fixUrl, "Maximum number of reached");
                        return;
                    }
                    // Returning inside try still runs the finally block, which closes this hop's
                    // connection, but it skips the Internal error report at the end.
                    fetchUrl(fixUrl);
                    return;
                }

                throw new RuntimeException("Failure, not exists Location");
            }

            if (responseCode == 200) {
                TaskRunner.post(new ResultCheckTask(this, request.appId, url));
                return;
            }

            // For error statuses getInputStream throws, so the body is read from the error stream;
            // for example, a 404 reports "code = 404 , reason = " followed by the page text. A
            // null error stream makes the reader constructor throw, which ends as Internal error.
            try {
                stream = connection.getInputStream();
            } catch (Exception e) {
                stream = connection.getErrorStream();
            }

            reader = new InputStreamReader(stream, "utf-8");
            char[] buffer = new char[512];
            StringBuilder sb = new StringBuilder();

            int n;
            while ((n = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, n);
            }

            String error = sb.toString();
            notifyResult(url, "code = " + responseCode + " , reason = " + error);
            return;
        } catch (Throwable e) {
            AdManager.getInstance();
        } finally {
            // Close failures are swallowed so the later closes and disconnect still run.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    AdManager.getInstance();
                }
            }

            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    AdManager.getInstance();
                }
            }

            if (connection != null) {
                connection.disconnect();
            }

        }
        notifyResult(url, "Internal error");
    }

    /**
     * Results are handed to TaskRunner as a posted task instead of being delivered directly from
     * the fetching code.
     */
    public final void notifyResult(String url, String reason) {
        TaskRunner.post(new DelayedCheckTask(this, url, reason));
    }

}
