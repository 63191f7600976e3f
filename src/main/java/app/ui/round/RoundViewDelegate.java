/*
 * Builds a view's background from XML attributes: the constructor copies them into public fields,
 * and applyBackground turns those fields into drawables and sets them on the view. applyBackground
 * first fills gradientColors, which applyGradient and createPathDrawable both read, and only then
 * calls either. It then picks a RippleDrawable or a StateListDrawable, and within that a
 * GradientDrawable when offsetX is 0 or a slanted path ShapeDrawable otherwise. Colors read with
 * an Integer.MAX_VALUE default count as unset, and a TextView also gets a pressed text color when
 * one is given.
 */
package app.ui.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.base.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置圆角背景
 */
public class RoundViewDelegate {

    public View view;
    public Context context;

    //普通状态下，渐变起始颜色
    public int backgroundStartColor;
    //普通状态下，渐变终止颜色
    public int backgroundEndColor;
    //多个颜色
    public int backgroundColor1, backgroundColor2, backgroundColor3, backgroundColor4;
    //渐变方向
    public int gradientOrientation;
    //普通状态下，包裹的颜色
    public int backgroundColor;
    //按压时，包裹的颜色
    public int backgroundPressColor;
    //边角的弧度
    public int cornerRadius;
    //描边的粗细
    public int strokeWidth;
    //普通状态下，描边的颜色
    public int strokeColor;
    //按压时，描边的颜色
    public int strokePressColor;
    //按压时，文本的颜色
    public int textPressColor;

    //普通状态的背景
    public GradientDrawable normalDrawable = new GradientDrawable();
    //点击颜色的背景色
    public GradientDrawable pressedDrawable = new GradientDrawable();
    //宽度
    public int width;
    //高度
    public int height;

    //控制的圆角的4脚是否单独设置
    public int cornerRadiusTL;
    public int cornerRadiusTR;
    public int cornerRadiusBL;
    public int cornerRadiusBR;
    /**
     * One array shared by every applyGradient call, so the normal and pressed drawables receive
     * the same radii.
     */
    public float[] cornerRadii = new float[8];

    //渐变的颜色
    public int[] gradientColors;

    /**
     * 圆角是否为高度的一半
     */
    public boolean isRadiusHalfHeight;

    /**
     * 宽高是否相等
     */
    public boolean isWidthHeightEqual;

    /**
     * 横向偏移,不为0时用Path绘制倾斜的背景
     */
    public int offsetX;

    /**
     * 是否开启点击效果
     */
    public boolean isRippleEnable;

    /**
     * Press colors default to Integer.MAX_VALUE as an unset marker, while gradient colors default
     * to 0, which applyBackground treats as unset, so fully transparent black cannot serve as a
     * gradient stop.
     */
    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        backgroundColor = a.getColor(R.styleable.RoundTextView_rv_backgroundColor, Color.TRANSPARENT);
        backgroundPressColor = a.getColor(R.styleable.RoundTextView_rv_backgroundPressColor, Integer.MAX_VALUE);
        cornerRadius = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0);
        strokeColor = a.getColor(R.styleable.RoundTextView_rv_strokeColor, Color.TRANSPARENT);
        strokePressColor = a.getColor(R.styleable.RoundTextView_rv_strokePressColor, Integer.MAX_VALUE);
        textPressColor = a.getColor(R.styleable.RoundTextView_rv_textPressColor, Integer.MAX_VALUE);

        isRadiusHalfHeight = a.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false);
        isWidthHeightEqual = a.getBoolean(R.styleable.RoundTextView_rv_isWidthHeightEqual, false);

        cornerRadiusTL = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TL, 0);
        cornerRadiusTR = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TR, 0);
        cornerRadiusBL = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BL, 0);
        cornerRadiusBR = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BR, 0);

        isRippleEnable = a.getBoolean(R.styleable.RoundTextView_rv_isRippleEnable, true);
        offsetX = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_offsetX, 0);
        backgroundStartColor = a.getColor(R.styleable.RoundTextView_rv_background_startColor, 0);
        backgroundEndColor = a.getColor(R.styleable.RoundTextView_rv_background_endColor, 0);
        backgroundColor1 = a.getColor(R.styleable.RoundTextView_rv_background_Color1, 0);
        backgroundColor2 = a.getColor(R.styleable.RoundTextView_rv_background_Color2, 0);
        backgroundColor3 = a.getColor(R.styleable.RoundTextView_rv_background_Color3, 0);
        backgroundColor4 = a.getColor(R.styleable.RoundTextView_rv_background_Color4, 0);
        // 1 is top to bottom, 2 is top-left to bottom-right, and any other value is left to right;
        // applyGradient and createPathDrawable use the same mapping.
        gradientOrientation = a.getInt(R.styleable.RoundTextView_rv_gradientOrientation, 0);
        // The TypedArray must not be read after recycle, so every attribute is copied into a field
        // above.
        a.recycle();
    }

    /**
     * 创建颜色列表：按压、聚焦、激活时使用按压色，其余使用普通色
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final ColorStateList createColorStateList(int normal, int pressed) {
        // Entries are matched in order and the first match wins, so pressed, focused and activated
        // all take the pressed color; the empty state set matches anything and must stay last as
        // the fallback.
        int[] colors = new int[]{pressed, pressed, pressed, normal};
        int[][] states = new int[4][];
        states[0] = new int[]{android.R.attr.state_pressed};
        states[1] = new int[]{android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_activated};
        states[3] = new int[]{};
        return new ColorStateList(states, colors);
    }

    public void applyBackground() {
        List<Integer> colors = new ArrayList<>();
        // The start/end pair wins whenever either is set; the four numbered colors are used only
        // when both are 0. Zero entries are skipped, so start red with end 0 yields just [red].
        if (backgroundStartColor == 0 && backgroundEndColor == 0) {
            if (backgroundColor1 != 0) {
                colors.add(backgroundColor1);
            }
            if (backgroundColor2 != 0) {
                colors.add(backgroundColor2);
            }
            if (backgroundColor3 != 0) {
                colors.add(backgroundColor3);
            }
            if (backgroundColor4 != 0) {
                colors.add(backgroundColor4);
            }
        } else {
            if (backgroundStartColor != 0) {
                colors.add(backgroundStartColor);
            }
            if (backgroundEndColor != 0) {
                colors.add(backgroundEndColor);
            }
        }

        // LinearGradient rejects arrays shorter than two, so a list of one becomes [c, c] and
        // draws as a solid fill; two to four colors are copied unchanged.
        if (colors.size() > 0) {
            //至少2种颜色
            gradientColors = new int[colors.size() > 2 ? colors.size() : 2];

            for (int i = 0; i < colors.size(); i++) {
                gradientColors[i] = colors.get(i);
            }

            if (colors.size() < gradientColors.length) {
                for (int i = colors.size(); i < gradientColors.length; i++) {
                    // Padding happens only when one color was found, so i % size always copies
                    // index 0.
                    gradientColors[i] = gradientColors[i % colors.size()];
                }
            }
        } else {
            // With no gradient colors both stops are backgroundColor, giving a plain fill in
            // either drawable type.
            gradientColors = new int[2];
            gradientColors[0] = gradientColors[1] = backgroundColor;
        }

        // Ripple branch: pressed feedback comes from the ripple's color list, with normalDrawable
        // or the path shape as content and no mask.
        if (isRippleEnable) {
            if (offsetX == 0) {
                applyGradient(normalDrawable, strokeColor);
                RippleDrawable rippleDrawable = new RippleDrawable(createColorStateList(backgroundColor, backgroundPressColor), normalDrawable, null);
                view.setBackground(rippleDrawable);
            } else {
                Drawable pathDrawable = createPathDrawable();
                RippleDrawable rippleDrawable = new RippleDrawable(createColorStateList(backgroundColor, backgroundPressColor), pathDrawable, null);
                view.setBackground(rippleDrawable);
            }
        } else {
            // Non-ripple branch: a StateListDrawable with an unpressed entry and, only when a
            // press fill or press stroke was given, a pressed entry.
            StateListDrawable stateListDrawable = new StateListDrawable();
            if (offsetX == 0) {
                applyGradient(normalDrawable, strokeColor);
                // Registered for the not-pressed state; when no press colors exist this is the
                // only entry.
                stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
                if (backgroundPressColor != Integer.MAX_VALUE || strokePressColor != Integer.MAX_VALUE) {
                    // The pressed fill is backgroundPressColor when set, else gradientColors.
                    applyGradient(pressedDrawable, strokePressColor == Integer.MAX_VALUE ? strokeColor : strokePressColor);
                    if (backgroundPressColor != Integer.MAX_VALUE) pressedDrawable.setColor(backgroundPressColor);
                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                }
            } else {
                // createPathDrawable builds a new ShapeDrawable on each call, so the normal and
                // pressed entries get separate paints.
                Drawable drawable = createPathDrawable();

                stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, drawable);

                if (backgroundPressColor != Integer.MAX_VALUE || strokePressColor != Integer.MAX_VALUE) {
                    int strokePressColor = this.strokePressColor == Integer.MAX_VALUE ? strokeColor : this.strokePressColor;
                    Drawable pathDrawable = createPathDrawable();
                    // A paint shader takes precedence over the paint color, so the gradient shader
                    // is removed before the solid press fill is set.
                    if (backgroundPressColor != Integer.MAX_VALUE) {
                        ((ShapeDrawable) pathDrawable).getPaint().setShader(null);
                        ((ShapeDrawable) pathDrawable).getPaint().setColor(backgroundPressColor);
                    }
                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pathDrawable);
                }
            }

            view.setBackground(stateListDrawable);
        }

        // 设置点击前后文字的颜色
        if (view instanceof TextView && textPressColor != Integer.MAX_VALUE) {
            // Unpressed text keeps the list's default color, so any other state colors the view
            // had are replaced by this two-entry list.
            ColorStateList textColors = ((TextView) view).getTextColors();
            ColorStateList textStateList = new ColorStateList(
                    new int[][]{{-android.R.attr.state_pressed}, {android.R.attr.state_pressed}},
                    new int[]{textColors.getDefaultColor(), textPressColor});

            ((TextView) view).setTextColor(textStateList);
        }
    }

    /**
     * Configures a GradientDrawable from the shared fields: gradientColors as a linear gradient,
     * the orientation mapping, then either per-corner radii or the single cornerRadius, and
     * finally the stroke in the given color.
     */
    public final void applyGradient(GradientDrawable drawable, int strokeColor) {
        drawable.setColors(gradientColors);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        //颜色变化的方向
        if (gradientOrientation == 1) {
            drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        } else if (gradientOrientation == 2) {
            drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
        } else {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        }
        //设置四角是否有不同角度的圆角
        if (cornerRadiusTL + cornerRadiusTR + cornerRadiusBR + cornerRadiusBL > 0) {
            //从左上角开始,顺时针8个参数值

            //左上角: 设置第0和1个,左右对称,所以相等; 右上角, 底部右边, 底部左边
            cornerRadii[0] = cornerRadii[1] = cornerRadiusTL;
            cornerRadii[2] = cornerRadii[3] = cornerRadiusTR;
            cornerRadii[4] = cornerRadii[5] = cornerRadiusBR;
            cornerRadii[6] = cornerRadii[7] = cornerRadiusBL;

            // Per-corner values win over cornerRadius as soon as their sum is positive; for
            // example TL 8 with the others 0 rounds only the top-left corner and ignores
            // cornerRadius.
            drawable.setCornerRadii(cornerRadii);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }

        // The stroke color is a parameter so the pressed drawable can pass strokePressColor or
        // fall back to strokeColor.
        drawable.setStroke(strokeWidth, strokeColor);
    }

    /**
     * Builds the slanted background as a closed path filled by a gradient shader. It reads width
     * and height, which nothing in this class assigns, for the path rectangle, the PathShape size
     * and the shader ends, so they need real pixel sizes first.
     */
    public final Drawable createPathDrawable() {
        //创建Path
        Path path = new Path();

        // The rectangle is inset by strokeWidth on every side: right = width - strokeWidth, so
        // width 100 with stroke 2 spans x 2 to 98.
        Rect rect = new Rect();
        rect.left = strokeWidth;
        rect.top = strokeWidth;
        rect.right = width + strokeWidth - strokeWidth * 2;
        rect.bottom = height + strokeWidth - strokeWidth * 2;

        //构建path
        //四个角的弧度
        if (cornerRadiusTL == 0 && cornerRadiusTR == 0 && cornerRadiusBR == 0 && cornerRadiusBL == 0 && cornerRadius > 0) {
            // This writes cornerRadius into the four corner fields for good, so later
            // applyGradient calls see a positive corner sum and use setCornerRadii.
            cornerRadiusTL = cornerRadiusTR = cornerRadiusBR = cornerRadiusBL = cornerRadius;
        }

        // offsetX > 0 moves the top-left corner right and the bottom-right corner left by offsetX;
        // offsetX < 0 moves the top-right corner left and the bottom-left corner right by its
        // magnitude. With width 100, stroke 0 and offsetX 10, the top edge runs x 10 to 100 and
        // the bottom edge x 0 to 90.
        int offsetLeft = 0;
        int offsetRight = 0;
        if (offsetX < 0) {
            offsetRight = Math.abs(offsetX);
        } else {
            offsetLeft = offsetX;
        }

        //从左边圆弧上面的点开始,顺时针
        path.moveTo(rect.left + offsetLeft + cornerRadiusTL, rect.top);

        // Each rounded corner is a cubic Bezier whose control points sit halfway between its ends
        // and the corner point, so radius 10 puts them 5 px from the corner; a zero radius draws a
        // sharp corner.
        if (cornerRadiusTR > 0) {
            //移动到第一条边
            path.lineTo(rect.right - offsetRight - cornerRadiusTR, rect.top);

            //右上弧度
            path.cubicTo(rect.right - offsetRight - cornerRadiusTR / 2f, rect.top,
                    rect.right - offsetRight, rect.top + cornerRadiusTR / 2f,
                    rect.right - offsetRight, rect.top + cornerRadiusTR);
        } else {  //没有弧度,直角
            path.lineTo(rect.right - offsetRight, rect.top);
        }

        if (cornerRadiusBR > 0) {
            path.lineTo(rect.right - offsetLeft, rect.bottom - cornerRadiusBR);
            //底部右边

            path.cubicTo(rect.right - offsetLeft, rect.bottom - cornerRadiusBR / 2f,
                    rect.right - offsetLeft - cornerRadiusBR / 2f, rect.bottom,
                    rect.right - offsetLeft - cornerRadiusBR, rect.bottom);
        } else {
            path.lineTo(rect.right - offsetLeft, rect.bottom);
        }

        if (cornerRadiusBL > 0) {
            path.lineTo(rect.left + offsetRight + cornerRadiusBL, rect.bottom);
            //底部左边

            path.cubicTo(rect.left + offsetRight + cornerRadiusBL / 2f, rect.bottom,
                    rect.left + offsetRight, rect.bottom - cornerRadiusBL / 2f,
                    rect.left + offsetRight, rect.bottom - cornerRadiusBL);
        } else {
            path.lineTo(rect.left + offsetRight, rect.bottom);
        }

        if (cornerRadiusTL > 0) {
            path.lineTo(rect.left + offsetLeft, rect.top + cornerRadiusTL);

            //顶部左边, 由移动到圆弧处

            path.cubicTo(rect.left + offsetLeft, rect.top + cornerRadiusTL / 2f,
                    rect.left + offsetLeft + cornerRadiusTL / 2f, rect.top,
                    rect.left + offsetLeft + cornerRadiusTL, rect.top);
        } else {
            path.lineTo(rect.left + offsetLeft, rect.top);
        }

        //封闭,内部Path自动追溯到起点
        path.close();

        //描绘Path
        PathShape pathShape = new PathShape(path, width, height);
        //以pathshape为基础进行绘制
        ShapeDrawable drawable = new ShapeDrawable(pathShape);
        //获得默认画笔，可以自定义画笔的一些属性
        Paint paint = drawable.getPaint();
        // Shader ends span the full width and height from the origin, not the inset rectangle,
        // following the same orientation codes as applyGradient.
        Shader shader;
        //给画笔添加渐变属性
        if (gradientOrientation == 1) {
            //从上到下渐变
            shader = new LinearGradient(0, 0,
                    0, height,
                    gradientColors, null,
                    Shader.TileMode.CLAMP);
        } else if (gradientOrientation == 2) {
            //从左上到右下渐变
            shader = new LinearGradient(0, 0,
                    width, height, gradientColors, null, Shader.TileMode.CLAMP);
        } else {
            //从左到右渐变
            shader = new LinearGradient(0, 0,
                    width, 0,
                    gradientColors, null, Shader.TileMode.CLAMP);
        }

        //将渐变属性更新到画笔中
        paint.setShader(shader);
        // FILL only: the path is painted with the gradient, and strokeWidth affects only the
        // inset.
        paint.setStyle(Paint.Style.FILL);
        return drawable;
    }

    /**
     * Lets a view expose its delegate to callers that know only this interface.
     */
    public interface DelegateProvider {
        RoundViewDelegate getDelegate();
    }
}
