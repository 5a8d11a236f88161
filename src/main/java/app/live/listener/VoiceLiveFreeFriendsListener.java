/*
 * Acts on confirming the add-friend tip in the voice live class: with a positive free count it
 * adds the friend by the dialog's sessionId and dismisses the dialog; otherwise confirming does
 * nothing.
 */
package app.live.listener;

import app.base.util.ConfirmDialogListener;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.pelvelin.base_lib.model.home.FreeFriendsCountModel;

public class VoiceLiveFreeFriendsListener implements ConfirmDialogListener {
    public final FreeFriendsCountModel.FreeFriendsCountEntity entity;
    public final VoiceAddFriendTipCallback host;

    public VoiceLiveFreeFriendsListener(VoiceAddFriendTipCallback host, FreeFriendsCountModel.FreeFriendsCountEntity entity) {
        this.host = host;
        this.entity = entity;
    }

    @Override
    public void okClicked() {
        if (entity.getFreeCount() > 0) {   //免费次数
            // Unlike the group-chat variant, this targets sessionId rather than userId, and it
            // shows no notice when no free adds remain.
            VoiceLiveClassAudienceActivity.addFriend(host.host.dialog.owner.activity, host.host.dialog.owner.sessionId);
            host.host.dialog.dismiss();
        }
    }

    @Override
    public void cancelClicked() {
    }
}
