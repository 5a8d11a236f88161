/*
 * Acts on confirming the add-friend tip in the voice group chat: if free adds remain, it asks the
 * activity to add the dialog's user by userId; otherwise it shows the frees_add_friend notice;
 * cancelling does nothing.
 */
package app.live.listener;

import app.base.util.ConfirmDialogListener;
import app.common.CommonUtils;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.pelvelin.base_lib.model.home.FreeFriendsCountModel;

public class VoiceGroupFreeFriendsListener implements ConfirmDialogListener {
    public final FreeFriendsCountModel.FreeFriendsCountEntity entity;
    public final AddFriendTipCallback host;

    public VoiceGroupFreeFriendsListener(AddFriendTipCallback host, FreeFriendsCountModel.FreeFriendsCountEntity entity) {
        this.host = host;
        this.entity = entity;
    }

    @Override
    public void okClicked() {
        // A free count of 0 or less takes the notice branch; for example, 0 shows
        // frees_add_friend, and neither branch dismisses the dialog here.
        if (entity.getFreeCount() > 0) {   //免费次数
            VoiceGroupChatActivity.addFriend(host.host.dialog.owner.activity, host.host.dialog.owner.userId);
        } else {
            CommonUtils.showText(host.host.dialog.owner.activity, R.string.frees_add_friend, host.host.dialog.owner.activity);
        }
    }

    @Override
    public void cancelClicked() {
    }
}
