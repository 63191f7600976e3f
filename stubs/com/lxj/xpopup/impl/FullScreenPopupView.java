// Stand-in for XPopup (com.lxj.xpopup, not served by Maven Central): FullScreenPopupView, a popup
// whose layout fills the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

public abstract class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context, Gravity.FILL);
    }
}
