/*
 * Handles a video-class audience member's answer to a teacher's invitation. Accepting starts
 * pushing the local stream, sends a positive reply to the inviter's user ID and turns link-mic on.
 * Refusing sends a negative reply, stops the inviter's remote view and turns link-mic off. Both
 * paths clear the activity's on-wheat flag, as DismissAudienceDialogRunnable also does.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import app.base.util.ConfirmActionListener;

public class AudienceInviteDialogListener implements ConfirmActionListener {
    public final VideoLiveClassAudienceActivity activity;
    public final AnchorInfo anchorInfo;

    public AudienceInviteDialogListener(VideoLiveClassAudienceActivity videoLiveClassAudienceActivity, AnchorInfo anchorInfo) {
        this.activity = videoLiveClassAudienceActivity;
        this.anchorInfo = anchorInfo;
    }

    @Override
    public void okClicked() {
        VideoLiveClassAudienceActivity.startPushingAction(this.activity);
        this.activity.getLiveRoom().responseInviteJoinAnchor(this.anchorInfo.userID, true, this.activity.getResources().getString(R.string.accept));
        VideoLiveClassAudienceActivity.setOnWheat(this.activity, false);
        this.activity.getMicHelper().setLinkMic(true);
    }

    @Override
    public void cancelClicked() {
        this.activity.getLiveRoom().responseInviteJoinAnchor(this.anchorInfo.userID, false, this.activity.getResources().getString(R.string.refuse));
        this.activity.getLiveRoom().stopRemoteView(this.anchorInfo);
        VideoLiveClassAudienceActivity.setOnWheat(this.activity, false);
        this.activity.getMicHelper().setLinkMic(false);
    }
}
