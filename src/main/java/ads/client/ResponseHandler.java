/*
 * The HttpCallback for an ad request. It decrypts the hex response with AesUtil, using this
 * handler's key as the IV, parses the JSON, and turns its data object into an AdMediaInfo for the
 * AdRequestHandler listener. A missing data object, an empty info, or p equal to 0 yields an empty
 * AdMediaInfo instead. A decrypt or top-level parse failure, and any HTTP failure, call the error
 * handler's onFail with 1002 "no fill".
 */
package ads.client;

import android.text.TextUtils;

import org.json.JSONObject;

import ad.web.AdMediaInfo;
import ads.sdk.callback.AdErrorCallback;

public final class ResponseHandler implements HttpRequest.HttpCallback {
    public final AdRequest owner;
    public final String key;
    public final AdRequest.RequestListener listener;

    public ResponseHandler(AdRequest owner, String key, AdRequest.RequestListener listener) {
        this.owner = owner;
        this.key = key;
        this.listener = listener;
    }

    // Decrypts the response and passes the ad info on; a broken response counts as "no fill".
    @Override
    public final void onSuccess(final String s) {
        try {
            this.owner.getClass();
            // The key serves as the CBC IV, so it must be 16 UTF-8 bytes for decryption to start.
            final String decrypt = AesUtil.decrypt(s, "YOUR_RESPONSE_AES_KEY", this.key);
            AppConstants.getInstance().getClass();
            AppConstants.getInstance().getClass();
            final JSONObject jSONObject = new JSONObject(decrypt);
            try {
                // getJSONObject throws when "data" is absent, which sends control to the inner
                // catch and an empty AdMediaInfo.
                final JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                // optString gives an empty string for a missing key, so absent fields never throw
                // here.
                final String optString = jSONObject2.optString("info");
                final int optInt = jSONObject2.optInt("p", 0);
                final String optString2 = jSONObject2.optString("name");
                final String optString3 = jSONObject2.optString("detail");
                final String optString4 = jSONObject2.optString("lan");
                final String optString5 = jSONObject2.optString("data");
                final String optString6 = jSONObject2.optString("co");
                final String optString7 = jSONObject2.optString("url");
                final String optString8 = jSONObject2.optString("key");
                // For example, info "x" with p 3 builds a full AdMediaInfo, while a missing p
                // reads as 0 and gives an empty one.
                if (this.listener != null && !TextUtils.isEmpty((CharSequence)optString) && optInt != 0) {
                    final AdRequest.RequestListener listener = this.listener;
                    final AdMediaInfo adMediaInfo = new AdMediaInfo(optString, optInt, optString2, optString3, optString4, optString5, optString6, optString7, optString8);
                    ((AdRequestHandler)listener).onAdInfo(adMediaInfo);
                } else if (this.listener != null) {
                    ((AdRequestHandler)this.listener).onAdInfo(new AdMediaInfo());
                }
            }
            catch (Exception ex) {
                AppConstants.getInstance().getClass();
                if (this.listener != null) {
                    final AdRequest.RequestListener listener2 = this.listener;
                    final AdMediaInfo emptyInfo = new AdMediaInfo();
                    ((AdRequestHandler)listener2).onAdInfo(emptyInfo);
                }
            }
        }
        catch (Exception ex2) {
            AppConstants.getInstance().getClass();
            final AdRequest.RequestListener listener = this.listener;
            if (listener != null) {
                // The listener must be an AdRequestHandler. The error handler is reached through
                // its outer holder and may be null.
                final AdErrorHandler errorHandler = ((AdRequestHandler)listener).outer.holder.errorHandler;
                if (errorHandler != null) {
                    ((AdErrorCallback)errorHandler).onFail(1002, "no fill");
                }
            }
        }
    }

    /**
     * The status code and throwable are ignored, so every HTTP failure reports the same 1002 code.
     */
    @Override
    public final void onFailure(final int n, final Throwable t) {
        AppConstants.getInstance().getClass();
        final AdRequest.RequestListener listener = this.listener;
        if (listener != null) {
            final AdErrorHandler errorHandler = ((AdRequestHandler)listener).outer.holder.errorHandler;
            if (errorHandler != null) {
                ((AdErrorCallback)errorHandler).onFail(1002, "no fill");
            }
        }
    }
}
