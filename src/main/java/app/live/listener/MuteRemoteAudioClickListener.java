/*
 * Mutes or unmutes a remote user's audio from a seat's control. It passes the seat's released flag
 * as the mute argument for holder.host.userId and sets the status label to match. Nothing happens
 * while the activity has no live room.
 */
package app.live.listener;

import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;

import app.live.seat.LiveSeat;
import app.ui.text.SafeClickListener;

public class MuteRemoteAudioClickListener extends SafeClickListener {

    public final LiveSeat audienceView;
    public final TextView statusText;
    public final ViewHolder holder;

    public MuteRemoteAudioClickListener(ViewHolder holder, LiveSeat audienceView, TextView statusText) {
        this.holder = holder;
        this.audienceView = audienceView;
        this.statusText = statusText;
    }

    @Override
    public void onSingleClick(View v) {
        if (holder.host.activity.getLiveRoom() != null) {
            // released is the mute value, so a released seat means the user's audio is muted.
            holder.host.activity.getLiveRoom().muteRemoteAudio(holder.host.userId, audienceView.released);
            if (statusText != null) {
                // The label shows mute while the seat is not released and Receiving_voice while it
                // is; a null label is skipped.
                statusText.setText(!audienceView.released ? holder.host.activity.getResources().getString(R.string.mute) : holder.host.activity.getResources().getString(R.string.Receiving_voice));
            }
        }
    }
}
