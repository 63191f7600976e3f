/*
 * Runnable that pushes video playback progress to a NetVideoPlayer. While the player's playState
 * is 2, it reads position and duration from the MediaPlayer held by MediaPlayerHolder, each read
 * guarded on its own so a failing call leaves that value at 0. A zero duration resets the player's
 * progress. Otherwise a percentage and whole seconds go to updateProgress.
 */
package ads.client;

import android.media.MediaPlayer;

import com.net.ad.widget.video.NetVideoPlayer;

public final class VideoProgressUpdater implements Runnable {
    public final NetVideoPlayer player;

    public VideoProgressUpdater(NetVideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        NetVideoPlayer player = this.player;
        int defaultState = NetVideoPlayer.defaultState;

        try {
            if (player.playState == 2) {
                int cur = 0;
                int total = 0;
                MediaPlayer mp = MediaPlayerHolder.getInstance().mediaPlayer;
                if (null != mp) {
                    try {
                        cur = mp.getCurrentPosition();
                    } catch (Exception ignored) {
                    }
                }

                // The holder is read again instead of reusing mp, so the duration comes from
                // whichever player it holds at that moment.
                mp = MediaPlayerHolder.getInstance().mediaPlayer;
                if (null != mp) {
                    try {
                        total = mp.getDuration();
                    } catch (Exception ignored) {
                    }
                }

                if (total == 0) {
                    player.resetProgress();
                } else {
                    // For example, 30500 ms of a 61000 ms video gives percent 50 and 30 of 61
                    // seconds, because integer division truncates the seconds.
                    int percent = Math.round(cur * 100.0F / (float)total);
                    player.updateProgress(percent, cur / 1000, total / 1000);
                }
            }
        } catch (Exception e) {
            AdManager.getInstance();
        }

    }
}
