package app.reward.callback;

/**
 * Receives the outcome of a choice, either confirm or cancel.
 */
public interface ActionCallback2 {
    void onConfirm();
    void onCancel();
}
