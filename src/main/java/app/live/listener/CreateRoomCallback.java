/*
 * Final step of creating the anchor's room. LiveValidateCallback enters the room after validation,
 * and this callback starts the class on success. On failure it shows an error toast and resets the
 * live panel.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import app.common.CommonUtils;

public class CreateRoomCallback implements IMLVBLiveRoomListener.EnterRoomCallback {
    public final LiveValidateCallback parent;

    public CreateRoomCallback(LiveValidateCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onError(int errCode, String errInfo) {
        CommonUtils.toastResource(parent.activity,
                R.string.Failed_to_create_live_room_And_error_info,
                parent.activity);
        // The panel may not exist yet, so reset is skipped when getLivePanel returns null. errCode
        // and errInfo are not shown to the user.
        if (parent.activity.getLivePanel() != null) {
            parent.activity.getLivePanel().reset();
        }
    }

    @Override
    public void onSuccess() {
        VideoLiveSceneAnchorActivity.startClass(parent.activity);
    }
}
