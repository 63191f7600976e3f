/*
 * Loads banner ads and relays the outcome to the mediation adapter's banner callback. When the ad
 * list arrives, onAdLoaded takes the first ad and checks that its target carries a non-empty url.
 * It then tags the ad with this loader's random requestKey and registers it with an AdViewManager
 * under the container view before reporting success. Every failure path, including a target
 * without a url, goes through reportError, which fires the ad's error tracking URLs once an ad was
 * received, logs, and reports a failure to the callback.
 */
package ads.client;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.web.AdTarget;

import ads.listener.AdEventListener;

import com.nm.max.adapter.NetMarvelAdsMediationAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class BannerAdLoader implements AdBannerListener {

    public String adId;
    public final ViewGroup container;
    /**
     * Unique to each loader instance; onAdLoaded copies it into the statusText of each accepted
     * ad.
     */
    public final String requestKey = new StringBuilder("KEY-").append(UUID.randomUUID().toString()).toString();
    public AdEventListener listener;
    /**
     * Holds the last ad passed to onAdLoaded; reportError reads its error tracking URLs, so an
     * error before any ad arrives fires no tracking.
     */
    public AdInfo currentAd;
    public final ArrayList pendingViews = new ArrayList();
    public AdViewManager<AdInfo> adViewManager;
    public final Context context;


    public BannerAdLoader(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public final void onLoadFailed(int code, String msg) {
        AdManager.getInstance();
        reportError(code, msg);
    }

    public final void reportError(int errCode, String errMsg) {
        // Error tracking URLs fire only after an ad was received; the code is substituted into them.
        if (null != this.currentAd)
            TrackingUrlUtils.getInstance().dispatch(TrackingUrlUtils.getInstance().replaceErrorCode(this.currentAd.errorTrackingUrls, String.valueOf(errCode)));

        AdLog.log(new StringBuilder("banner load error, id = ").append(this.adId).toString());

        // The listener is cast to the adapter's banner callback type, so any other AdEventListener
        // implementation here would throw ClassCastException.
        if (null != this.listener)
            ((NetMarvelAdsMediationAdapter.BannerLoadCallback) this.listener).adViewListener
                    .onAdViewAdLoadFailed(NetMarvelAdsMediationAdapter.toMaxError(errCode, errMsg));
    }

    @Override
    public final void onAdLoaded(@NonNull List<AdInfo> ads) {

        // Only the first ad of the list is used; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        currentAd = ads.get(0);
        AdTarget target = currentAd.target;
        // An ad counts as loaded only if its target has a url; a missing target or an empty url
        // string is reported as error code 1010.
        if (null != target && !TextUtils.isEmpty(target.url)) {
            currentAd.statusText = requestKey;

            // A new AdViewManager replaces any existing one whenever a container is present, so
            // the view bookkeeping is rebuilt on each load.
            if (null == adViewManager || container != null) {
                adViewManager = new AdViewManager<>(context);
                // The listener is an empty anonymous implementation; its identity hash is what
                // viewListenerIds records for the view.
                adViewManager.listener = new AdViewManager.Listener<AdInfo>() {
                };
                View view = this.container;
                AdInfo ad = currentAd;
                if (ad == null) {
                    adViewManager.bindView(view.getContext(), view);
                    AdViewManager.Entry<AdInfo> entry = (AdViewManager.Entry<AdInfo>) adViewManager.entries.get(view);
                    if (entry == null) {
                        entry = new AdViewManager.Entry<>();
                        adViewManager.entries.put(view, entry);
                        adViewManager.onEntryAdded();
                    }
                    entry.sequence = adViewManager.nextSequence;
                    long next = adViewManager.nextSequence + 1L;
                    adViewManager.nextSequence = next;
                    // Old entries are trimmed every 50 bindings
                    if (next % 50L == 0L) {
                        adViewManager.trimEntries(next - 50L);
                    }
                } else {
                    // View and listener are keyed by identity hashes, so they are matched by
                    // instance rather than by equals.
                    SparseIntArray viewListenerIds = AdViewManager.viewListenerIds;
                    if (viewListenerIds != null) {
                        viewListenerIds.put(System.identityHashCode(view), System.identityHashCode(adViewManager.listener));
                    }
                    // An existing entry for the view is reused with its data replaced by the new
                    // ad; only a newly created entry triggers onEntryAdded.
                    AdViewManager.Entry<AdInfo> entry = (AdViewManager.Entry<AdInfo>) adViewManager.entries.get(view);
                    if (entry == null) {
                        entry = new AdViewManager.Entry<>();
                        entry.data = ad;
                        adViewManager.entries.put(view, entry);
                        adViewManager.onEntryAdded();
                    } else {
                        entry.data = ad;
                    }
                    // The entry is stamped before the counter advances; for example, with
                    // nextSequence at 49 the entry gets 49, next becomes 50, and trimEntries is
                    // called with 0.
                    entry.sequence = adViewManager.nextSequence;
                    adViewManager.bindView(view.getContext(), view);
                    long next = adViewManager.nextSequence + 1L;
                    adViewManager.nextSequence = next;
                    // Old entries are trimmed every 50 bindings
                    if (next % 50L == 0L) {
                        adViewManager.trimEntries(next - 50L);
                    }
                }
            }

            AdLog.log(new StringBuilder("banner loaded, id = ").append(this.adId).toString());
            // Success is reported with the callback's own adView, not with the container.
            if (null != this.listener) {
                NetMarvelAdsMediationAdapter.BannerLoadCallback callback = (NetMarvelAdsMediationAdapter.BannerLoadCallback) this.listener;
                callback.adViewListener.onAdViewAdLoaded(callback.adView);
            }
        } else {
            AdManager.getInstance();
            reportError(1010, "load success,check failure,reason:html is null");
        }
    }
}
