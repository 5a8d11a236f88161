/*
 * Butter Knife debounced listener that passes every accepted click to
 * BaseVideoChatGroupActivity.onViewedClick. Only the activity is kept from the constructor
 * arguments; the injector is ignored.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity$$ViewInjector;

public class BaseVideoChatViewClickListenerB extends DebouncingOnClickListener {
    public final BaseVideoChatGroupActivity activity;
    public BaseVideoChatViewClickListenerB(BaseVideoChatGroupActivity$$ViewInjector baseVideoChatGroupActivity__viewinjector, BaseVideoChatGroupActivity baseVideoChatGroupActivity) {
        this.activity = baseVideoChatGroupActivity;
    }
    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so the activity can tell which control
        // fired.
        this.activity.onViewedClick(view);
    }
}
