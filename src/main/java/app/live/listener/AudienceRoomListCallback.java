/*
 * Room-list callback for the scene audience screen. Success starts playing the group's stream, and
 * an error shows its message and resets the room helper.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.liteavsdk.model.RoomInfo;

import java.util.ArrayList;

import app.base.util.ToastUtils;

public class AudienceRoomListCallback implements IMLVBLiveRoomListener.GetRoomListCallback {
    public final VideoLiveSceneAudienceActivity activity;

    public AudienceRoomListCallback(VideoLiveSceneAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ArrayList<RoomInfo> arrayList) {
        // The returned list is never read; success alone triggers playback. The group id comes
        // from groupEntity and the room id from the helper, and ScenePlayCallback handles the
        // result.
        activity.getLiveRoom().startPlay(activity.groupEntity.getGroup_id(), activity.getRoomHelper().roomId, new ScenePlayCallback(this));
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        ToastUtils.show(activity, errorMsg);
        // Reset comes after the toast, so the error text is shown even though the helper state is
        // cleared.
        activity.getRoomHelper().reset();
    }
}
