/*
 * Animator listener for ENDownloadView: when the animation ends, it sets the view's field c to 1
 * and then passes the view to the static ENDownloadView.a.
 */
package ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import moe.codeest.enviews.ENDownloadView;

public class DownloadEndListener extends AnimatorListenerAdapter {
    public final ENDownloadView view;

    public DownloadEndListener(ENDownloadView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.c = 1;
        ENDownloadView.a(view);
    }
}
