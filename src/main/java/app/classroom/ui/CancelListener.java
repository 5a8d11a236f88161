/*
 * Declares one no-argument callback, onCancel, for reporting a cancellation.
 */
package app.classroom.ui;

public interface CancelListener {

    void onCancel();

}
