/*
 * Decides what happens to one incoming join request. It refuses the request while another request
 * is being handled, or when the seats have reached the class limit; otherwise it shows the confirm
 * dialog and sets the activity's inviting flag. That flag is what makes later requests be refused
 * while a dialog is open. DismissAnchorDialogRunnable closes the dialog and clears the flag ten
 * seconds later, and AnchorJoinDialogListener also clears it on either button.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import app.base.AppContext;
import app.ui.animation.dialog.CustomDialog;

public class AnchorJoinRunnable implements Runnable {
    public final VideoLiveClassAnchorActivity activity;
    public final AnchorInfo anchorInfo;
    public final CustomDialog dialog;

    public AnchorJoinRunnable(VideoLiveClassAnchorActivity activity, AnchorInfo anchorInfo, CustomDialog dialog) {
        this.activity = activity;
        this.anchorInfo = anchorInfo;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (VideoLiveClassAnchorActivity.isInviting(activity)) {
            activity.getLiveRoom().responseJoinAnchor(anchorInfo.userID, false, activity.getResources().getString(R.string.The_anchor_is_processing_other_people_request_for_linkMic));
        } else if (VideoLiveClassAnchorActivity.getClassData(activity) != null && VideoLiveClassAnchorActivity.getClassData(activity).classListEntity != null && VideoLiveClassAnchorActivity.getAnchorList(activity).size() >= VideoLiveClassAnchorActivity.getClassData(activity).classListEntity.getConnect_peoplenum().intValue()) {
            // The limit is checked only when the class data and its class list entity are both
            // non-null. With a limit of 3 and 3 entries in the anchor list, the seats are full. If
            // a pending queue exists, the requester is queued and told the speaking position is
            // full. Otherwise the requester gets a reached-the-maximum refusal.
            if (activity.pendingAnchors != null) {
                VideoLiveClassAnchorActivity.queueAnchor(activity, anchorInfo);
                activity.getLiveRoom().responseJoinAnchor(anchorInfo.userID, false, activity.getResources().getString(R.string.Speaking_position_is_full));
                return;
            }
            activity.getLiveRoom().responseJoinAnchor(anchorInfo.userID, false, activity.getResources().getString(R.string.reached_the_maximum));
        } else {
            this.dialog.show();
            VideoLiveClassAnchorActivity.setInviting(activity, true);
            // Close the request dialog automatically after ten seconds.
            AppContext.handler.postDelayed(new DismissAnchorDialogRunnable(this), 10000);
        }
    }
}
