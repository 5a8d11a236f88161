/*
 * Start-play callback for the scene audience screen. On success it stops the refresh indicator,
 * hides the podium panel, marks the podium connected, enables connectText when that view exists
 * and calls scheduleKoufeiStop. On error it resets the podium controls and shows errInfo as a long
 * toast.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.live.seat.view.PodiumControls;

public class ScenePlayCallback implements IMLVBLiveRoomListener.StartPlayCallback {
    public final AudienceRoomListCallback holder;

    public ScenePlayCallback(AudienceRoomListCallback holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onError(int errCode, String errInfo) {
        holder.activity.getPodiumControls().resetControls();
        ToastUtil.toastLongMessage(errInfo);
    }

    @Override
    public void onSuccess() {
        holder.activity.finishRefreshing();
        PodiumControls controls = holder.activity.getPodiumControls();
        controls.setPanelVisible(false);
        controls.setConnected(true);
        if (controls.connectText != null) {
            controls.connectText.setEnabled(true);
        }
        VideoLiveSceneAudienceActivity.scheduleKoufeiStop(holder.activity);
    }
}
