// Stand-in for the marquee library (com.marquee.view, not served by any registry): MarqueeView
// shows its adapter's rows one at a time, sliding the next one up every three seconds while it is
// attached to a window.
package com.marquee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewAnimator;

import com.marquee.view.adapter.MarqueeTextAdapter;

public class MarqueeView extends ViewAnimator {
    private static final int FLIP_INTERVAL_MS = 3000;
    private static final int SLIDE_MS = 500;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, FLIP_INTERVAL_MS);
        }
    };
    private MarqueeTextAdapter adapter;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    public MarqueeTextAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(MarqueeTextAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                View row = adapter.createView(this, i);
                if (row != null) {
                    addView(row);
                }
            }
        }
        scheduleFlip();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleFlip();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(flip);
        super.onDetachedFromWindow();
    }

    private void scheduleFlip() {
        removeCallbacks(flip);
        if (getChildCount() > 1 && isAttachedToWindow()) {
            postDelayed(flip, FLIP_INTERVAL_MS);
        }
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(SLIDE_MS);
        return animation;
    }
}
