/*
 * Subclasses StandardGSYVideoPlayer with only the two view constructors, so it behaves as the
 * library player and can be inflated from layouts.
 */
package com.jallatix.happymagic.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video player of the feed pages and the video popup: the library's standard player, as its callers use it.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
