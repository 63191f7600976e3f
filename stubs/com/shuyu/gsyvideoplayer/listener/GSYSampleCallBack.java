// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not usable under Robolectric):
// GSYSampleCallBack, player callbacks that callers override; objects[0] is the title and objects[1]
// the player.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
