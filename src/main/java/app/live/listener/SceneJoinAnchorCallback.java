/*
 * Join-anchor callback for the scene audience screen that moves the user into or out of the
 * linked-mic role. On success it marks the activity linked, hides the seat's loading view, calls
 * scheduleKoufeiStop, stores the room's self accelerate URL as the seat label and switches to
 * ROLE_LINK_MIC. On failure it resets the podium text, clears the linked flag, ends the connection
 * and shows the error as a toast.
 */
package app.live.listener;

import android.widget.Toast;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

import app.live.seat.VideoSeat;

public class SceneJoinAnchorCallback implements IMLVBLiveRoomListener.JoinAnchorCallback {
    public final VideoLiveSceneAudienceActivity activity;
    public final VideoSeat listener;

    public SceneJoinAnchorCallback(VideoLiveSceneAudienceActivity activity, VideoSeat listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        activity.getPodiumControls().setPodiumText(false);
        VideoLiveSceneAudienceActivity.setLinked(activity, false);
        VideoLiveSceneAudienceActivity.callEndConnection(activity);
        Toast.makeText(activity, "连麦失败：" + errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        VideoLiveSceneAudienceActivity.setLinked(activity, true);
        listener.hideLoading();
        VideoLiveSceneAudienceActivity.scheduleKoufeiStop(activity);
        listener.label = activity.getLiveRoom().getSelfAccelerateURL();
        activity.updateRole(BaseVideoLiveActivity.ROLE_LINK_MIC.intValue());
    }
}
