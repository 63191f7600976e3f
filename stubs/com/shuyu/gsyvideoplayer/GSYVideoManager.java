// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; native players unusable under Robolectric):
// GSYVideoManager, the one-player-at-a-time state. It plays nothing.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public class GSYVideoManager {
    private static GSYVideoManager instance;

    /** Position in its list of the player that is playing, -1 when none. */
    private int playPosition = -1;
    /** Tag of the player that is playing, "" when none. */
    private String playTag = "";

    private GSYMediaPlayerListener listener;
    /** Kept for the player that plays; the stand-in has no sound to mute. */
    private boolean needMute;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** Stops and forgets the player that is playing. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYMediaPlayerListener current = manager.listener;
        manager.listener = null;
        manager.playPosition = -1;
        manager.playTag = "";
        if (current != null) {
            current.onCompletion();
        }
    }

    /** Leaves full screen if a player is in it; the stand-in has no full screen, so never. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public void setNeedMute(boolean mute) {
        needMute = mute;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }
}
