/*
 * Click handler for the dismiss-room entry in the anchor's popup. It closes the popup and then
 * asks for confirmation; the OK path is DismissRoomOkListener, which reaches the activity through
 * this listener's owner.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.R;

import app.net.ApiClient;
import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;

public class DismissRoomClickListener extends SafeClickListener {

    public final AnchorSceneClickListener owner;
    public final AnchoredPopup dialog;

    public DismissRoomClickListener(AnchorSceneClickListener owner, AnchoredPopup dialog) {

        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {

        // The popup closes first, so it is not left showing behind the confirm dialog.
        dialog.dismiss();

        ApiClient.showConfirmDialog(owner.activity, "", owner.activity.getResources().getString(R.string.Are_you_sure_to_dismiss_the_room),
                owner.activity.getResources().getString(R.string.Think_again), owner.activity.getResources().getString(R.string.sure), new DismissRoomOkListener(this));
    }
}
