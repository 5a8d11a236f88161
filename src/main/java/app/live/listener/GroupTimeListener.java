/*
 * Receives elapsed-second ticks from ElapsedTimer and writes them to the activity's time label,
 * formatted by DateUtils.formatTime inside the Online_state_time text. The activity is reached
 * through the room listener's activityRef.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;

import app.base.util.DateUtils;
import app.base.util.ElapsedTimer;

/** How long this member has been connected in the video chat group, under its title. */
public class GroupTimeListener implements ElapsedTimer.TimeUpdateListener {
    public final BaseVideoChatGroupActivity.RoomListener owner;

    public GroupTimeListener(BaseVideoChatGroupActivity.RoomListener owner) {
        this.owner = owner;
    }

    @Override
    public void onBroadcasterTimeUpdate(long seconds) {
        BaseVideoChatGroupActivity activity = owner.activityRef.get();
        // The reference can return null and the label can be unset; in either case the tick is
        // dropped.
        if (activity != null && activity.tvTime != null) {
            activity.tvTime.setText(String.format(activity.getResources().getString(R.string.Online_state_time),
                    DateUtils.formatTime(seconds)));
        }
    }
}
