/*
 * Result of creating a video order in a voice group chat. Success stores the order id as the
 * connection id and calls resetKoufeiTimer. Failure either ends the session or shows the
 * insufficient-coins dialog.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.pelvelin.base_lib.model.home.VideoDurationInsertVideoOrderModel;

public class VideoOrderCallback extends HttpCallback<VideoDurationInsertVideoOrderModel> {
    public final VoiceGroupChatActivity activity;

    public VideoOrderCallback(VoiceGroupChatActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onFail(Integer errorCode, String errorMsg) {
        // errorCode is unboxed for this comparison, so it must not be null. Only 40004 shows the
        // dialog; every other code exits the room.
        if (errorCode != 40004) {
            activity.exitRoom();
        } else {
            VoiceGroupChatActivity.showInsufficientCoinsDialog(activity);
        }
    }

    @Override
    public void onSuccess(VideoDurationInsertVideoOrderModel model) {
        // The connection id is stored before the timer is reset.
        VoiceGroupChatActivity.setConnectionId(activity, Integer.valueOf(model.getData().getId()));
        VoiceGroupChatActivity.resetKoufeiTimer(activity);
    }
}
