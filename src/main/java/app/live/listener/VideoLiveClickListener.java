/*
 * Debounced click handler created by the BaseVideoLiveActivity view injector. It keeps only the
 * activity and passes each click that survives the debounce to onViewClicked, along with the
 * clicked view.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity$$ViewInjector;

/**
 * BaseVideoLiveActivity$$ViewInjector 回调
 */
public class VideoLiveClickListener extends DebouncingOnClickListener {
    public final BaseVideoLiveActivity activity;

    public VideoLiveClickListener(BaseVideoLiveActivity$$ViewInjector viewInjector, BaseVideoLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
