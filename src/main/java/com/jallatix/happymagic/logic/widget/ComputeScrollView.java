/*
 * ScrollView that blocks scrolling driven by focus or child rectangles. Otherwise it behaves like
 * the platform widget and offers the three standard view constructors.
 */
package com.jallatix.happymagic.logic.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ComputeScrollView extends ScrollView {
    public ComputeScrollView(Context context) {
        super(context);
    }

    // Never scroll automatically to bring a focused child into view.
    @Override
    public int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // A zero delta means that a child taking focus or asking to be shown, such as a text
        // field, leaves the scroll position where the user left it.
        return 0;
    }

    public ComputeScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ComputeScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
