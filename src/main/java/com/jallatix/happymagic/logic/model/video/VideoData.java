/*
 * Holds two URL strings, one for a video and one for its cover picture.
 */
package com.jallatix.happymagic.logic.model.video;

public final class VideoData {
    /**
     * Both start as empty strings, so the getters return "" rather than null until a value is set.
     */
    private String videoUrl = "";
    private String coverPicUrl = "";

    public final String getCoverPicUrl() {
        return this.coverPicUrl;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
