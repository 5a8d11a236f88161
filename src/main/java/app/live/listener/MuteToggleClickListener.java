/*
 * Toggles muting of the remote audio for the seat user shown in the video group chat dialog, and
 * flips the button label to match.
 */
package app.live.listener;

import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;

import app.live.seat.SeatView;
import app.ui.text.SafeClickListener;

/**
 * 视频群聊座位弹窗，静音与接收语音切换监听
 */
public class MuteToggleClickListener extends SafeClickListener {
    public final UserDetailDialog4 owner;
    public final TextView muteButton;

    public MuteToggleClickListener(UserDetailDialog4 owner, TextView muteButton) {
        this.owner = owner;
        this.muteButton = muteButton;
    }

    @Override
    public void onSingleClick(View v) {
        // Nothing happens without an RTC cloud instance, so the seat's locked flag, the muted
        // state and the label stay in step.
        if (BaseVideoChatGroupActivity.getTrtcCloud(owner.owner.owner.activity) != null) {
            SeatView seatView = BaseVideoChatGroupActivity.getMemberViewManager(owner.owner.owner.activity).getSeat(owner.owner.key);
            seatView.locked = !seatView.locked;
            BaseVideoChatGroupActivity.getTrtcCloud(owner.owner.owner.activity).muteRemoteAudio(owner.owner.key, seatView.locked);
            // The label names the next action: an unlocked seat shows the mute text, and a locked,
            // muted seat shows the receive-voice text.
            muteButton.setText(!seatView.locked ? owner.owner.owner.activity.getResources().getString(R.string.mute) :
                    owner.owner.owner.activity.getResources().getString(R.string.Receiving_voice));
        }
    }
}
