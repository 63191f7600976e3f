/*
 * Per-frame listener for ENDownloadView. On each update it copies the animator's current fraction
 * into the view's field p and invalidates the view, so the next draw sees the new value.
 */
package ui.anim;

import android.animation.ValueAnimator;

import moe.codeest.enviews.ENDownloadView;

public class DownloadUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ENDownloadView view;

    public DownloadUpdateListener(ENDownloadView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.p = animation.getAnimatedFraction();
        ENDownloadView v = view;
        ENDownloadView.DownloadUnit currentUnit = v.h;
        ENDownloadView.DownloadUnit nextUnit = ENDownloadView.DownloadUnit.NONE;
        
        v.invalidate();
    }
}
