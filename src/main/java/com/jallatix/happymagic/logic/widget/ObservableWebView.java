/*
 * WebView that forwards each scroll change to one optional listener. The platform calls
 * onScrollChanged when the content offset moves. The override lets WebView do its own handling
 * first and then passes the same four coordinates on. Only one callback is held at a time: setting
 * another replaces it, and null stops forwarding.
 */
package com.jallatix.happymagic.logic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ObservableWebView extends WebView {
    /**
     * The field is public as well as settable, so callers can assign it directly.
     */
    public OnScrollChangedCallback onScrollChangedCallback;

    public interface OnScrollChangedCallback {
        void onScrolled(int left, int top, int oldLeft, int oldTop);
    }

    public ObservableWebView(Context context) {
        super(context);
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return this.onScrollChangedCallback;
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        // The field is read into a local once, so the null check and the call use the same
        // reference.
        OnScrollChangedCallback callback = this.onScrollChangedCallback;
        if (callback != null) {
            callback.onScrolled(left, top, oldLeft, oldTop);
        }
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        this.onScrollChangedCallback = callback;
    }

    public ObservableWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ObservableWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
