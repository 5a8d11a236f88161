/*
 * Answers a student's join request from the teacher's confirm dialog. OK accepts the user through
 * the live room; cancel rejects them and stops their remote view. Both paths clear the previewing
 * flag, which JoinAnchorRequestTask checks before it takes another request.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import app.base.util.ConfirmActionListener;

public class JoinAnchorConfirmListener implements ConfirmActionListener {
    public final VideoLiveSceneAnchorActivity activity;
    public final AnchorInfo anchorInfo;
    public JoinAnchorConfirmListener(VideoLiveSceneAnchorActivity context, AnchorInfo info) {
        this.activity = context;
        this.anchorInfo = info;
    }

    @Override
    public void okClicked() {
        activity.getLiveRoom().responseJoinAnchor(anchorInfo.userID, true, "老师同意您的加入");
        VideoLiveSceneAnchorActivity.setPreviewing(activity, false);
    }

    @Override
    public void cancelClicked() {
        activity.getLiveRoom().responseJoinAnchor(anchorInfo.userID, false, "老师拒绝您的连麦请求");
        // The remote view is stopped only on rejection, because an accepted user stays on screen.
        activity.getLiveRoom().stopRemoteView(anchorInfo);
        VideoLiveSceneAnchorActivity.setPreviewing(activity, false);
    }
}
