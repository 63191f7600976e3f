/*
 * Player callbacks for one video holder. They keep in-list playback muted and unmute only in
 * fullscreen, through the global GSYVideoManager mute flag.
 */
package app.ui.fragments;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class VideoPlayerCallback extends GSYSampleCallBack {
    public final VideoViewHolder holder;
    public VideoPlayerCallback(VideoViewHolder videoViewHolder) {
        this.holder = videoViewHolder;
    }

    @Override
    public void onQuitFullscreen(String str, Object... objArr) {
        com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(true);
    }

    @Override
    public void onPrepared(String str, Object... objArr) {
        // Mutes on prepare unless this holder's player is already in fullscreen.
        if (!this.holder.player.isIfCurrentIsFullscreen()) {
            com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(true);
        }
    }

    @Override
    public void onEnterFullscreen(String str, Object... objArr) {
        com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(false);
        // The fullscreen player's title comes from the first callback argument, cast to String.
        this.holder.player.getCurrentPlayer().getTitleTextView().setText((String) objArr[0]);
    }
}
