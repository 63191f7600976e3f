package app.reward.anim;

/**
 * 2D point animated by PointEvaluator.
 */
public class Point2F {
    /**
     * Public and mutable. The evaluator returns a new instance on each call rather than changing
     * one.
     */
    public float x;
    public float y;

    public Point2F(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
