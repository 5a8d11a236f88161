package app.live.seat.view;

import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.CircleTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import app.base.AppContext;

public class LiveToggleView {
    public CircleImageView avatar;
    public CircleTextView liveButton;
    public TXCloudVideoView videoView;
    public TextView nameText;

    /**
     * Takes the GroupLiveControls state codes. Other values, or a null button, leave the text
     * unchanged.
     */
    public void setLiveState(int state) {
        if (state == GroupLiveControls.STATE_GO_LIVE) {
            if (liveButton != null) {
                liveButton.setText(AppContext.context.getString(R.string.close_live));
            }
        } else if (state == GroupLiveControls.STATE_STOP_LIVE) {
            if (liveButton != null) {
                liveButton.setText(AppContext.context.getString(R.string.open_live));
            }
        }
    }

    public void release() {
    }

    /** The room the anchor entered; null until then (the start command waits for it). */
    public Object roomInfo;

    public void notifyState(int state) {
        setLiveState(state);
        if (state == GroupLiveControls.STATE_STOP_LIVE) {
            roomInfo = null;
        }
    }

    /** The anchor panel's start button, picture and name (as the anchor screen names them). */
    public android.view.View startButton;
    public android.widget.ImageView avatarView;
    public TextView nameView;

    public void setState(int state) {
        setLiveState(state);
    }
}
