/*
 * When validation succeeds, shows a waiting toast for 3000 ms, pauses, then sends a join-anchor
 * request whose reply JoinAnchorRequestListener handles; failed validation does nothing.
 */
package app.live.listener;

import app.base.util.ToastUtils;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.utils.TCUtils;

public class SceneJoinValidateListener implements TCUtils.OnCallBack {
    public final VideoLiveSceneAudienceActivity activity;

    public SceneJoinValidateListener(VideoLiveSceneAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void valdateSuccess() {
        //发起连麦请求
        ToastUtils.show(activity, "等待主播接受......", 3000);
        try {
            // The 500 ms sleep blocks the calling thread; if the thread is interrupted, the
            // linking flag is cleared, yet the request below is still sent.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            activity.getLinkMicController().setLinking(false);
            e.printStackTrace();
        }

        if (activity.getLiveRoom() != null) {
            activity.getLiveRoom().requestJoinAnchor("", "", new JoinAnchorRequestListener(this));
        }
    }

    @Override
    public void valdateFail() {

    }
}
