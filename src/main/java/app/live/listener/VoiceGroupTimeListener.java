/*
 * Receives elapsed-second ticks from an ElapsedTimer and writes them into the voice group chat
 * screen's time label. The seconds are formatted by DateUtils and placed in the Online_state_time
 * template. The screen is reached through the owner's activityRef on each tick.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;

import app.base.util.DateUtils;
import app.base.util.ElapsedTimer;

/** How long this member has been connected in the voice chat group, under its title. */
public class VoiceGroupTimeListener implements ElapsedTimer.TimeUpdateListener {
    public final VoiceGroupChatActivity.RoomListener owner;

    public VoiceGroupTimeListener(VoiceGroupChatActivity.RoomListener owner) {
        this.owner = owner;
    }

    @Override
    public void onBroadcasterTimeUpdate(long seconds) {
        // If the screen is gone or its label is unbound, the tick is dropped silently.
        VoiceGroupChatActivity activity = owner.activityRef.get();
        if (activity != null && activity.tvTime != null) {
            activity.tvTime.setText(String.format(activity.getResources().getString(R.string.Online_state_time),
                    DateUtils.formatTime(seconds)));
        }
    }
}
