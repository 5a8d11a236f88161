/*
 * Click handler that the BaseVideoLiveActivity view injector binds to views. It keeps only the
 * activity and hands each click that passes the debounce to onViewClicked, with the clicked view
 * so the activity can tell which one fired.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity$$ViewInjector;

public class BaseVideoLiveClickListener extends DebouncingOnClickListener {

    public final BaseVideoLiveActivity activity;

    public BaseVideoLiveClickListener(BaseVideoLiveActivity$$ViewInjector viewInjector, BaseVideoLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
