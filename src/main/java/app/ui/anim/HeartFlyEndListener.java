/*
 * Removes a flying heart image from its view group when the animator this listener is attached to
 * ends, so finished images do not stay in the group.
 */
package app.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.jallatix.happymagic.ui.view.AnimHeartViewGroup;

public class HeartFlyEndListener extends AnimatorListenerAdapter {

    public final AnimHeartViewGroup viewGroup;

    public final ImageView imageView;

    public HeartFlyEndListener(AnimHeartViewGroup animHeartViewGroup, ImageView imageView) {
        this.viewGroup = animHeartViewGroup;
        this.imageView = imageView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // An Android animator calls onAnimationEnd after cancel() as well, so a cancelled heart
        // flight also removes its image.
        this.viewGroup.removeView(this.imageView);
    }
}
