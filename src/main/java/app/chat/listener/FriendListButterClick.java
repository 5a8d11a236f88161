/*
 * ButterKnife listener for FriendListActivity: after debouncing, a click hands its view to
 * onViewClicked, where the activity chooses what to do from the view.
 */
package app.chat.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.im.activity.FriendListActivity;
import com.jaltelin.qmore.module.im.activity.FriendListActivity$$ViewInjector;

public class FriendListButterClick extends DebouncingOnClickListener {
    public final FriendListActivity activity;

    public FriendListButterClick(FriendListActivity$$ViewInjector target, FriendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
