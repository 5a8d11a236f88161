/*
 * Tracks a connect button's two states, 100 connected and 101 disconnected, and labels the button
 * with the action the user can take next. Any other value is stored but leaves the label unchanged
 * and reads as not connected.
 */
package app.live.seat.view;

import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.CircleTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import app.base.AppContext;

public class ConnectionButton {
    private static final int CONNECTED = 100;
    private static final int DISCONNECTED = 101;

    public CircleImageView avatar;
    public CircleTextView connectButton;
    public int state;
    public TXCloudVideoView videoView;
    public TextView nameText;

    public boolean isConnected() {
        return CONNECTED == state;
    }

    public void setState(int newState) {
        state = newState;
        if (state == CONNECTED) {
            if (connectButton != null) {
                // Connected shows the Disconnect label; with a null button the state is still
                // recorded.
                connectButton.setText(AppContext.context.getString(R.string.Disconnect));
            }
        } else if (state == DISCONNECTED) {
            if (connectButton != null) {
                connectButton.setText(AppContext.context.getString(R.string.connection));
            }
        }
    }

    /** The room's stream as this member plays it is its connection: 100 playing, 101 stopped. */
    public void setPlayState(int playState) {
        setState(playState);
    }

    public boolean isPlaying() {
        return isConnected();
    }
}
