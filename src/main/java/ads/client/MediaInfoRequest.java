/*
 * Runnable that posts a prepared JSON body to the media info endpoint and hands the result to a
 * MediaInfoCallback built from the stored request, key and listener. run sets async to false and
 * calls the task's run directly instead of handing it elsewhere.
 */
package ads.client;

public final class MediaInfoRequest implements Runnable {
    public final AdRequest adRequest;
    public final String requestBody;
    public final String callbackKey;
    public final AdRequest.RequestListener listener;

    public MediaInfoRequest(AdRequest adRequest, String requestBody, String callbackKey, AdRequest.RequestListener listener) {
        this.adRequest = adRequest;
        this.requestBody = requestBody;
        this.callbackKey = callbackKey;
        this.listener = listener;
    }

    @Override
    public final void run() {
        HttpTask task = new HttpTask("https://api.media.example/api/v1/media/info", 2);
        task.body = this.requestBody;
        task.contentType = "application/json";
        task.callback = new MediaInfoCallback(this.adRequest, this.callbackKey, this.listener);
        task.async = false;
        task.run();
    }

}
