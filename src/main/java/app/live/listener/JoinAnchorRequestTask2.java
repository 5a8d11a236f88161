/*
 * Handles one audience request to join the anchor's voice class mic. It refuses the request when
 * another link is in progress or the class's connection limit is reached; otherwise it shows the
 * decision dialog, marks linking and schedules DismissDialogTask to close it after ten seconds.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import app.base.AppContext;
import app.ui.animation.dialog.CustomDialog;

public class JoinAnchorRequestTask2 implements Runnable {

    public final VoiceLiveClassAnchorActivity activity;
    public final String roomId;
    public final AnchorInfo anchorInfo;
    public final CustomDialog dialog;

    public JoinAnchorRequestTask2(VoiceLiveClassAnchorActivity activity, String roomId, AnchorInfo anchorInfo, CustomDialog dialog) {
        this.activity = activity;
        this.roomId = roomId;
        this.anchorInfo = anchorInfo;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The linking flag lets only one request be handled at a time; any later one is answered
        // with a refusal.
        if (VoiceLiveClassAnchorActivity.isLinking(activity)) {
            activity.getLiveRoom().responseJoinAnchor(roomId, anchorInfo.userID, false, activity.getResources().getString(R.string.The_anchor_is_processing_other_people_request_for_linkMic));
            return;
        }
        // Example: connect_peoplenum 3 with 3 anchors listed refuses, while 2 listed continues.
        // Without class data the limit is not checked.
        if (activity.getClassEntity() != null && activity.getClassEntity().classListEntity != null
                && VoiceLiveClassAnchorActivity.getAnchorList(activity).size() >= activity.getClassEntity().classListEntity.getConnect_peoplenum()) {
            activity.getLiveRoom().responseJoinAnchor(roomId, anchorInfo.userID, false, activity.getResources().getString(R.string.reached_the_maximum));
            return;
        }
        dialog.show();
        VoiceLiveClassAnchorActivity.setLinking(activity, true);
        // 10000 ms later DismissDialogTask closes the dialog and clears linking, whether or not
        // the dialog was answered.
        AppContext.handler.postDelayed(new DismissDialogTask(this), 10000);
    }
}
