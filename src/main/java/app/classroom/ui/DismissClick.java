/*
 * Closes the given TeachLanguageSelectDialog when clicked and takes no other action.
 */
package app.classroom.ui;

import android.view.View;

import app.ui.text.SafeClickListener;

public class DismissClick extends SafeClickListener {

    public final TeachLanguageSelectDialog dialog;

    public DismissClick(TeachLanguageSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismiss();
    }

}
