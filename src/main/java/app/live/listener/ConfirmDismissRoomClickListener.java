/*
 * Handles the dismiss-room entry of the scene's more-options popup. It closes that popup, then
 * asks for confirmation in a dialog whose OK goes to ExitRoomConfirmListener, which reaches the
 * activity back through this object's holder.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.R;

import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;
import app.net.ApiClient;

public class ConfirmDismissRoomClickListener extends SafeClickListener {

    public final SceneMoreClickListener holder;
    public final AnchoredPopup dialog;

    public ConfirmDismissRoomClickListener(SceneMoreClickListener holder, AnchoredPopup dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        // The popup is closed first so it does not stay on screen behind the confirm dialog.
        dialog.dismiss();
        ApiClient.showConfirmDialog(holder.activity, "", holder.activity.getResources().getString(R.string.Are_you_sure_to_dismiss_the_room)
                , holder.activity.getResources().getString(R.string.Think_again),holder.activity.getResources().getString(R.string.sure)
                , new ExitRoomConfirmListener(this));
    }
}
