package app.live.core.room.video.ui.listener;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;

/** The server took the member's new state in the room: the online list is read again. */
public class LiveStateCallback extends HttpCallback {
    public final BaseVideoLiveActivity activity;

    public LiveStateCallback(BaseVideoLiveActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        if (!activity.isFinishing() && activity.isRoomCreated()) {
            activity.loadOnlineAnchors();
        }
    }
}
