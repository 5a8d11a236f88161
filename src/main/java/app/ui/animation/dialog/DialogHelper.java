package app.ui.animation.dialog;

import android.content.Context;
import android.text.InputType;

import com.pelvelin.base_lib.R;

import app.base.util.ConfirmActionListener;
import app.base.util.ConfirmDialogListener;
import app.base.util.InputDialogListener;
import app.ui.animation.popup.AnchoredPopup;

/**
 * Shows the app's confirm, tip, request, call and input dialogs, and holds the popups and
 * dialogs that screens keep one of at a time.
 */
public class DialogHelper {

    /** The one popup a screen shows at a time; an open one is dismissed before another is made. */
    public static AnchoredPopup popup;
    public static AnchoredPopup anchoredPopup;
    public static CustomDialog dialog;
    public static CustomDialog currentDialog;
    public static CustomDialog siteDialog;

    /** A dialog with a title, a message, a cancel and an ok button; the title may be empty. */
    public static CustomDialog showConfirmDialog(Context context, String title, String content, String cancelText,
                                                 String okText, ConfirmDialogListener listener) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context, title, content, cancelText, okText, listener);
        confirmDialog.show();
        return confirmDialog;
    }

    /** A dialog with a title, a message and one button. */
    public static CustomDialog showConfirmDialog(Context context, String title, String content, String okText,
                                                 ConfirmDialogListener listener) {
        return showConfirmDialog(context, title, content, null, okText, listener);
    }

    /** A dialog with a message and one button. */
    public static CustomDialog showConfirmDialog(Context context, String content, String okText,
                                                 ConfirmDialogListener listener) {
        return showConfirmDialog(context, null, content, null, okText, listener);
    }

    public static CustomDialog showTipDialog(Context context, String title, String content, String cancelText,
                                             String okText, ConfirmDialogListener listener) {
        return showConfirmDialog(context, title, content, cancelText, okText, listener);
    }

    public static CustomDialog showTipDialog(Context context, String title, String content, String okText,
                                             ConfirmDialogListener listener) {
        return showConfirmDialog(context, title, content, okText, listener);
    }

    public static CustomDialog showDialog(Context context, String title, String content, String cancelText,
                                          String okText, ConfirmDialogListener listener) {
        return showConfirmDialog(context, title, content, cancelText, okText, listener);
    }

    public static CustomDialog showDialog(Context context, String title, String content, String okText,
                                          ConfirmDialogListener listener) {
        return showConfirmDialog(context, title, content, okText, listener);
    }

    public static CustomDialog showChoiceDialog(Context context, String title, String content, String cancelText,
                                                String okText, ConfirmDialogListener listener) {
        return showConfirmDialog(context, title, content, cancelText, okText, listener);
    }

    public static CustomDialog showConfirm(Context context, String title, String content, String cancelText,
                                           String okText, ConfirmDialogListener listener) {
        return showConfirmDialog(context, title, content, cancelText, okText, listener);
    }

    /** A request to accept or refuse, built but not shown: the caller shows it unless it refuses at once. */
    public static CustomDialog showRequestDialog(Context context, String content, ConfirmActionListener listener) {
        return new ConfirmDialog(context, null, content, context.getString(R.string.dialog_refuse),
                context.getString(R.string.dialog_accept), listener);
    }

    /** An invitation to accept or refuse, built but not shown (see showRequestDialog). */
    public static CustomDialog showInviteDialog(Context context, String content, ConfirmActionListener listener) {
        return showRequestDialog(context, content, listener);
    }

    /** Asks whether to call the number; the listener's ok places the call. */
    public static CustomDialog showCallDialog(Context context, String phone, ConfirmActionListener listener) {
        return showConfirmDialog(context, null, phone, context.getString(R.string.dialog_cancel),
                context.getString(R.string.dialog_call), listener);
    }

    public static CustomDialog showCallPhoneDialog(Context context, String phone, ConfirmActionListener listener) {
        return showCallDialog(context, phone, listener);
    }

    /** A dialog with one line of text to enter; ok hands the text to the listener. */
    public static CustomDialog showInputDialog(Context context, String title, String hint, InputDialogListener listener) {
        InputDialog inputDialog = new InputDialog(context, title, hint, InputType.TYPE_CLASS_TEXT, listener);
        inputDialog.show();
        return inputDialog;
    }

    /** An input dialog for a numeric code, shown as dots. */
    public static CustomDialog showPasswordDialog(Context context, String title, String hint, InputDialogListener listener) {
        InputDialog inputDialog = new InputDialog(context, title, hint,
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, listener);
        inputDialog.show();
        return inputDialog;
    }

    /** When the next live begins: a date and time picker (from now on) for the ending live. */
    public static app.ui.animation.picker.DateTimePicker showEndLiveDialog(android.app.Activity activity,
            app.ui.animation.picker.DateTimePicker.OnDateTimeSelectListener listener) {
        app.ui.animation.picker.DateTimePicker picker = new app.ui.animation.picker.DateTimePicker(activity);
        picker.setOnDateTimeSelectListener(listener);
        picker.show();
        return picker;
    }

    /**
     * A class of the course table: its title and time, and a button that cancels it ("start_class":
     * a class not begun yet) or closes it ("class_end"). The dialog is kept in currentDialog.
     */
    public static CustomDialog showClassDialog(android.view.View root, Context context,
                                               com.pelvelin.base_lib.model.personal.MasterAppointmentEntity entity,
                                               String action, final app.classroom.ui.CancelListener listener) {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        String content = entity.getTitle() + "\n" + entity.getStart_time() + " - " + entity.getEnd_time();
        boolean cancellable = "start_class".equals(action);
        currentDialog = showConfirmDialog(context, null, content,
                cancellable ? context.getString(R.string.cancel) : null,
                context.getString(cancellable ? R.string.Cancel_the_course : R.string.sure), new ConfirmDialogListener() {
                    @Override
                    public void okClicked() {
                        listener.onCancel();
                    }

                    @Override
                    public void cancelClicked() {
                    }
                });
        return currentDialog;
    }

    /** What to arrange on a day of the course table: 0 a one-on-four assistant class, 1 a one-to-one class. */
    public static CustomDialog showDatePicker(Context context, final app.classroom.ui.OptionSelectedListener listener) {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        currentDialog = new OptionDialog(context, new String[]{context.getString(R.string.One_on_four_class),
                context.getString(R.string.One_to_one_class)}, listener);
        currentDialog.show();
        return currentDialog;
    }
    /**
     * The teaching languages of a teacher's profiles to choose one from (the classroom part's
     * dialog): the one picked and confirmed goes with the kind of profile it belongs to (its
     * identity type) to the callback; nothing picked, the dialog asks for one.
     */
    public static android.app.Dialog showLanguageDialog(Context context, java.util.List<com.pelvelin.base_lib.model.MutiLanguageEntity> languages,
                                                        app.classroom.ui.ShareCallback callback) {
        app.classroom.ui.TeachLanguageSelectDialog dialog = new app.classroom.ui.TeachLanguageSelectDialog(context, context, languages, callback);
        dialog.show();
        return dialog;
    }
}
