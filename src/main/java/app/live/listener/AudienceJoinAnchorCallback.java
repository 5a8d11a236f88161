/*
 * Receives the live-room SDK's answer to an audience member's request to join the anchor on mic,
 * and updates VoiceLiveClassAudienceActivity and an optional LiveSeat. On failure it clears the
 * on-mic flag, stops publishing, restores the seat and toasts the error. On success it sets the
 * flag and points the seat at the user's own accelerate URL. It then fills in the nickname, avatar
 * and flag, calls scheduleKoufeiStop and moves the live state on.
 */
package app.live.listener;

import android.widget.Toast;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

import app.live.seat.LiveSeat;
import app.base.util.image.ImageLoader;

public class AudienceJoinAnchorCallback implements IMLVBLiveRoomListener.JoinAnchorCallback {

    public final VoiceLiveClassAudienceActivity activity;
    /**
     * Seat to update. It may be null, and then only the activity changes.
     */
    public final LiveSeat listener;

    public AudienceJoinAnchorCallback(VoiceLiveClassAudienceActivity activity
            , LiveSeat listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // The flag is cleared and publishing stopped even when there is no seat, so a failed join
        // never leaves the activity marked on mic.
        VoiceLiveClassAudienceActivity.setOnMic(activity,false);
        VoiceLiveClassAudienceActivity.stopPublishing(activity);
        if(listener != null){
            listener.showOnline();
        }
        Toast.makeText(activity, "连麦失败：" + errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        VoiceLiveClassAudienceActivity.setOnMic(activity, true);
        if(listener != null){
            // The seat is switched to this user's own stream URL before showOnline and before the
            // profile views are filled.
            listener.onUserChanged2(activity.getLiveRoom().getSelfAccelerateURL());
            listener.showOnline();
            listener.nicknameView.setText(activity.getLoginUser().getUserInfoEntity().getNick_name());
            ImageLoader.loader(activity,activity.getLoginUser().getUserInfoEntity().getAvatar()
                    ,listener.headView);
            ImageLoader.loader(activity,activity.getLoginUser().getUserInfoEntity().getNational_flag(),listener.flagView);
        }
        VoiceLiveClassAudienceActivity.scheduleKoufeiStop(activity);
        // The live state is set last, after the seat has been filled in.
        activity.setLiveState(BaseVoiceLiveClassActivity.MSG_TYPE_NOTICE.intValue());
    }
}
