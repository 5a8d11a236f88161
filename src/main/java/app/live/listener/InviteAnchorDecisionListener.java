/*
 * Answers an invitation to join as anchor: declining sends a refusal and stops the inviter's
 * remote view, accepting starts the local preview and sends an acceptance, and each answer updates
 * the seat's joined flag.
 */
package app.live.listener;

import app.base.util.ConfirmActionListener;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

/**
 * 邀请上麦处理
 */
public class InviteAnchorDecisionListener implements ConfirmActionListener {
    public final VideoLiveSceneAudienceActivity activity;
    public final AnchorInfo anchorInfo;

    public InviteAnchorDecisionListener(VideoLiveSceneAudienceActivity activity, AnchorInfo anchorInfo) {
        this.activity = activity;
        this.anchorInfo = anchorInfo;
    }

    @Override
    public void cancelClicked() {
        // The refusal is sent for the inviter's userID before its remote view is stopped.
        activity.getLiveRoom().responseInviteJoinAnchor(anchorInfo.userID, false, activity.getResources().getString(R.string.refuse));
        activity.getLiveRoom().stopRemoteView(anchorInfo);
        activity.getSeatManager().setJoined(false);
        VideoLiveSceneAudienceActivity.setPublishing(activity, false);
    }

    @Override
    public void okClicked() {
        // The local preview starts before the acceptance is sent.
        VideoLiveSceneAudienceActivity.startSelfPreview(activity);
        activity.getLiveRoom().responseInviteJoinAnchor(anchorInfo.userID, true, activity.getResources().getString(R.string.accept));
        activity.getSeatManager().setJoined(true);
        VideoLiveSceneAudienceActivity.setPublishing(activity, false);
    }
}
