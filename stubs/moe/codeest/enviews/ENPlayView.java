// Stand-in for ENViews (moe.codeest.enviews, GSYVideoPlayer's play button; not served by Maven
// Central): ENPlayView, a play triangle. Field l (the name the app's callers use) is the play
// fraction: 1 shows the triangle, 0 hides it.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public float l = 1f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        triangle.reset();
        triangle.moveTo(w * 0.3f, h * 0.2f);
        triangle.lineTo(w * 0.8f, h * 0.5f);
        triangle.lineTo(w * 0.3f, h * 0.8f);
        triangle.close();
        paint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, l))));
        canvas.drawPath(triangle, paint);
    }
}
