package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.R;

import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;

/**
 * "Exit" in the voice class anchor's more menu: the menu closes and the anchor is asked to confirm
 * leaving the class (see BaseVoiceLiveClassActivity.showExitDialog).
 */
public class ExitGroupClick extends SafeClickListener {

    public final VoiceLiveClassMenuListener menu;
    public final AnchoredPopup dialog;

    public ExitGroupClick(VoiceLiveClassMenuListener menu, AnchoredPopup dialog) {
        this.menu = menu;
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View view) {
        dialog.dismiss();
        menu.activity.showExitDialog(menu.activity.getResources().getString(R.string.Are_you_sure_to_dismiss_the_class));
    }
}
