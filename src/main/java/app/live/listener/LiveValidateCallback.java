/*
 * Second step of starting a video class as anchor. After validation passes, it sets the camera-off
 * image and enters the room named by the message group's group id. CreateRoomCallback handles the
 * result.
 */
package app.live.listener;

import android.graphics.BitmapFactory;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.utils.TCUtils;

public class LiveValidateCallback implements TCUtils.OnCallBack {
    public final VideoLiveSceneAnchorActivity activity;

    public LiveValidateCallback(VideoLiveSceneAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void valdateSuccess() {
        // The pause image is set before entering the room, so it is already in place whenever the
        // camera is muted.
        activity.getLiveRoom().setCameraMuteImage(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pause_publish));
        // 创建直播间逻辑
        activity.getLiveRoom().anchorEnterRoom(VideoLiveSceneAnchorActivity.getMessageGroup(activity).getGroup_id(),
                "create room", new CreateRoomCallback(LiveValidateCallback.this));
    }

    /**
     * A failed validation leaves the screen as it is.
     */
    @Override
    public void valdateFail() {

    }
}
