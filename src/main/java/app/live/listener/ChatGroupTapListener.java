/*
 * Forwards debounced taps on a chat-group view to BaseVideoChatGroupActivity.onViewedClick,
 * handing over the tapped view unchanged.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity$$ViewInjector;

public class ChatGroupTapListener extends DebouncingOnClickListener {
    public final BaseVideoChatGroupActivity activity;

    /**
     * Only the activity is kept; the injector argument is not stored.
     */
    public ChatGroupTapListener(BaseVideoChatGroupActivity$$ViewInjector target, BaseVideoChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewedClick(view);
    }
}
