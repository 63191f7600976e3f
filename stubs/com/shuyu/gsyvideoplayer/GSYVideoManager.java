// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; native players unusable under Robolectric):
// GSYVideoManager, the one-player-at-a-time state. It plays nothing. Members keep the names the
// app's callers use: d() = instance(), e() = releaseAllVideos(), c(Context) = backFromWindowFull,
// b(boolean) = setNeedMute, l = play position, f = play tag.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public class GSYVideoManager {
    private static GSYVideoManager instance;

    /** Position in its list of the player that is playing, -1 when none. */
    public int l = -1;
    /** Tag of the player that is playing, "" when none. */
    public String f = "";

    private GSYMediaPlayerListener listener;
    /** Kept for the player that plays; the stand-in has no sound to mute. */
    private boolean needMute;

    public static synchronized GSYVideoManager d() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** Stops and forgets the player that is playing. */
    public static void e() {
        GSYVideoManager manager = d();
        GSYMediaPlayerListener current = manager.listener;
        manager.listener = null;
        manager.l = -1;
        manager.f = "";
        if (current != null) {
            current.onCompletion();
        }
    }

    /** Leaves full screen if a player is in it; the stand-in has no full screen, so never. */
    public static boolean c(Context context) {
        return false;
    }

    public void b(boolean mute) {
        needMute = mute;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }
}
