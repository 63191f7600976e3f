// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not usable under Robolectric):
// GSYSampleCallBack, player callbacks that callers override. Named as the callers use them:
// i = onPrepared, u = onEnterFullscreen, f = onQuitFullscreen; objects[0] is the title and
// objects[1] the player.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void i(String url, Object... objects) {
    }

    public void u(String url, Object... objects) {
    }

    public void f(String url, Object... objects) {
    }
}
