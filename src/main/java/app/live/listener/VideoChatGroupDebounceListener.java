/*
 * Forwards each click that passes ButterKnife's debounce to
 * BaseVideoChatGroupActivity.onViewedClick, so taps arriving in quick succession reach the
 * activity only once.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity$$ViewInjector;

public class VideoChatGroupDebounceListener extends DebouncingOnClickListener {
    public final BaseVideoChatGroupActivity activity;

    public VideoChatGroupDebounceListener(BaseVideoChatGroupActivity$$ViewInjector injector, BaseVideoChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewedClick(view);
    }
}
