/*
 * Remembers the Y of ACTION_DOWN and closes the guide on ACTION_UP when the finger ends higher on
 * the screen, for example down at 800 and up at 300.
 */
package app.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

/**
 * The slide-up guide's gesture: a finger lifted above where it went down closes the guide.
 */
public final class SlideUpCloseTouchListener implements View.OnTouchListener {
    private final SlideVideoGuideDialog dialog;
    private float downY;

    public SlideUpCloseTouchListener(SlideVideoGuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < downY) {
            dialog.removeFragment(dialog);
        }
        // Always consumes the event, so the view's own touch handling, clicks included, never
        // runs.
        return true;
    }
}
