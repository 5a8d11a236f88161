/*
 * Handles the reply to a video-duration order request. Success stores the order id as the last
 * group id and enters the room. Failure either exits or opens the coin dialog, depending on the
 * code.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoChatGroupActivity;
import com.pelvelin.base_lib.model.home.VideoDurationInsertVideoOrderModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class VideoDurationOrderCallback extends HttpCallback {
    public final VideoChatGroupActivity activity;

    public VideoDurationOrderCallback(VideoChatGroupActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }
    @Override
    public void onSuccess(Object data) {
        VideoDurationInsertVideoOrderModel.VideoDurationInsertVideoOrderEntity order = ((VideoDurationInsertVideoOrderModel) data).getData();
        // The id is stored before onRoomEntered runs, so room-entry logic can read it.
        VideoChatGroupActivity.setLastGroupId(activity, order.getId());
        activity.onRoomEntered();
    }

    @Override
    public void onFail(Integer code, String message) {
        // Every code except 40004 exits the room and returns. Only 40004 keeps the user in and
        // opens the insufficient-coins dialog.
        if (code != 40004) {
            activity.exitRoom();
            return;
        }
        VideoChatGroupActivity.showInsufficientCoinsDialog(activity);
    }
}
