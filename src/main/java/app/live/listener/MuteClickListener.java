package app.live.listener;

import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;

import app.live.seat.LiveSeat;
import app.ui.text.SafeClickListener;

/**
 * The mute button of the anchor's user detail dialog in a voice class: flips whether the user's
 * voice is played here (the seat's released flag), tells the live room, and shows the next action
 * (mute while the voice plays, receiving voice while muted).
 */
public class MuteClickListener extends SafeClickListener {

    public final UserDetailDialog dialog;
    public final LiveSeat seat;
    public final TextView muteButton;

    public MuteClickListener(UserDetailDialog dialog, LiveSeat seat, TextView muteButton) {
        this.dialog = dialog;
        this.seat = seat;
        this.muteButton = muteButton;
    }

    @Override
    public void onSingleClick(View v) {
        if (seat == null || dialog.host.activity.getLiveRoom() == null) {
            return;
        }
        seat.released = !seat.released;
        dialog.host.activity.getLiveRoom().muteRemoteAudio(String.valueOf(dialog.host.userId), seat.released);
        muteButton.setText(dialog.host.activity.getResources().getString(seat.released ? R.string.Receiving_voice : R.string.mute));
    }
}
