/*
 * Reports option 1 to the CourseTypeDialog's listener if one is set, then dismisses the dialog
 * either way.
 */
package app.classroom.ui;

import android.view.View;

import app.ui.text.SafeClickListener;

public class SelectAssistantOptionClick2 extends SafeClickListener {

    public final CourseTypeDialog dialog;

    public SelectAssistantOptionClick2(CourseTypeDialog dialog) {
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
