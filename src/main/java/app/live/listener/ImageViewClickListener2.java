package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;

/**
 * The kick-out button of a user's detail dialog in a video live (shown to the anchor only): the
 * user leaves the linked mics, and the dialog closes. With no live room the click does nothing.
 */
public class ImageViewClickListener2 extends SafeClickListener {

    public final UserDetailDialog2 dialog;

    public ImageViewClickListener2(UserDetailDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        if (dialog.host.activity.getLiveRoom() != null) {
            dialog.host.activity.getLiveRoom().kickoutJoinAnchor(String.valueOf(dialog.user.getUser_id()));
            dialog.dismiss();
        }
    }
}
