/*
 * After validation succeeds, it sets up the voice class anchor in the live room. It starts the
 * local audio preview on the anchor helper's video view, sets the pause_publish image as the
 * muted-camera picture, and then enters the room as anchor.
 */
package app.live.listener;

import android.graphics.BitmapFactory;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.utils.TCUtils;

public class VoiceLiveAnchorRoomCallback implements TCUtils.OnCallBack {

    public final VoiceLiveClassAnchorActivity activity;

    public VoiceLiveAnchorRoomCallback(VoiceLiveClassAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void valdateSuccess() {
        activity.getLiveRoom().startLocalAudioPreview(activity.getAnchorHelper().videoView);
        activity.getLiveRoom().setCameraMuteImage(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pause_publish));
        // The room is named by the class's message group id, and EnterVoiceRoomCallback receives
        // the result with this callback as its owner.
        activity.getLiveRoom().anchorEnterRoom(activity.getClassEntity().findMessageGroupIdEntity.getGroup_id(), "",new EnterVoiceRoomCallback(this));
    }

    @Override
    public void valdateFail() {

    }
}
