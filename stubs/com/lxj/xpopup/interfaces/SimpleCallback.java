// Stand-in for XPopup (com.lxj.xpopup, not served by Maven Central): SimpleCallback, the popup
// callback whose methods callers override.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Only onDismiss; XPopup also reports showing.
 */
public class SimpleCallback {
    /** Called after the popup is dismissed. */
    public void onDismiss(BasePopupView popupView) {
    }
}
