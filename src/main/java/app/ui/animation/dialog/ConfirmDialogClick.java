package app.ui.animation.dialog;

import android.view.View;

/**
 * A button of a ConfirmDialog: closes it, then tells the listener which button it was.
 */
public class ConfirmDialogClick implements View.OnClickListener {
    public final ConfirmDialog dialog;
    public final boolean ok;

    public ConfirmDialogClick(ConfirmDialog dialog, boolean ok) {
        this.dialog = dialog;
        this.ok = ok;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener == null) {
            return;
        }
        if (ok) {
            dialog.listener.okClicked();
        } else {
            dialog.listener.cancelClicked();
        }
    }
}
