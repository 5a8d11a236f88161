/*
 * Takes the room's recent custom messages from the IM SDK and hands them to the video live screen.
 * It then stops the pull-down spinner, whether the fetch succeeded or failed.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

import java.util.List;

/** The room's last messages (its history) go into the message list; the pull-down ends. */
public class RoomInfoCallback implements TIMValueCallBack<List<MLVBLiveRoomImpl.CustomMessage>> {
    public final BaseVideoLiveActivity activity;

    public RoomInfoCallback(BaseVideoLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<MLVBLiveRoomImpl.CustomMessage> messages) {
        // The messages are shown before the refresh ends. An error shows nothing and only stops
        // the spinner.
        activity.showCustomMessages(messages);
        // The refresh layout field can be null, so both callbacks check it first.
        if (activity.smartRefreshLayout != null) {
            activity.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onError(int code, String desc) {
        if (activity.smartRefreshLayout != null) {
            activity.smartRefreshLayout.finishRefresh();
        }
    }
}
