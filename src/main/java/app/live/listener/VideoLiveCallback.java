package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;

/** The server took the class start: the class begins in the room (its students are told). */
public class VideoLiveCallback implements BaseVideoLiveActivity.Callback {
    public final AnchorRequestListener owner;

    public VideoLiveCallback(AnchorRequestListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        VideoLiveClassAnchorActivity.startClass(owner.activity);
    }

    @Override
    public void onFailed() {
    }
}
