/*
 * Adds nothing to the library's ScratchView but the two view constructors, so it can be built in
 * code or inflated with attributes.
 */
package com.jallatix.happymagic.logic.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.com.quanotro.view.ScratchView;

/** The scratch card's scratch view (the scratch popup sets it up in code). */
public class ScratchViewNew extends ScratchView {
    public ScratchViewNew(Context context) {
        super(context);
    }

    public ScratchViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
