// Stand-in for ScratchView (cn.com.quanotro.view, not served by any registry): a scratch card.
// A surface (a colour, or an image in draw mode 1) covers the view; touches erase it with
// erasePaint, and the listener hears the erased share of the view and, once that reaches
// maxPercent, that erasing is complete. The listener type keeps the name the app uses (a_2, with
// a(View) = completed).
package cn.com.quanotro.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

public class ScratchView extends View {
    public interface a_2 {
        /** The erased share of the view, 0 to 1. */
        void onProgress(float percent);

        /** Erasing reached maxPercent. */
        void a(View view);
    }

    private static final int SURFACE_COLOR = 0xFFC0C0C0;
    /** The view is split into GRID x GRID cells to measure the erased share. */
    private static final int GRID = 40;

    public Bitmap surfaceBitmap;
    public Canvas surfaceCanvas;
    public Paint erasePaint;

    private final boolean[] erasedCells = new boolean[GRID * GRID];
    private int erasedCount;
    private float maxPercent = 0.5f;
    private int surfaceImageSrcId;
    private int surfaceDrawMode;
    private a_2 listener;
    private boolean completed;
    private float lastX;
    private float lastY;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(60f);
    }

    public void setMaxPercent(float maxPercent) {
        this.maxPercent = maxPercent;
    }

    public void setEraseSize(float eraseSize) {
        erasePaint.setStrokeWidth(eraseSize);
    }

    public void setSurfaceImageSrcId(int resId) {
        surfaceImageSrcId = resId;
        resetSurface();
    }

    /** 0 covers the view with a plain colour, 1 with the surface image. */
    public void setSurfaceDrawMode(int mode) {
        surfaceDrawMode = mode;
        resetSurface();
    }

    public void setOnEraseStatusListener(a_2 listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetSurface();
    }

    private void resetSurface() {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        surfaceBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        surfaceCanvas = new Canvas(surfaceBitmap);
        surfaceCanvas.drawColor(SURFACE_COLOR);
        if (surfaceDrawMode == 1 && surfaceImageSrcId != 0) {
            Drawable image = ContextCompat.getDrawable(getContext(), surfaceImageSrcId);
            if (image != null) {
                image.setBounds(0, 0, w, h);
                image.draw(surfaceCanvas);
            }
        }
        Arrays.fill(erasedCells, false);
        erasedCount = 0;
        completed = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (surfaceBitmap != null) {
            canvas.drawBitmap(surfaceBitmap, 0f, 0f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (surfaceCanvas == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                erase(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                erase(lastX, lastY, x, y);
                break;
            default:
                return true;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private void erase(float fromX, float fromY, float toX, float toY) {
        if (fromX == toX && fromY == toY) {
            surfaceCanvas.drawPoint(toX, toY, erasePaint);
        } else {
            surfaceCanvas.drawLine(fromX, fromY, toX, toY, erasePaint);
        }
        invalidate();
        int before = erasedCount;
        float cellW = getWidth() / (float) GRID;
        float cellH = getHeight() / (float) GRID;
        float radius = erasePaint.getStrokeWidth() / 2f;
        float step = Math.max(1f, Math.min(cellW, cellH) / 2f);
        int steps = (int) Math.ceil(Math.hypot(toX - fromX, toY - fromY) / step);
        for (int i = 0; i <= steps; i++) {
            float t = steps == 0 ? 0f : i / (float) steps;
            markCells(fromX + (toX - fromX) * t, fromY + (toY - fromY) * t, radius, cellW, cellH);
        }
        if (erasedCount == before || listener == null) {
            return;
        }
        float percent = erasedCount / (float) erasedCells.length;
        listener.onProgress(percent);
        if (!completed && percent >= maxPercent) {
            completed = true;
            listener.a(this);
        }
    }

    private void markCells(float cx, float cy, float radius, float cellW, float cellH) {
        int minCol = Math.max(0, (int) ((cx - radius) / cellW));
        int maxCol = Math.min(GRID - 1, (int) ((cx + radius) / cellW));
        int minRow = Math.max(0, (int) ((cy - radius) / cellH));
        int maxRow = Math.min(GRID - 1, (int) ((cy + radius) / cellH));
        for (int row = minRow; row <= maxRow; row++) {
            for (int col = minCol; col <= maxCol; col++) {
                float dx = (col + 0.5f) * cellW - cx;
                float dy = (row + 0.5f) * cellH - cy;
                int index = row * GRID + col;
                if (!erasedCells[index] && dx * dx + dy * dy <= radius * radius) {
                    erasedCells[index] = true;
                    erasedCount++;
                }
            }
        }
    }
}
