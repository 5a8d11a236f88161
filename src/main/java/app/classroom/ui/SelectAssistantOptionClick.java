/*
 * Reports option 1 to the LiveTypeDialog's listener if one is set, then dismisses the dialog
 * either way.
 */
package app.classroom.ui;

import android.view.View;

import app.ui.text.SafeClickListener;

public class SelectAssistantOptionClick extends SafeClickListener {

    public final LiveTypeDialog dialog;

    public SelectAssistantOptionClick(LiveTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View view) {
        // The listener is called before dismiss.
        if (dialog.listener != null) {
            dialog.listener.onOptionSelected(1);
        }
        dialog.dismiss();
    }

}
