/*
 * Handles the anchor's answer to an audience link-mic request in a voice class. Cancelling rejects
 * the request and stops the requester's remote view; confirming records the requester through
 * setJoinIndex and accepts. Both paths clear the activity's linking flag.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import app.base.util.ConfirmActionListener;

public class LinkMicRequestListener implements ConfirmActionListener {

    public final VoiceLiveClassAnchorActivity activity;
    public final String requesterId;
    public final AnchorInfo info;

    public LinkMicRequestListener(VoiceLiveClassAnchorActivity activity,
                                  String requesterId, AnchorInfo info) {
        this.activity = activity;
        this.requesterId = requesterId;
        this.info = info;
    }

    @Override
    public void cancelClicked() {
        // The refusal is sent to the requester before the remote view for info is stopped.
        activity.getLiveRoom().responseJoinAnchor(requesterId, info.userID, false, "主播拒绝您的连麦请求");
        activity.getLiveRoom().stopRemoteView(info);
        VoiceLiveClassAnchorActivity.setLinking(activity,false);
    }

    @Override
    public void okClicked() {
        // setJoinIndex runs before the acceptance goes out.
        VoiceLiveClassAnchorActivity.setJoinIndex(activity,requesterId);
        activity.getLiveRoom().responseJoinAnchor(requesterId, info.userID, true, "主播同意您的连麦请求");
        VoiceLiveClassAnchorActivity.setLinking(activity,false);
    }
}
