package app.base.util;

/**
 * The confirm-dialog listener under the name that request and call dialogs use.
 */
public interface ConfirmActionListener extends ConfirmDialogListener {
}
