/*
 * Implementers supply the single no-argument method completed().
 */
package app.logic;

// Called once when a dialog's flow has finished.
public interface CompletionListener {
    void completed();
}
