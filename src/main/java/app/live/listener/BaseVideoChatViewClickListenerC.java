/*
 * Click listener built on Butter Knife's DebouncingOnClickListener that hands each accepted click
 * to the activity's onViewedClick. It keeps only the activity reference, not the view injector.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity$$ViewInjector;

public class BaseVideoChatViewClickListenerC extends DebouncingOnClickListener {
    public final BaseVideoChatGroupActivity activity;
    public BaseVideoChatViewClickListenerC(BaseVideoChatGroupActivity$$ViewInjector baseVideoChatGroupActivity__viewinjector, BaseVideoChatGroupActivity baseVideoChatGroupActivity) {
        this.activity = baseVideoChatGroupActivity;
    }
    @Override
    public void doClick(View view) {
        // Which action runs depends entirely on the view the activity receives here.
        this.activity.onViewedClick(view);
    }
}
