/*
 * Decides how a voice class audience member answers a link-mic invite. It declines as busy while
 * already publishing, and declines when the linked anchors have reached the class's connection
 * limit. Otherwise it shows the invite dialog, sets publishing, and schedules LinkMicTimeoutTask
 * ten seconds later.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import app.base.AppContext;
import app.ui.animation.dialog.CustomDialog;

/**
 * 听课端-连麦邀请
 */
public class VoiceInviteRunnable implements Runnable {
    public final VoiceLiveClassAudienceActivity activity;
    public final String userId;
    public final AnchorInfo info;
    public final CustomDialog dialog;

    public VoiceInviteRunnable(VoiceLiveClassAudienceActivity activity,
                               String userId, AnchorInfo info,CustomDialog dialog) {
        this.activity = activity;
        this.userId = userId;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (VoiceLiveClassAudienceActivity.isPublishing(activity)) {
            activity.getLiveRoom().responseInviteJoinAnchor(userId, info.userID, false,
                    activity.getResources().getString(R.string.The_anchor_is_processing_other_people_request_for_linkMic));
            return;
        } else if ((activity.getClassEntity() != null)
                && (activity.getClassEntity().classListEntity != null)
                && (VoiceLiveClassAudienceActivity.getLinkedAnchors(activity).size() >= activity.getClassEntity().classListEntity.getConnect_peoplenum())) {
            // This branch is reached only when the class entity and its list entity both exist and
            // the linked count is at least getConnect_peoplenum. For example, a limit of 3 with 3
            // linked anchors declines, while 2 linked does not.
            activity.getLiveRoom().responseInviteJoinAnchor(userId, info.userID, false,
                    activity.getResources().getString(R.string.reached_the_maximum));
            return;
        }

        dialog.show();
        // While publishing is true, further invites take the busy branch; LinkMicTimeoutTask sets
        // it false again after 10000 ms.
        VoiceLiveClassAudienceActivity.setPublishing(activity,true);
        AppContext.mainHandler.postDelayed(new LinkMicTimeoutTask(VoiceInviteRunnable.this), 10000);
    }

}
