/*
 * Static helpers for data binding expressions; the private constructor keeps the class from being
 * instantiated.
 */
package com.base.common.viewmodel;

import android.graphics.Paint;
import android.widget.TextView;

/** Binding helpers that the generated bindings call. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** With 1 the text is struck through. */
    public static void deleteLine(TextView view, int value) {
        // Any other value leaves the paint flags unchanged, so this never removes a strike set
        // earlier.
        if (value == 1) {
            view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
