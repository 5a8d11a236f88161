/*
 * Runs the teacher's invitation onto the mic for an audience member. If the activity is already
 * linked, the live room is told the invitation is declined with a busy message, and the dialog is
 * closed. Otherwise the prepared dialog is shown, and a main-thread timer closes it after 10000 ms
 * if it is still up.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import app.base.AppContext;
import app.ui.animation.dialog.CustomDialog;

/**
 * The teacher invites this member onto the mic: already on it, the invitation is declined;
 * otherwise the question shows for 10 seconds and then goes away unanswered.
 */
public class InviteAnchorTask implements Runnable {
    public final VideoLiveSceneAudienceActivity activity;
    public final AnchorInfo info;
    public final CustomDialog dialog;

    public InviteAnchorTask(VideoLiveSceneAudienceActivity activity, AnchorInfo info, CustomDialog dialog) {
        this.activity = activity;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (activity.isLinked) {
            activity.getLiveRoom().responseInviteJoinAnchor(info.userID, false,
                    activity.getResources().getString(R.string.The_anchor_is_processing_other_people_request_for_linkMic));
            dialog.dismiss();
            return;
        }
        dialog.show();
        AppContext.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This check keeps the timer from dismissing a dialog that the member already
                // answered or closed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, 10000);
    }
}
