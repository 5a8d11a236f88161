/*
 * Handles the anchor's attempt to enter a voice class room, reached through
 * VoiceLiveAnchorRoomCallback. Success starts the class. Failures are sorted by error code into
 * starting anyway, logging out, or reporting the error.
 */
package app.live.listener;

import android.os.Handler;

import app.base.util.ToastUtils;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class EnterVoiceRoomCallback implements IMLVBLiveRoomListener.EnterRoomCallback {
    public final VoiceLiveAnchorRoomCallback parent;

    public EnterVoiceRoomCallback(VoiceLiveAnchorRoomCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onError(int errCode, String errInfo) {

        // Code 10021 is treated like success, and the class is started anyway.
        if (errCode == 10021) {
            VoiceLiveClassAnchorActivity.startClassFromActivity(parent.activity);
        } else if (errCode == 202001) {
            // For 202001 the local preview is stopped and a toast asks the user to log in again.
            // LogoutRunnable runs 2000 ms later on the calling thread's looper.
            parent.activity.getVoiceLiveRoom().stopLocalPreview();
            ToastUtils.showShort(parent.activity, "token 失效,请重新登录");
            new Handler().postDelayed(new LogoutRunnable(EnterVoiceRoomCallback.this), 2000);
        } else {
            // Any other code shows the resource message followed by the SDK's errInfo. The anchor
            // helper is then moved to state 101 when it exists.
            String error = parent.activity.getResources().getString(R.string
                    .Failed_to_create_live_room_And_error_info)
                    + errInfo;
            ToastUtils.showLong(parent.activity, error);
            if (parent.activity.getAnchorHelper() != null) {
                parent.activity.getAnchorHelper().notifyState(101);
            }
        }

    }

    @Override
    public void onSuccess() {
        VoiceLiveClassAnchorActivity.startClassFromActivity(parent.activity);
    }
}
