package app.base.util;

/**
 * The input-dialog listener under another name.
 */
public interface InputDialogCallback extends InputDialogListener {
}
