/*
 * Forwards a debounced click to the video live activity's onViewClicked, which chooses the action
 * from the view. The view injector given to the constructor is not kept; only the activity is.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity$$ViewInjector;

public class VideoLiveViewClickListener extends DebouncingOnClickListener {
    public final BaseVideoLiveActivity activity;

    public VideoLiveViewClickListener(BaseVideoLiveActivity$$ViewInjector videoLiveActivity$$ViewInjector, BaseVideoLiveActivity baseVideoLiveActivity) {
        this.activity = baseVideoLiveActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
