/*
 * Declares five playback lifecycle hooks: pause, play, release, resume and stop.
 */
package app.ui.fragments;

public interface VideoPlayerListener {
    void onPause();

    void onPlay();

    void onRelease();

    void onResume();

    void onStop();
}
