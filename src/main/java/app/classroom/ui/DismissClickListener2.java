/*
 * Closes the given SelectStudyCardDialog on click, with the same body as DismissClickListener.
 */
package app.classroom.ui;

import android.view.View;

public class DismissClickListener2 implements View.OnClickListener {

    public final SelectStudyCardDialog dialog;

    public DismissClickListener2(SelectStudyCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
