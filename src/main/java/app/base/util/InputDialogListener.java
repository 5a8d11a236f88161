package app.base.util;

/**
 * Hears the two buttons of an input dialog; ok hands on the text entered.
 */
public interface InputDialogListener {

    void okClicked(String text);

    void cancelClicked();
}
