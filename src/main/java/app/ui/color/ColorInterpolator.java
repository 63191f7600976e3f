/*
 * Blends two colors channel by channel: the constructor splits both colors into red, green and
 * blue fields, and interpolate mixes those fields by a fraction. Color.rgb builds the result, so
 * alpha is dropped and the output is always opaque.
 */
package app.ui.color;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorInterpolator {

    public int startRed;
    public int startBlue;
    public int startGreen;

    public int endRed;
    public int endBlue;
    public int endGreen;

    public int startColor;
    public int endColor;

    public ColorInterpolator(@ColorInt int startColor, @ColorInt int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        splitChannels();
    }

    /**
     * Worked red case, 0 to 255 at fraction 0.5: 255 * 0.5 + 0.5 + 0 = 128.0, cast to 128.
     */
    public int interpolate(float fraction) {
        // 加0.5是四舍五入
        int newRed = (int) ((endRed - startRed) * fraction + 0.5 + startRed);
        int newGreen = (int) ((endGreen - startGreen) * fraction + 0.5 + startGreen);
        int newBlue = (int) ((endBlue - startBlue) * fraction + 0.5 + startBlue);

        return Color.rgb(newRed, newGreen, newBlue);
    }

    /**
     * interpolate reads only these split fields, so rerun this after changing startColor or
     * endColor.
     */
    public final void splitChannels() {
        //加载开始的颜色
        startRed = Color.red(startColor);
        startBlue = Color.blue(startColor);
        startGreen = Color.green(startColor);

        //结尾的颜色
        endRed = Color.red(endColor);
        endBlue = Color.blue(endColor);
        endGreen = Color.green(endColor);
    }
}
