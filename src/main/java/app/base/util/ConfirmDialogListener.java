package app.base.util;

/**
 * Hears the two buttons of a confirm dialog.
 */
public interface ConfirmDialogListener {

    void okClicked();

    void cancelClicked();
}
