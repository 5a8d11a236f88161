/*
 * Forwards a debounced click to onViewClicked on the video live activity, in the same way as
 * VideoLiveViewClickListener. Only the activity is kept, not the view injector passed in.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity$$ViewInjector;

public class VideoLiveViewClickListenerSecond extends DebouncingOnClickListener {
    public final BaseVideoLiveActivity activity;

    public VideoLiveViewClickListenerSecond(BaseVideoLiveActivity$$ViewInjector videoLiveActivity$$ViewInjector, BaseVideoLiveActivity baseVideoLiveActivity) {
        this.activity = baseVideoLiveActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
