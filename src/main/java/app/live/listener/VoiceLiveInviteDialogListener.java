/*
 * Handles a voice-class audience member's answer to an invitation to join as a pusher. Accepting
 * replies yes to the inviter's user ID and then joins the pusher. Refusing replies no, also
 * passing the stored invite ID, and stops the inviter's remote view. Both paths clear the
 * activity's publishing flag.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import app.base.util.ConfirmActionListener;

public class VoiceLiveInviteDialogListener implements ConfirmActionListener {
    public final VoiceLiveClassAudienceActivity activity;
    public final String inviteId;

    public final AnchorInfo anchorInfo;

    public VoiceLiveInviteDialogListener(VoiceLiveClassAudienceActivity activity, AnchorInfo anchorInfo, String inviteId) {
        this.activity = activity;
        this.anchorInfo = anchorInfo;
        this.inviteId = inviteId;
    }

    @Override
    public void okClicked() {
        activity.getLoginResult().getUserInfoEntity();
        activity.getLiveRoom().responseInviteJoinAnchor(anchorInfo.userID, true, activity.getResources().getString(R.string.accept));
        VoiceLiveClassAudienceActivity.joinPusher(activity);
        VoiceLiveClassAudienceActivity.setPublishing(activity, false);
    }

    @Override
    public void cancelClicked() {
        // The refusal uses the reply overload that takes inviteId; the acceptance path does not
        // pass it.
        activity.getLiveRoom().responseInviteJoinAnchor(inviteId, anchorInfo.userID, false, activity.getResources().getString(R.string.refuse));
        activity.getLiveRoom().stopRemoteView(anchorInfo);
        VoiceLiveClassAudienceActivity.setPublishing(activity, false);
    }
}
