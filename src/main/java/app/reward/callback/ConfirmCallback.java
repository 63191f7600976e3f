/*
 * Implementers must supply both methods, and neither takes arguments.
 */
package app.reward.callback;

/**
 * Receives the outcome of a choice, either confirm or cancel.
 */
public interface ConfirmCallback {
    void onConfirm();
    void onCancel();
}
