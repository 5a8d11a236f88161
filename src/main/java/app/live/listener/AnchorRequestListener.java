/*
 * Click handler for the anchor's video live screen that starts a live-video request, but only once
 * the activity's live info holds an entity.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;

import app.ui.text.SafeClickListener;

public class AnchorRequestListener extends SafeClickListener {

    public final VideoLiveClassAnchorActivity activity;

    public AnchorRequestListener(VideoLiveClassAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // With no entity loaded the click is dropped; otherwise the result goes to a
        // VideoLiveCallback built around this listener.
        if (activity.getLiveInfo().entity != null) {
            activity.requestVideoLive(BaseVideoLiveActivity.REQUEST_CODE.intValue(), new VideoLiveCallback(this));
        }
    }
}
