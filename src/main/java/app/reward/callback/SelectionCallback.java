/*
 * Reports the position of a selected item through a single method.
 */
package app.reward.callback;

public interface SelectionCallback {
    void onSelected(int position);
}
