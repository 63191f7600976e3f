// Stand-in for XPopup (com.lxj.xpopup, JitPack only, not served by Maven Central): BasePopupView.
// A popup is a full-screen FrameLayout laid over the activity's decor view. show() inflates
// getImplLayoutId() once and calls the create hook; dismiss() removes the view and calls the
// dismiss hook, the PopupInfo callback and onDestroy().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int SHADOW_COLOR = 0x80000000;

    /** The popup's options. */
    public PopupInfo popupInfo;
    /** A handler on the main looper. */
    public Handler handler = new Handler(Looper.getMainLooper());

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final int implGravity;
    private View implView;
    private Lifecycle hostLifecycle;
    private LifecycleEventObserver hostObserver;
    private boolean created;
    private boolean showing;
    private boolean destroyed;

    /** implGravity places the inflated layout; Gravity.FILL makes it fill the screen. */
    protected BasePopupView(Context context, int implGravity) {
        super(context);
        this.implGravity = implGravity;
    }

    /** The layout the popup shows. */
    protected abstract int getImplLayoutId();

    /** Called once, after the layout is inflated. */
    protected void onCreate() {
    }

    /** Called each time the popup is dismissed. */
    protected void onDismiss() {
    }

    /** Called once when the popup is dismissed or its activity is destroyed. */
    protected void onDestroy() {
    }

    public View getPopupImplView() {
        return implView;
    }

    public PopupInfo getPopupInfo() {
        return popupInfo;
    }

    public void setPopupInfo(PopupInfo popupInfo) {
        this.popupInfo = popupInfo;
    }

    public BasePopupView show() {
        if (showing || destroyed) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.getWindow() == null) {
            Log.w("XPopup", "a popup needs an activity context to show");
            return this;
        }
        if (!created) {
            created = true;
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams params = (LayoutParams) implView.getLayoutParams();
            if (implGravity == Gravity.FILL) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            params.gravity = implGravity;
            addView(implView, params);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (activity instanceof LifecycleOwner) {
                hostLifecycle = ((LifecycleOwner) activity).getLifecycle();
                hostObserver = (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        removeFromWindow();
                        destroy();
                    }
                };
                hostLifecycle.addObserver(hostObserver);
            }
            onCreate();
        }
        boolean shadow = popupInfo == null || !Boolean.FALSE.equals(popupInfo.b);
        setBackgroundColor(shadow ? SHADOW_COLOR : Color.TRANSPARENT);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The popup appears and goes at once, whereas XPopup animates its popups in and out.
        decorView.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        setFocusableInTouchMode(true);
        requestFocus();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        removeFromWindow();
        onDismiss();
        if (popupInfo != null && popupInfo.d != null) {
            popupInfo.d.onDismiss(this);
        }
        // Every dismiss destroys the popup, so a later show() does nothing; XPopup keeps a
        // dismissed popup for reuse unless it is set to be destroyed on dismiss.
        destroy();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The popup is modal: it takes every touch that its content leaves, and a tap outside the
        // content dismisses it unless PopupInfo.e is false.
        if (event.getAction() == MotionEvent.ACTION_UP && implView != null
                && (popupInfo == null || !Boolean.FALSE.equals(popupInfo.e))) {
            float x = event.getX();
            float y = event.getY();
            if (x < implView.getLeft() || x > implView.getRight()
                    || y < implView.getTop() || y > implView.getBottom()) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && (popupInfo == null || !Boolean.FALSE.equals(popupInfo.a))) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void removeFromWindow() {
        if (showing) {
            showing = false;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    private void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        if (hostLifecycle != null) {
            hostLifecycle.removeObserver(hostObserver);
        }
        onDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
