/*
 * FirstEnterClassDialog binds this to its close text; a click only dismisses that dialog.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;

public class CloseDialogClick extends SafeClickListener {
    public final FirstEnterClassDialog dialog;

    public CloseDialogClick(FirstEnterClassDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismiss();
    }
}
