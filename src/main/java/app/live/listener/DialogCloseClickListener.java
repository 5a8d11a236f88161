/*
 * Closes the anchored popup it was given when clicked; the SceneMoreClickListener passed to the
 * constructor is not stored.
 */
package app.live.listener;

import android.view.View;

import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;

public class DialogCloseClickListener extends SafeClickListener {
    public final AnchoredPopup dialog;

    public DialogCloseClickListener(SceneMoreClickListener listener, AnchoredPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismissPopup();
    }
}
