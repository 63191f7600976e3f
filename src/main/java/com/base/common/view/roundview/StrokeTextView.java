/*
 * Text view that only forwards the code and XML constructors to AppCompatTextView, so it draws
 * exactly like that widget.
 */
package com.base.common.view.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A title text view (its outline stroke is left out: plain text). */
public class StrokeTextView extends AppCompatTextView {
    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
