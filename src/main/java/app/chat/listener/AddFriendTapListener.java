/*
 * Debounced ButterKnife click listener that forwards taps on AddFriendActivity views to its
 * onViewClicked. The tapped view is passed along, so the activity tells the views apart.
 */
package app.chat.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.im.activity.AddFriendActivity;
import com.jaltelin.qmore.module.im.activity.AddFriendActivity$$ViewInjector;

public class AddFriendTapListener extends DebouncingOnClickListener {
    public final AddFriendActivity activity;

    public AddFriendTapListener(AddFriendActivity$$ViewInjector target, AddFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
