/*
 * Opens the full-screen member view for the user that the dialog's host refers to. The label of
 * that user's video seat is passed as the "push_url" extra.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;
import app.live.seat.VideoSeat;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoChatGroupMemberFullScreenActivity;

public class MemberFullScreenClickListener extends SafeClickListener {
    public final UserDetailDialog2 host;

    public MemberFullScreenClickListener(UserDetailDialog2 host) {
        this.host = host;
    }

    @Override
    public void onSingleClick(View view) {
        // The seat is looked up by the host's userId; if no seat is returned, reading label below
        // throws NullPointerException.
        VideoSeat photoSeat = BaseVideoLiveActivity.seatManagerOf(this.host.host.activity).getVideoSeat(this.host.host.userId);

        this.host.host.activity.startActivity(VideoChatGroupMemberFullScreenActivity.class, "push_url", photoSeat.label);
    }
}
