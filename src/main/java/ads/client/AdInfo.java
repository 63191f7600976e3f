/*
 * Holds one ad offer as a record whose fields are all set once by the constructor: the target,
 * offer, tag and choice objects, plus display text, a score and several string lists. Only
 * hasLoaded and statusText can change afterwards, so load progress is tracked on the same instance
 * that carries the offer.
 */
package ads.client;

import java.util.List;

import ad.web.AdTarget;
import ad.web.AdTag;
import ad.web.AppOffer;
import ad.web.ChoiceOffer;

public final class AdInfo {
    public final AdTarget target;
    public final AppOffer offer;
    public final AdTag tag;
    public final ChoiceOffer choice;
    public final String appName;
    public final String title;
    public final double score;
    public final List<String> tags;
    public final List<String> previews;
    public final String summary;
    public final List<String> genres;
    public final List<String> keywords;
    public final List<String> links;

    /**
     * These two fields are the only mutable state; hasLoaded starts false and statusText starts
     * null until something assigns them.
     */
    public boolean hasLoaded;
    public String statusText;

    public AdInfo(final AdTarget target, final AppOffer offer, final AdTag tag, final ChoiceOffer choice, final String appName, final String title, final double score, final List<String> tags, final List<String> previews, final String summary, final List<String> genres, final List<String> keywords, final List<String> links) {
        this.target = target;
        this.offer = offer;
        this.tag = tag;
        this.choice = choice;
        this.appName = appName;
        this.title = title;
        this.score = score;
        // The lists are stored by reference, not copied, so later changes to the caller's lists
        // show through these fields.
        this.tags = tags;
        this.previews = previews;
        this.summary = summary;
        this.genres = genres;
        this.keywords = keywords;
        this.links = links;
    }
}
