/*
 * Runnable that decides how the teacher's activity handles an incoming join request. A request is
 * refused while another one is being previewed. When the linked anchors already fill the group's
 * people limit, the request is refused or queued. Otherwise the request dialog is shown, the
 * previewing flag is set, and DelayedDismissTask is scheduled to undo both after ten seconds.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import app.base.AppContext;
import app.ui.animation.dialog.CustomDialog;

public class JoinAnchorRequestTask implements Runnable {
    public final VideoLiveSceneAnchorActivity activity;
    public final AnchorInfo anchorInfo;
    public final CustomDialog dialog;

    public JoinAnchorRequestTask(VideoLiveSceneAnchorActivity context, AnchorInfo info, CustomDialog customdialog) {
        this.activity = context;
        this.anchorInfo = info;
        this.dialog = customdialog;
    }

    @Override
    public void run() {
        if (VideoLiveSceneAnchorActivity.isPreviewing(this.activity)) {//老师正在处理其他学生的连麦申请
            activity.getLiveRoom().responseJoinAnchor(anchorInfo.userID, false, this.activity.getResources().getString(R.string.The_anchor_is_processing_other_people_request_for_linkMic));
        } else if (VideoLiveSceneAnchorActivity.getMessageGroup(this.activity) != null && VideoLiveSceneAnchorActivity.getLinkedAnchors(this.activity).size() >= VideoLiveSceneAnchorActivity.getMessageGroup(this.activity).getPeople_num()) {//已达到最大连麦数量
            // A non-null waiting list means queuing is available: the user is added to it and told
            // that the speaking slots are full.
            if (activity.waitingAnchors != null) {//添加到待连麦列表中
                VideoLiveSceneAnchorActivity.addWaitingAnchor(this.activity, anchorInfo);
                activity.getLiveRoom().responseJoinAnchor(anchorInfo.userID, false, this.activity.getResources().getString(R.string.Speaking_position_is_full));
            } else {
                activity.getLiveRoom().responseJoinAnchor(anchorInfo.userID, false, this.activity.getResources().getString(R.string.reached_the_maximum));
            }
        } else {
            dialog.show();
            VideoLiveSceneAnchorActivity.setPreviewing(this.activity, true);
            //10秒后自动关闭对话框
            AppContext.handler.postDelayed(new DelayedDismissTask(this), 10000L);
        }
    }
}
