/*
 * Computes each frame of an animation between two Point2F values. x travels from start to end,
 * back to start, out to end, back again and finally out to end, so the last frame lands on end.x.
 * y is delegated to CommonUtils.interpolate.
 */
package app.reward.anim;

import android.animation.TypeEvaluator;

import app.common.CommonUtils;

public class PointEvaluator implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Point2F instances, otherwise these casts throw.
        Point2F startPoint = (Point2F) startValue;
        Point2F endPoint = (Point2F) endValue;
        float xDistance = endPoint.x - startPoint.x;
        float x;
        // x swings back and forth across the distance in five equal steps
        if (fraction <= 0.2f) {
            x = startPoint.x + xDistance * fraction * 5f;
        } else if (fraction <= 0.4f) {
            // With start x 0, end x 10 and fraction 0.3, x is 10 − 10 × 0.1 × 5 = 5, halfway back
            // toward the start.
            x = startPoint.x + xDistance - (xDistance * (fraction - 0.2f) * 5f);
        } else if (fraction <= 0.6f) {
            x = startPoint.x + xDistance * (fraction - 0.4f) * 5f;
        } else if (fraction <= 0.8f) {
            x = startPoint.x + xDistance - (xDistance * (fraction - 0.6f) * 5f);
        } else {
            x = startPoint.x + xDistance * (fraction - 0.8f) * 5f;
        }
        float y = CommonUtils.interpolate(endPoint.y, startPoint.y, fraction, startPoint.y);
        return new Point2F(x, y);
    }
}
