/*
 * Dialog button that removes a joined anchor: it records the user's id on the anchor activity with
 * setJoinIndex, kicks the user's token out of the live room, then closes the dialog.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;

public class AnchorKickoutClick extends SafeClickListener {
    public final UserDetailDialog dialog;

    public AnchorKickoutClick(UserDetailDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onSingleClick(View v) {
        // Without a live room nothing happens and the dialog stays open.
        if (dialog.host.activity.getLiveRoom() != null) {
            VoiceLiveClassAnchorActivity.setJoinIndex(dialog.host.activity, String.valueOf(dialog.host.userId));
            dialog.host.activity.getLiveRoom().kickoutJoinAnchor(dialog.host.userToken);
            dialog.dismiss();
        }
    }
}
