/*
 * Moves a heart image to each Point the animator produces, so the image follows the animated path
 * one frame at a time.
 */
package app.ui.anim;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.widget.ImageView;

import com.jallatix.happymagic.ui.view.AnimHeartViewGroup;

public class HeartFlyUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ImageView imageView;

    public HeartFlyUpdateListener(AnimHeartViewGroup animHeartViewGroup, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Point values, or this cast throws ClassCastException. The int
        // coordinates are widened to float for setX and setY.
        Point pt = (Point) animator.getAnimatedValue();
        this.imageView.setX((float) pt.x);
        this.imageView.setY((float) pt.y);
    }
}
