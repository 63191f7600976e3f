/*
 * Animation that sweeps a CircleProgressView from 0 to 359 degrees; each frame turns the
 * interpolated time into an angle (0.5 gives 179) and redraws the view.
 */
package ads.client;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import ad.web.CircleProgressView;

public final class ProgressAnimation extends Animation {

    public final CircleProgressView view;

    public ProgressAnimation(CircleProgressView view) {
        this.view = view;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        view.angle = (int) (interpolatedTime * 359.0F);
        view.invalidate();
    }
}
