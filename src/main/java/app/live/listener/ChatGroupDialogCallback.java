/*
 * Confirm-dialog handler for the video chat group: OK calls addUser on the activity with the guest
 * role, while cancel does nothing.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;

import app.base.util.ConfirmDialogListener;

public class ChatGroupDialogCallback implements ConfirmDialogListener {

    public final BaseVideoChatGroupActivity activity;

    public ChatGroupDialogCallback(BaseVideoChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        BaseVideoChatGroupActivity.addUser(activity, BaseVideoChatGroupActivity.ROLE_GUEST);
    }

    @Override
    public void cancelClicked() {
      
    }
}
