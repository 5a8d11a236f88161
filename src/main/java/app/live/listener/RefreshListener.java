/*
 * Connects a pull-to-refresh layout to the video live activity: each refresh gesture calls
 * loadGroupMessages.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** Pulling the live room's message list reloads the room's message history. */
public class RefreshListener implements OnRefreshListener {
    public final BaseVideoLiveActivity activity;

    public RefreshListener(BaseVideoLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // refreshLayout is not used here, and nothing in this method ends the refresh.
        activity.loadGroupMessages();
    }
}
