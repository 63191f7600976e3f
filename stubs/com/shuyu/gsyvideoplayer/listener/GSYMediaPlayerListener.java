// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not usable under Robolectric):
// GSYMediaPlayerListener, how the manager talks to the player that is playing.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onCompletion();

    void onVideoPause();

    void onVideoResume(boolean seek);
}
