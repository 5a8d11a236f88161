/*
 * Click listener that closes the given AnchoredPopup when its view is tapped, taking no other
 * action.
 */
package app.live.listener;

import android.view.View;

import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;

public class DismissDialogClick extends SafeClickListener {
    public final AnchoredPopup dialog;

    public DismissDialogClick(AudienceClickListener2 audienceClickListener2, AnchoredPopup dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.close();
    }
}
