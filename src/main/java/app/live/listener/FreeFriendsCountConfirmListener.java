/*
 * Confirm-dialog listener created after FreeFriendsCountDialogCallbackB fetches the free-friend
 * count. Pressing OK adds the friend through BaseVideoLiveActivity, and cancel does nothing.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.pelvelin.base_lib.model.home.FreeFriendsCountModel;

import app.base.util.ConfirmDialogListener;

public class FreeFriendsCountConfirmListener implements ConfirmDialogListener {
    public final FreeFriendsCountDialogCallbackB parent;
    public final FreeFriendsCountModel.FreeFriendsCountEntity entity;

    public FreeFriendsCountConfirmListener(FreeFriendsCountDialogCallbackB freefriendscountdialogcallbackb, FreeFriendsCountModel.FreeFriendsCountEntity freefriendscountentity) {
        this.parent = freefriendscountdialogcallbackb;
        this.entity = freefriendscountentity;
    }

    @Override
    public void okClicked() {
        // The add request is sent only while at least one free addition remains; with a count of
        // 0, pressing OK has no effect.
        if (entity.getFreeCount() > 0) {
            // The activity and the target value are reached through the callback chain
            // parent.parent.owner.host.
            UserInfoCallback userinfocallback = parent.parent.owner.host;
            BaseVideoLiveActivity.addFriend(userinfocallback.activity,userinfocallback.value);
        }
    }

    @Override
    public void cancelClicked() {
    }
}
