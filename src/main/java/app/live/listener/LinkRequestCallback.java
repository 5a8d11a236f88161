package app.live.listener;

import android.widget.Toast;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

import app.base.util.ToastUtils;

/**
 * Handles the teacher's answer to an audience request to join the mic link in a live class.
 * Acceptance starts pushing the local stream. Error, rejection and timeout each show a toast,
 * clear the pushing flag and reset the podium text, returning the audience to the unlinked state.
 * The activity is reached through the held AudienceJoinValidateCallback.
 */
public class LinkRequestCallback implements IMLVBLiveRoomListener.RequestJoinAnchorCallback {
    public final AudienceJoinValidateCallback holder;

    public LinkRequestCallback(AudienceJoinValidateCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onError(int errCode, String errInfo) {
        // The error toast is a fixed prefix followed by the SDK's errInfo.
        Toast.makeText(holder.activity, "连麦请求发生错误，" + errInfo, Toast.LENGTH_SHORT).show();
        ToastUtils.cancel();
        VideoLiveClassAudienceActivity.setPushing(holder.activity, false);
        holder.activity.getPodiumControls().setPodiumText(false);
    }

    @Override
    public void onAccept() {
        // Any pending toast from ToastUtils is cancelled before the outcome toast is shown.
        ToastUtils.cancel();
        Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.The_teacher_accepted_your_request_for_Lian_Mai_and_began_to_Lian_Mai), Toast.LENGTH_SHORT).show();
        VideoLiveClassAudienceActivity.startPushingAction(holder.activity);
    }

    @Override
    public void onReject(String reason) {
        ToastUtils.cancel();
        // The rejection reason received from the room is shown as is.
        Toast.makeText(holder.activity, reason, Toast.LENGTH_SHORT).show();
        VideoLiveClassAudienceActivity.setPushing(holder.activity, false);
        holder.activity.getPodiumControls().setPodiumText(false);

    }

    @Override
    public void onTimeOut() {
        ToastUtils.cancel();
        Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.linkTimeOut), Toast.LENGTH_SHORT).show();
        VideoLiveClassAudienceActivity.setPushing(holder.activity, false);
        holder.activity.getPodiumControls().setPodiumText(false);
    }
}
