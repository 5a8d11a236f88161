package app.live.core.room.video.ui.listener;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;

/** The server took the member's new state in the room: the online list is read again, and the callback, when given, hears of it. */
public class LiveStateCallback extends HttpCallback {
    public final BaseVideoLiveActivity activity;
    public final BaseVideoLiveActivity.Callback callback;

    public LiveStateCallback(BaseVideoLiveActivity activity, BaseView baseView, BaseVideoLiveActivity.Callback callback) {
        super(baseView);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onFail(Integer code, String msg) {
        super.onFail(code, msg);
        if (callback != null) {
            callback.onFailed();
        }
    }

    @Override
    public void onSuccess(Object result) {
        if (!activity.isFinishing() && activity.isRoomCreated()) {
            activity.loadOnlineAnchors();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
