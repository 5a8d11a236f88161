/*
 * Handles the teacher's answer in the confirm dialog for one user's join request. Either button
 * replies through the live room with that user's ID, then clears the activity's inviting flag so
 * later requests are no longer refused as busy.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import app.base.util.ConfirmActionListener;

public class AnchorJoinDialogListener implements ConfirmActionListener {
    public final VideoLiveClassAnchorActivity activity;
    public final AnchorInfo anchorInfo;

    public AnchorJoinDialogListener(VideoLiveClassAnchorActivity activity, AnchorInfo anchorInfo) {
        this.activity = activity;
        this.anchorInfo = anchorInfo;
    }

    @Override
    public void okClicked() {
        activity.getLiveRoom().responseJoinAnchor(anchorInfo.userID, true, "老师同意您的加入");
        VideoLiveClassAnchorActivity.setInviting(activity, false);
    }

    @Override
    public void cancelClicked() {
        activity.getLiveRoom().responseJoinAnchor(anchorInfo.userID, false, "老师拒绝您的连麦请求");
        // Only a refusal stops that user's remote view; accepting leaves it running.
        activity.getLiveRoom().stopRemoteView(anchorInfo);
        VideoLiveClassAnchorActivity.setInviting(activity, false);
    }
}
