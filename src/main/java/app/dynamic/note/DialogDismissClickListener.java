/*
 * Closes the popup given at construction when tapped.
 */
package app.dynamic.note;

import android.view.View;

import app.ui.animation.popup.AnchoredPopup;

public class DialogDismissClickListener implements View.OnClickListener {

    public final AnchoredPopup dialog;

    public DialogDismissClickListener(NoteCommentAdapter2 commentAdapter, AnchoredPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
