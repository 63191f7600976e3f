/*
 * An image view with an optional position callback that other code invokes, and a refresh that
 * makes the view visible again after it was hidden.
 */
package com.jallatix.happymagic.logic.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The floating heart of the limit heart dialog. [callback] gets a position (x, y) in whole pixels once an ad of the
 * heart has ended.
 */
class FloatHeartView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    var callback: ((Int, Int) -> Unit)? = null

    /** Shows the heart again. */
    fun refresh() {
        visibility = VISIBLE
    }
}
