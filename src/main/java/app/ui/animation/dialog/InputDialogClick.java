package app.ui.animation.dialog;

import android.view.View;

/**
 * A button of an InputDialog: closes it, then hands the listener the text on ok.
 */
public class InputDialogClick implements View.OnClickListener {
    public final InputDialog dialog;
    public final boolean ok;

    public InputDialogClick(InputDialog dialog, boolean ok) {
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
            dialog.listener.okClicked(dialog.input.getText().toString());
        } else {
            dialog.listener.cancelClicked();
        }
    }
}
