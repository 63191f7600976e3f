// Stand-in for ENViews (moe.codeest.enviews, GSYVideoPlayer's loading view; not served by Maven
// Central): ENDownloadView, a ring that fills with the progress. Fields keep the names the app's
// callers use: c = state (1 = downloading), p = progress fraction, h = unit shown; a(view) redraws
// after a state change.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public enum DownloadUnit {
        NONE
    }

    public int c;
    public float p;
    public DownloadUnit h = DownloadUnit.NONE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(Color.WHITE);
    }

    public static void a(ENDownloadView view) {
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setAlpha(80);
        canvas.drawOval(bounds, paint);
        if (c == 1) {
            paint.setAlpha(255);
            canvas.drawArc(bounds, -90f, 360f * p, false, paint);
        }
    }
}
