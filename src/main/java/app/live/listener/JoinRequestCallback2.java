/*
 * Handles the anchor's answer to an audience member's request to join the mic. Every outcome hides
 * the loading indicator and shows a toast. Acceptance starts pushing through joinPusher, while
 * rejection, timeout and error clear the on-mic flag.
 */
package app.live.listener;

import android.widget.Toast;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

import app.base.util.ToastUtils;

public class JoinRequestCallback2 implements IMLVBLiveRoomListener.RequestJoinAnchorCallback {
    public final JoinValidateCallback parent;

    public JoinRequestCallback2(JoinValidateCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAccept() {
        ToastUtils.hideLoading();
        // On acceptance, the on-mic flag that JoinValidateCallback set to true before the request
        // stays set.
        Toast.makeText(parent.activity, parent.activity.getResources().getString(R.string.The_teacher_accepted_your_request_for_Lian_Mai_and_began_to_Lian_Mai), Toast.LENGTH_SHORT).show();
        VoiceLiveClassAudienceActivity.joinPusher(parent.activity);
    }

    @Override
    public void onReject(String reason) {
        ToastUtils.hideLoading();
        Toast.makeText(parent.activity, reason, Toast.LENGTH_SHORT).show();
        // Clearing the flag undoes the setOnMic(true) made before the request, so the activity no
        // longer treats the user as on mic.
        VoiceLiveClassAudienceActivity.setOnMic(parent.activity, false);
    }

    @Override
    public void onTimeOut() {
        ToastUtils.hideLoading();
        Toast.makeText(parent.activity, "连麦请求超时，主播没有做出回应", Toast.LENGTH_SHORT).show();
        VoiceLiveClassAudienceActivity.setOnMic(parent.activity, false);
    }

    @Override
    public void onError(int errCode, String errInfo) {
        // Unlike the other branches, this one shows the toast before hiding the loading indicator,
        // and it does not show errCode.
        Toast.makeText(parent.activity, "连麦请求发生错误，" + errInfo, Toast.LENGTH_SHORT).show();
        ToastUtils.hideLoading();
        VoiceLiveClassAudienceActivity.setOnMic(parent.activity, false);
    }
}
