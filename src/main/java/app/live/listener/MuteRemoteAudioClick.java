/*
 * Button in the user detail dialog that applies a remote seat's mute flag to that user's audio in
 * the live room and then relabels the button. The mute call uses the seat looked up by the host's
 * value, while the label reads the seat passed to the constructor.
 */
package app.live.listener;

import android.view.View;
import android.widget.TextView;

import app.live.seat.VideoSeat;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;

public class MuteRemoteAudioClick extends SafeClickListener {
    public final UserDetailDialog2 presenter;
    public final TextView muteText;
    public final VideoSeat remoteUser;

    public MuteRemoteAudioClick(UserDetailDialog2 userDetailDialog2, TextView textView, VideoSeat videoRemoteSeat) {
        presenter = userDetailDialog2;
        muteText = textView;
        remoteUser = videoRemoteSeat;
    }
    @Override
    public void onSingleClick(View v) {
        // Nothing happens without a live room. The looked-up seat is not null-checked, so the
        // host's value must map to an existing seat.
        if (presenter.host.activity.getLiveRoom() != null) {
            VideoSeat remoteSeat = BaseVideoLiveActivity.getSeatManager(presenter.host.activity).getSeat(presenter.host.value);
            presenter.host.activity.getLiveRoom().muteRemoteAudio(presenter.host.value, remoteSeat.mute);
            if (muteText != null) {
                // A muted seat shows the receiving-voice text and an unmuted one shows the mute
                // text.
                muteText.setText(remoteUser.mute ?
                        presenter.host.activity.getResources().getString(R.string.Receiving_voice) :
                        presenter.host.activity.getResources().getString(R.string.mute)
                );
            }
        }
    }
}
