/*
 * Draws a ring split into coloured arcs, one for each positive entry of data, with a gap of
 * spaceAngle degrees after each arc. Explicit layout sizes are read in the constructor, and
 * onMeasure later replaces them with the measured size minus the stroke width. Styled attributes
 * override the colours, values, padding, stroke width and angles. updateArcs turns sizes and data
 * into shared fields (arcBounds, totalValue, segmentCount, arcSweep, firstIndex, drawStartAngle)
 * that onDraw reads, so any change to data or size must pass through updateArcs before the next
 * draw.
 */
package com.base.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.base.common.R;

import app.common.CommonUtils;

/**
 * 圆形进度条
 */

public class ProgressCircleView extends View {


    /**
     * colors[i] paints data[i]; if the two arrays differ in length, onDraw draws nothing unless
     * the total is zero.
     */
    public int[] colors = new int[]{0xFF3E33FF, 0xFFFFCD00};//颜色
    /**
     * Each positive value takes its share of arcSweep; zero entries get neither an arc nor a gap.
     */
    public float[] data = new float[]{0, 0};//数据
    public float totalValue;
    public float padding = getResources().getDimensionPixelSize(R.dimen.dp_0);//padding
    public float strokeWidth = getResources().getDimensionPixelSize(R.dimen.dp_6);//画笔宽
    public float spaceAngle = 5;//间隔大小
    public float startAngle = 45;//初始角度
    public int diameterWidth;
    public int diameterHeight;
    public float innerWidth;
    public float innerHeight;
    public RectF arcBounds = new RectF();//弧形区域
    public Paint paint;
    /**
     * Start of the first arc in degrees, recomputed by updateArcs only while the total is
     * non-zero.
     */
    public float drawStartAngle = startAngle;
    /**
     * 360 minus one gap per positive segment: two segments with spaceAngle 5 leave 350 degrees.
     */
    public float arcSweep;//扫过的弧度
    public int segmentCount = 0;//分区数量
    public int firstIndex;//首个不为0的位置

    public ProgressCircleView(Context context) {
        this(context, null, 0);
    }

    public ProgressCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        setWillNotDraw(false);
        if (attrs == null) {
            return;
        }
        //计算高
        String layoutHeight = attrs.getAttributeValue("http://schemas.android.com/apk/res/android",
                "layout_height");

        // Raw values -1 and -2 are match_parent and wrap_content; those leave the size at zero
        // until onMeasure runs.
        if (!layoutHeight.equals("-1") && !layoutHeight.equals("-2")) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.layout_height
            });
            // The layout height goes into diameterWidth, and the layout width below goes into
            // diameterHeight.
            diameterWidth = array.getDimensionPixelSize(0, -2);
            array.recycle();
        }

        String text1 = attrs.getAttributeValue("http://schemas.android.com/apk/res/android",
                "layout_width");
        if (!text1.equals("-1") && !text1.equals("-2")) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.layout_width
            });
            diameterHeight = array.getDimensionPixelSize(0, -2);
            array.recycle();
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProgressCircleView);
        int colorLeft = array.getColor(R.styleable.ProgressCircleView_pcv_colorLeft, 0);
        int colorRight = array.getColor(R.styleable.ProgressCircleView_pcv_colorRight, 0);
        padding = array.getDimension(R.styleable.ProgressCircleView_pcv_padding, padding);
        strokeWidth = array.getDimension(R.styleable.ProgressCircleView_pcv_strokeWidth, strokeWidth);
        spaceAngle = array.getFloat(R.styleable.ProgressCircleView_pcv_spaceAngle, spaceAngle);
        startAngle = array.getFloat(R.styleable.ProgressCircleView_pcv_startAngle, startAngle);
        float data1 = array.getFloat(R.styleable.ProgressCircleView_pcv_data1, data[0]);
        float data2 = array.getFloat(R.styleable.ProgressCircleView_pcv_data2, data[1]);
        array.recycle();
        // Zero from an attribute counts as unset and keeps the default, so zero can't be given as
        // a colour or value here.
        if (colorLeft != 0) {
            colors[0] = colorLeft;
        }
        if (colorRight != 0) {
            colors[1] = colorRight;
        }
        if (data1 != 0) {
            data[0] = data1;
        }
        if (data2 != 0) {
            data[1] = data2;
        }
        updateArcs();
    }

    public final void updateArcs() {
        innerHeight = diameterHeight - padding * 2;
        innerWidth = diameterWidth - padding * 2;
        // The arc square has the smaller inner side and is centred with a half-stroke shift: width
        // 200, height 100, padding 0 and stroke 6 give left 53, right 153, top 3, bottom 103.
        float min = Math.min(innerHeight, innerWidth);
        arcBounds.left = (innerWidth + strokeWidth - min) / 2 + padding;
        arcBounds.right = arcBounds.left + min;
        arcBounds.top = (innerHeight + strokeWidth - min) / 2 + padding;
        arcBounds.bottom = arcBounds.top + min;

        totalValue = 0;
        for (float aData : data) {
            totalValue += aData;
        }
        // The early return keeps the previous segment fields; the empty branch of onDraw reuses
        // only drawStartAngle.
        if (totalValue == 0) {
            return;
        }
        segmentCount = 0;
        for (int i = 0; i < data.length; i++) {
            if (data[i] > 0) {
                segmentCount++;
            }
        }
        arcSweep = 360 - spaceAngle * segmentCount;
        firstIndex = 0;
        for (int i = 0; i < data.length; i++) {
            if (data[i] > 0) {
                firstIndex = i;
                break;
            }
        }
        // The start is passed to CommonUtils.computeAngle together with the first segment's share
        // of the total, the sweep, 2 and startAngle.
        drawStartAngle = CommonUtils.computeAngle(data[firstIndex] / totalValue, arcSweep, 2, startAngle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //计算圆弧
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        if (totalValue == 0) {
            paint.setColor(0xffeeeeee);
            canvas.drawArc(arcBounds, drawStartAngle, 360, false, paint);
            return;
        }
        if (data.length != colors.length) {
            return;
        }
        float startAngle = drawStartAngle;
        float currentValue;
        // With data {30, 10} and arcSweep 350, the arcs sweep 262.5 and 87.5, and each is followed
        // by 5 degrees of gap, adding up to 360.
        if (segmentCount >= 2) {
            for (int i = firstIndex; i < data.length; i++) {
                if (data[i] != 0) {
                    currentValue = data[i] / totalValue * arcSweep;
                    paint.setColor(colors[i]);
                    canvas.drawArc(arcBounds, startAngle, currentValue, false, paint);
                    startAngle += currentValue;
                    startAngle += spaceAngle;
                }
            }
        } else {
            // With a single positive segment there is no gap, so it fills the whole ring.
            paint.setColor(colors[firstIndex]);
            canvas.drawArc(arcBounds, drawStartAngle, 360, false, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Taking off the stroke width, together with the half-stroke shift in updateArcs, keeps
        // the stroke inside the view.
        diameterHeight = getMeasuredHeight()-(int)strokeWidth;
        diameterWidth = getMeasuredWidth()-(int)strokeWidth;
        updateArcs();
    }

    public void setData(float... data) {
        // The array is stored as given and not copied; its length must match colors for anything
        // to be drawn.
        this.data = data;
        updateArcs();
        invalidate();
    }

    public void setColors(int... colors) {
        // Colours don't change the geometry, so updateArcs isn't needed.
        this.colors = colors;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        if (paint != null) {
            paint.setStrokeWidth(this.strokeWidth);
            invalidate();
        }
        // onMeasure takes the new width into the diameters and the arc bounds.
        requestLayout();
    }

}
