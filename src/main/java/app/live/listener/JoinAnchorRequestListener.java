/*
 * Handles the anchor's reply to an audience request to join the mic: acceptance starts the local
 * preview, while error, rejection and timeout each clear both the activity's linked flag and the
 * link-mic controller's linking flag.
 */
package app.live.listener;

import android.widget.Toast;

import app.base.util.ToastUtils;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class JoinAnchorRequestListener implements IMLVBLiveRoomListener.RequestJoinAnchorCallback {
    public final SceneJoinValidateListener scene;

    public JoinAnchorRequestListener(SceneJoinValidateListener scene) {
        this.scene = scene;
    }

    @Override
    public void onAccept() {
        // Cancelling the pending toast first removes the waiting toast shown by
        // SceneJoinValidateListener before the result toast appears.
        ToastUtils.cancel();
        Toast.makeText(scene.activity, "老师接受了您的连麦请求，开始连麦", Toast.LENGTH_SHORT).show();
        VideoLiveSceneAudienceActivity.startSelfPreview(scene.activity);
    }

    @Override
    public void onError(int errCode, String errInfo) {
        Toast.makeText(scene.activity, "连麦请求发生错误，" + errInfo, Toast.LENGTH_SHORT).show();
        ToastUtils.cancel();
        VideoLiveSceneAudienceActivity.setLinked(scene.activity, false);
        scene.activity.getLinkMicController().setLinking(false);
    }

    @Override
    public void onReject(String reason) {
        ToastUtils.cancel();
        // The reason given by the anchor is shown as the toast text without any prefix.
        Toast.makeText(scene.activity, reason, Toast.LENGTH_SHORT).show();
        VideoLiveSceneAudienceActivity.setLinked(scene.activity, false);
        scene.activity.getLinkMicController().setLinking(false);
    }

    @Override
    public void onTimeOut() {
        ToastUtils.cancel();
        Toast.makeText(scene.activity, "连麦请求超时，主播没有做出回应", Toast.LENGTH_SHORT).show();
        VideoLiveSceneAudienceActivity.setLinked(scene.activity, false);
        scene.activity.getLinkMicController().setLinking(false);
    }
}
