/*
 * A plain click listener that closes the given SelectStudyCardDialog and does nothing else.
 */
package app.classroom.ui;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final SelectStudyCardDialog dialog;

    public DismissClickListener(SelectStudyCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
