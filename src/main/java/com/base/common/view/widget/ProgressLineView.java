/*
 * Draws a horizontal bar with round caps, split into coloured segments with slanted edges, one for
 * each positive data entry. Explicit layout sizes or onMeasure supply the size, and styled
 * attributes supply up to four colours and four values. computeLayout derives shared fields
 * (capRadius, availableLength, the start, end and max lengths, and the first, last and max
 * indices) that onDraw uses, so data or size changes must run it before the next draw. The end
 * segments are widened to at least crossSize, and the excess is taken back from another segment.
 * left flips the direction of the slant.
 */
package com.base.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.base.common.R;

import java.util.ArrayList;

/**
 * 圆角指示器
 */

public class ProgressLineView extends View {

    public ProgressLineView(Context context) {
        this(context, null, 0);
    }

    /**
     * These are the defaults; they are resized to match the colour attributes and replaced by any
     * non-zero value attributes.
     */
    public float[] data = new float[]{5, 6, 5};
    public int[] colors = new int[]{0xFFFF4949, 0xFF3371E8, 0xFF68AE7B};//默认颜色
    /**
     * Horizontal offset of each slanted edge from its midpoint, and the minimum length of the
     * first and last segments.
     */
    public float crossSize = getResources().getDimensionPixelSize(R.dimen.dp_3);
    public float space = getResources().getDimensionPixelSize(R.dimen.dp_2);
    public boolean left = true;
    public int viewWidth;
    public int viewHeight;
    /**
     * Radius of both end caps, half of viewHeight.
     */
    public int capRadius;
    /**
     * Bar width minus the gaps between segments and one cap radius at each end.
     */
    public float availableLength;//可用长度
    public float startLength;
    public float endLength;
    public float maxLength;
    public float totalSum;
    public int maxIndex;
    public int firstIndex;
    public int lastIndex;
    public Path path;
    public Paint paint;

    public ProgressLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        // path and paint are created once and reused on every draw.
        path = new Path();
        setWillNotDraw(false);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
        if (attrs == null) {
            return;
        }
        String layoutHeight = attrs.getAttributeValue("http://schemas.android.com/apk/res/android",
                "layout_height");

        // Raw values -1 and -2 are match_parent and wrap_content; only an explicit dimension on the
        // tag is read here, otherwise (also from a style) the size comes from onMeasure.
        if (layoutHeight != null && !layoutHeight.equals("-1") && !layoutHeight.equals("-2")) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.layout_height
            });
            viewHeight = array.getDimensionPixelSize(0, -2);
            array.recycle();
        }

        String text1 = attrs.getAttributeValue("http://schemas.android.com/apk/res/android",
                "layout_width");
        if (text1 != null && !text1.equals("-1") && !text1.equals("-2")) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.layout_width
            });
            viewWidth = array.getDimensionPixelSize(0, -2);
            array.recycle();
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProgressLineView);
        int color1 = array.getColor(R.styleable.ProgressLineView_plv_color1, 0);
        int color2 = array.getColor(R.styleable.ProgressLineView_plv_color2, 0);
        int color3 = array.getColor(R.styleable.ProgressLineView_plv_color3, 0);
        int color4 = array.getColor(R.styleable.ProgressLineView_plv_color4, 0);
        float data1 = array.getFloat(R.styleable.ProgressLineView_plv_data1, 0);
        float data2 = array.getFloat(R.styleable.ProgressLineView_plv_data2, 0);
        float data3 = array.getFloat(R.styleable.ProgressLineView_plv_data3, 0);
        float data4 = array.getFloat(R.styleable.ProgressLineView_plv_data4, 0);
        crossSize = array.getDimension(R.styleable.ProgressLineView_plv_crossSpec, crossSize);
        space = array.getDimension(R.styleable.ProgressLineView_plv_space, space);
        left = array.getBoolean(R.styleable.ProgressLineView_plv_isLeft, left);
        array.recycle();
        // Non-zero colours are kept in order, and data is cut or zero-padded to their count: two
        // colours turn {5, 6, 5} into {5, 6}.
        ArrayList<Integer> arr1 = new ArrayList<>();
        if (color1 != 0) {
            arr1.add(color1);
        }
        if (color2 != 0) {
            arr1.add(color2);
        }
        if (color3 != 0) {
            arr1.add(color3);
        }
        if (color4 != 0) {
            arr1.add(color4);
        }
        int size = arr1.size();
        if (size > 0) {
            colors = new int[size];
            float[] newData = new float[size];
            for (int i = 0; i < size; i++) {
                colors[i] = arr1.get(i);
                if (i < data.length) {
                    newData[i] = data[i];
                } else {
                    newData[i] = 0;
                }
            }
            data = newData;
        }
        // Non-zero values replace data whatever their count; if it differs from the colour count,
        // onDraw shows the grey empty bar.
        ArrayList<Float> arr2 = new ArrayList<>();
        if (data1 != 0) {
            arr2.add(data1);
        }
        if (data2 != 0) {
            arr2.add(data2);
        }
        if (data3 != 0) {
            arr2.add(data3);
        }
        if (data4 != 0) {
            arr2.add(data4);
        }
        if (arr2.size() > 0) {
            data = new float[arr2.size()];
            for (int i = 0; i < arr2.size(); i++) {
                data[i] = arr2.get(i);
            }
        }
        computeLayout();
    }

    public final void computeLayout() {
        capRadius = viewHeight / 2;
        // 首尾段被补足到 crossSize 时多出的长度
        int overflow = 0;
        totalSum = 0;
        for (float aData : data) {
            totalSum += aData;
        }
        // The early return keeps the previous lengths and indices; onDraw checks totalSum before
        // using them.
        if (totalSum == 0) {
            return;
        }
        float maxNumber = 0;
        int segmentCount = 0;
        for (int i = 0; i < data.length; i++) {
            // The strict comparison keeps the first index when several values tie for the maximum.
            if (maxNumber < data[i]) {
                maxNumber = data[i];
                maxIndex = i;
            }
            if (data[i] > 0) {
                segmentCount++;
            }
        }
        // One fewer than the number of positive segments, which is the number of gaps.
        if (segmentCount > 0) {
            segmentCount--;
        }
        firstIndex = 0;
        lastIndex = data.length - 1;
        for (int i = 0; i < data.length; i++) {
            if (data[i] > 0) {
                firstIndex = i;
                break;
            }
        }
        for (int i = data.length - 1; i >= 0; i--) {
            if (data[i] > 0) {
                lastIndex = i;
                break;
            }
        }
        // Width 200, height 10, space 2 and data {5, 6, 5} give 200 - 4 - 10 = 186, so start and
        // end are 58.125 each and max is 69.75.
        availableLength = viewWidth - (space * segmentCount) - viewHeight;
        startLength = data[firstIndex] * availableLength / totalSum;
        endLength = data[lastIndex] * availableLength / totalSum;
        maxLength = availableLength * data[maxIndex] / totalSum;
        if (endLength < crossSize) {
            // The excess is cut to an int: crossSize 3 and an end length of 1.5 give an overflow
            // of 1 while the end length grows to 3.
            overflow = (int) (crossSize - endLength + 0);
            endLength = crossSize;
        }
        if (startLength < crossSize) {
            overflow = (int) (crossSize - startLength + overflow);
            startLength = crossSize;
        }
        // The max segment gives up the excess when it is a middle segment; otherwise the end
        // segment whose value is larger gives it up (the last one on a tie).
        if (firstIndex != lastIndex) {
            if (firstIndex != maxIndex && lastIndex != maxIndex && lastIndex - firstIndex != 1) {
                maxLength -= overflow;
            } else if (data[firstIndex] > data[lastIndex]) {
                startLength -= overflow;
            } else {
                endLength -= overflow;
            }
        }


    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mult flips which side each slanted edge leans toward.
        int mult = left ? 1 : -1;
        // With no total or mismatched arrays, a grey rounded bar is drawn.
        if (totalSum == 0 || data.length != colors.length) {
            paint.setColor(0xffeeeeee);
            canvas.drawCircle(capRadius, capRadius, capRadius, paint);
            canvas.drawCircle(viewWidth - capRadius, capRadius, capRadius, paint);
            canvas.drawRect(capRadius, 0, viewWidth - capRadius, viewHeight, paint);
            return;
        }
        paint.setColor(colors[firstIndex]);
        // Half-circle caps take the colours of the first and last segments.
        canvas.drawArc(new RectF(0, 0, viewHeight, viewHeight), 90, 180, true, paint);
        paint.setColor(colors[lastIndex]);
        canvas.drawArc(new RectF(viewWidth - viewHeight, 0, viewWidth, viewHeight), 270, 180, true, paint);
        // A single positive segment fills the straight part between the caps.
        if (firstIndex == lastIndex) {
            paint.setColor(colors[firstIndex]);
            canvas.drawRect(capRadius, 0, viewWidth - capRadius, viewHeight, paint);
            return;
        }
        float currentValue;
        path.reset();
        // The first segment runs from the left cap centre to a slanted edge centred startLength
        // beyond it.
        path.moveTo(startLength + capRadius - crossSize * mult, 0);
        path.lineTo(capRadius, 0);
        path.lineTo(capRadius, viewHeight);
        path.lineTo(startLength + capRadius + crossSize * mult, viewHeight);
        path.close();
        paint.setColor(colors[firstIndex]);
        canvas.drawPath(path, paint);
        path.reset();
        // The last segment mirrors the first from the right cap centre, with endLength.
        path.moveTo(viewWidth - endLength - capRadius - crossSize * mult, 0);
        path.lineTo(viewWidth - capRadius, 0);
        path.lineTo(viewWidth - capRadius, viewHeight);
        path.lineTo(viewWidth - endLength - capRadius + crossSize * mult, viewHeight);
        path.close();
        paint.setColor(colors[lastIndex]);
        canvas.drawPath(path, paint);
        // In the example, middle segments start after the first (5 + 58.125), skip a 2-pixel gap,
        // and span 65.125 to 134.875; the last segment starts at 136.875.
        if (lastIndex - firstIndex > 1) {
            float startX = startLength + capRadius;
            for (int i = firstIndex + 1; i < lastIndex; i++) {
                // Zero entries get no gap, which matches the gap count in computeLayout.
                if (data[i] == 0) {
                    continue;
                }
                currentValue = availableLength * data[i] / totalSum;
                if (i == maxIndex) {
                    // Only the max segment uses the length that may have been shortened by the
                    // overflow.
                    currentValue = maxLength;
                }
                startX += space;
                float endX = startX + currentValue;
                path.reset();
                path.moveTo(startX - crossSize * mult, 0);
                path.lineTo(endX - crossSize * mult, 0);
                path.lineTo(endX + crossSize * mult, viewHeight);
                path.lineTo(startX + crossSize * mult, viewHeight);
                path.close();
                paint.setColor(colors[i]);
                canvas.drawPath(path, paint);
                startX = endX;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured sizes replace any sizes read from the layout attributes.
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        computeLayout();
    }

    public void setData(float... data) {
        // The array is stored as given and not copied; its length must match colors.
        this.data = data;
        computeLayout();
        invalidate();
    }

    public void setColors(int... colors) {
        this.colors = colors;
        invalidate();
    }

    public void setSpace(int space) {
        // No layout pass or redraw follows; the new gap is used the next time computeLayout runs,
        // such as through setData or onMeasure.
        this.space = space;
    }

    public void setLeft(boolean left) {
        // No redraw is requested; the new slant shows on the next draw.
        this.left = left;
    }
}
