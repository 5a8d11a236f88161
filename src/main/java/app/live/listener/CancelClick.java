package app.live.listener;

import android.view.View;

import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;

/** "Cancel" in the voice class anchor's more menu: only closes the menu. */
public class CancelClick extends SafeClickListener {

    public final VoiceLiveClassMenuListener menu;
    public final AnchoredPopup dialog;

    public CancelClick(VoiceLiveClassMenuListener menu, AnchoredPopup dialog) {
        this.menu = menu;
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View view) {
        dialog.dismiss();
    }
}
