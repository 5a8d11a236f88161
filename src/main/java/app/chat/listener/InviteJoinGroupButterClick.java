/*
 * ButterKnife listener on InviteFriendJoinGroupActivity: a debounced click passes its view to
 * onViewClicked, and the activity picks the action from which view was tapped.
 */
package app.chat.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.im.activity.InviteFriendJoinGroupActivity;
import com.jaltelin.qmore.module.im.activity.InviteFriendJoinGroupActivity$$ViewInjector;

public class InviteJoinGroupButterClick extends DebouncingOnClickListener {
    public final InviteFriendJoinGroupActivity activity;

    public InviteJoinGroupButterClick(InviteFriendJoinGroupActivity$$ViewInjector target, InviteFriendJoinGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
