/*
 * Moves an image to each Point the animator produces, so the image follows the animated path one
 * frame at a time.
 */
package app.ui.anim;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.widget.ImageView;

import com.jallatix.happymagic.ui.view.AnimDiamondViewGroup;

public class DiamondFlyUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ImageView imageView;

    public DiamondFlyUpdateListener(AnimDiamondViewGroup animDiamondViewGroup, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Point values, for example through a Point evaluator, or this
        // cast throws ClassCastException. Point holds ints, so the image lands on whole pixels.
        Point pt = (Point) animator.getAnimatedValue();
        this.imageView.setX((float) pt.x);
        this.imageView.setY((float) pt.y);
    }
}
