// Stand-in for XPopup (com.lxj.xpopup, not served by Maven Central): PopupInfo, a popup's options.
// The fields keep the one-letter names the app's callers use; which XPopup option each letter was
// is not known, so the stand-in gives each the role written beside it.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    /** Back key dismisses the popup (isDismissOnBackPressed). */
    public Boolean a = true;
    /** Dimmed background behind the popup (hasShadowBg). */
    public Boolean b = true;
    /** Callback told when the popup is dismissed (xPopupCallback). */
    public SimpleCallback d;
    /** A tap outside the popup's layout dismisses it (isDismissOnTouchOutside). */
    public Boolean e = true;
}
