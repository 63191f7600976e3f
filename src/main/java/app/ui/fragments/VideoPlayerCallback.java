package app.ui.fragments;

import e.z.a.f.b_2;

/**
 * Attached to each player built in VideoAdapter.
 */
public class VideoPlayerCallback extends b_2 {
    public final VideoViewHolder holder;
    public VideoPlayerCallback(VideoViewHolder videoViewHolder) {
        this.holder = videoViewHolder;
    }

    @Override
    public void f(String str, Object... objArr) {
        e.z.a.c_2.d().b(true);
    }

    @Override
    public void i(String str, Object... objArr) {
        if (!this.holder.player.isIfCurrentIsFullscreen()) {
            e.z.a.c_2.d().b(true);
        }
    }

    /**
     * objArr[0] must be a String, or the cast throws; it becomes the current player's title.
     */
    @Override
    public void u(String str, Object... objArr) {
        e.z.a.c_2.d().b(false);
        this.holder.player.getCurrentPlayer().getTitleTextView().setText((String) objArr[0]);
    }
}
