/*
 * Debounced click handler created by the BaseVideoLiveActivity view injector. It stores only the
 * activity and forwards each click that passes the debounce to onViewClicked, with the clicked
 * view.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity$$ViewInjector;

/**
 * BaseVideoLiveActivity$$ViewInjector 回调
 */
public class LiveRoomClickListener extends DebouncingOnClickListener {

    public final BaseVideoLiveActivity activity;

    public LiveRoomClickListener(BaseVideoLiveActivity$$ViewInjector viewInjector, BaseVideoLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
