/*
 * Click listener for chat-group views that sends each click passed by the debouncing base class to
 * the activity's onViewedClick.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity$$ViewInjector;

public class ChatGroupViewClickListener extends DebouncingOnClickListener {
    public final BaseVideoChatGroupActivity activity;

    public ChatGroupViewClickListener(BaseVideoChatGroupActivity$$ViewInjector injector, BaseVideoChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity receives the clicked view itself and chooses its action from it.
        activity.onViewedClick(view);
    }
}
