/*
 * Audience click handler that branches on the room state: while the room is not enabled it runs
 * the class-time check, otherwise it records the join status and then leaves the room.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;

import app.ui.text.SafeClickListener;

public class AudienceMenuClickListener extends SafeClickListener {

    public final VideoLiveClassAudienceActivity activity;

    public AudienceMenuClickListener(VideoLiveClassAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        if (!activity.getRoomState().enabled) {
            VideoLiveClassAudienceActivity.validateClassTimeAction(activity);
        } else {
            // The join status is stored on the activity first, then the static leave action is
            // called with that activity.
            activity.setJoinStatus(VideoLiveClassAudienceActivity.joinStatus.intValue());
            VideoLiveClassAudienceActivity.leaveRoomAction(activity);
        }
    }
}
