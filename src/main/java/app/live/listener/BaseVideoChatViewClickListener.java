/*
 * Debounced click listener that sends each click to the activity's onViewedClick. The
 * view-injector argument is not stored. Butter Knife's DebouncingOnClickListener filters rapid
 * repeated clicks before doClick runs.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity$$ViewInjector;

public class BaseVideoChatViewClickListener extends DebouncingOnClickListener {
    public final BaseVideoChatGroupActivity activity;
    public BaseVideoChatViewClickListener(BaseVideoChatGroupActivity$$ViewInjector baseVideoChatGroupActivity__viewinjector, BaseVideoChatGroupActivity baseVideoChatGroupActivity) {
        this.activity = baseVideoChatGroupActivity;
    }
    @Override
    public void doClick(View view) {
        // All click routing by view is left to the activity.
        this.activity.onViewedClick(view);
    }
}
