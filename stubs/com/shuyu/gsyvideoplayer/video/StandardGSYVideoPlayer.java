// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; its native players cannot run under
// Robolectric): StandardGSYVideoPlayer, a black FrameLayout with a title, a back button and a
// full-screen button. It keeps the play state (normal, preparing, playing, paused) and plays
// nothing; one player plays at a time, through GSYVideoManager.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class StandardGSYVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {
    private static final int CURRENT_STATE_NORMAL = 0;
    private static final int CURRENT_STATE_PREPAREING = 1;
    private static final int CURRENT_STATE_PLAYING = 2;
    /**
     * The library's player also has buffering, auto-complete and error states; this stub never
     * enters them because nothing is decoded, so only these four ever appear.
     */
    private static final int CURRENT_STATE_PAUSE = 5;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url = "";
    private String title = "";
    private String playTag = "";
    private int playPosition = -1;
    private GSYSampleCallBack callBack;
    private int currentState = CURRENT_STATE_NORMAL;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setContentDescription("Back");
        addView(backButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setPadding(pad * 6, pad, pad, pad);
        addView(titleTextView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreenButton.setContentDescription("Full screen");
        addView(fullscreenButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** Called by GSYVideoOptionBuilder.build. */
    public void setUp(String url, String title, String playTag, int playPosition, GSYSampleCallBack callBack) {
        this.url = url;
        this.title = title;
        this.playTag = playTag;
        this.playPosition = playPosition;
        this.callBack = callBack;
        titleTextView.setText(title);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * This is always false in this stub, unlike the library, where it is true on the copy of the
     * player that is shown full screen.
     */
    public boolean isIfCurrentIsFullscreen() {
        return false;
    }

    /**
     * This is always this player in this stub, unlike the library, which returns the full-screen
     * copy while one is shown.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    /** Becomes the player that plays: the one before it stops; prepared is reported on the main looper. */
    public void startPlayLogic() {
        GSYVideoManager manager = GSYVideoManager.instance();
        GSYMediaPlayerListener previous = manager.listener();
        if (previous != null && previous != this) {
            previous.onCompletion();
        }
        manager.setListener(this);
        manager.setPlayPosition(playPosition);
        manager.setPlayTag(playTag);
        currentState = CURRENT_STATE_PREPAREING;
        mainHandler.post(() -> {
            if (currentState == CURRENT_STATE_PREPAREING && manager.listener() == this) {
                currentState = CURRENT_STATE_PLAYING;
                if (callBack != null) {
                    callBack.onPrepared(url, title, this);
                }
            }
        });
    }

    public void release() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.listener() == this) {
            manager.setListener(null);
            manager.setPlayPosition(-1);
            manager.setPlayTag("");
        }
        currentState = CURRENT_STATE_NORMAL;
    }

    @Override
    public void onCompletion() {
        currentState = CURRENT_STATE_NORMAL;
    }

    @Override
    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PREPAREING) {
            currentState = CURRENT_STATE_PAUSE;
        }
    }

    @Override
    public void onVideoResume(boolean seek) {
        if (currentState == CURRENT_STATE_PAUSE) {
            currentState = CURRENT_STATE_PLAYING;
        }
    }
}
