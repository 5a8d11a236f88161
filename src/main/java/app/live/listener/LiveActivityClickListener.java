/*
 * Butterknife-injected click listener that forwards each accepted click on a bound view to the
 * video live activity's onViewClicked; the base class debounces clicks before doClick runs.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity$$ViewInjector;

public class LiveActivityClickListener extends DebouncingOnClickListener {

    public final BaseVideoLiveActivity activity;

    /**
     * Only the target activity is kept.
     */
    public LiveActivityClickListener(BaseVideoLiveActivity$$ViewInjector viewInjector, BaseVideoLiveActivity target) {
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
