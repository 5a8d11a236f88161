/*
 * Reports option 0 to the CourseTypeDialog's listener if one is set, then dismisses the dialog
 * either way.
 */
package app.classroom.ui;

import android.view.View;

import app.ui.text.SafeClickListener;

public class SelectLiveOptionClick2 extends SafeClickListener {

    public final CourseTypeDialog dialog;

    public SelectLiveOptionClick2(CourseTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View view) {
        // The listener is called before dismiss.
        if (dialog.listener != null) {
            dialog.listener.onOptionSelected(0);
        }
        dialog.dismiss();
    }

}
