/*
 * Handles a link-mic invitation reaching a video class audience member. If isOnWheatAction reports
 * one already under way, it declines with a busy message and disables link mic. Otherwise it shows
 * the invite dialog, sets the on-wheat flag, and schedules DismissAudienceDialogRunnable.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import app.base.AppContext;
import app.ui.animation.dialog.CustomDialog;

/**
 * 听课端-连麦邀请
 */
public class VideoInviteRunnable implements Runnable {
    public final VideoLiveClassAudienceActivity activity;
    public final AnchorInfo info;
    public final CustomDialog dialog;

    public VideoInviteRunnable(VideoLiveClassAudienceActivity activity,
                               AnchorInfo info, CustomDialog dialog) {
        this.activity = activity;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // While the flag set below is true, any further invite takes this declining branch.
        if(VideoLiveClassAudienceActivity.isOnWheatAction(activity)) {
            activity.getLiveRoom().responseInviteJoinAnchor(info.userID, false,
                    activity.getResources().getString(R.string.The_anchor_is_processing_other_people_request_for_linkMic));
            activity.getLinkMicHelper().setLinkMicEnabled(false);
        } else {
            dialog.show();
            VideoLiveClassAudienceActivity.setOnWheat(activity,true);
            // Runs after 10000 ms on the main handler; this runnable is passed so the task can
            // reach the dialog and the activity.
            AppContext.mainHandler.postDelayed(new DismissAudienceDialogRunnable(VideoInviteRunnable.this), 10000);
        }
    }
}
