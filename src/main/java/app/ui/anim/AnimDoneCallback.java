/*
 * Callback that the refresh runnables call, when set, before posting the user-info update event.
 */
package app.ui.anim;

public interface AnimDoneCallback {
    void onDone();
}
