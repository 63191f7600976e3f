/*
 * Per-frame listener for ENPlayView. It stores one minus the animator's fraction in field l and
 * invalidates the view, so the stored value runs opposite to the animation; for example, a
 * fraction of 0.25 gives 0.75.
 */
package ui.anim;

import android.animation.ValueAnimator;

import moe.codeest.enviews.ENPlayView;

public class PlayUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ENPlayView view;

    public PlayUpdateListener(ENPlayView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.l = 1 - animation.getAnimatedFraction();
        view.invalidate();
    }
}
