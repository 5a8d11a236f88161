/*
 * Holds the live room's control views and a live state, 100 live or 101 not live, and maps that
 * state onto the action label. goLive and stopLive set the state and then hide the panel, and the
 * class and interruption methods route through them. The other members are view references and
 * flags that the screen assigns and reads directly.
 */
package app.live.seat.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.CircleTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import app.base.AppContext;

public class GroupLiveControls {
    public static final int STATE_GO_LIVE = 100;
    public static final int STATE_STOP_LIVE = 101;

    /**
     * Starts at 0, which matches neither constant, until setState is first called.
     */
    public int state;

    public RelativeLayout container;
    public FrameLayout panel;
    public LinearLayout row;
    public ImageView badge;
    public ImageView icon;
    public CircleTextView actionText;
    public CircleTextView hintText;
    public TXCloudVideoView videoView;

    public void goLive() {
        setState(STATE_GO_LIVE);
        // Going live changes the label first and then hides the panel; in this class only
        // showPanel makes it visible.
        setPanelVisible(false);
    }

    public void stopLive() {
        setState(STATE_STOP_LIVE);
        setPanelVisible(false);
    }

    public void setState(int newState) {
        state = newState;
        // The label names the opposite action: live shows close_live and not live shows open_live.
        // Any other value is stored and leaves the label untouched; a null actionText skips only
        // the label.
        switch (newState) {
            case STATE_GO_LIVE:
                if (actionText != null) {
                    actionText.setText(AppContext.context.getResources().getString(R.string.close_live));
                }
                break;
            case STATE_STOP_LIVE:
                if (actionText != null) {
                    actionText.setText(AppContext.context.getResources().getString(R.string.open_live));
                }
                break;
        }
    }

    public void showPanel() {
        setPanelVisible(true);
    }

    public final void setPanelVisible(boolean show) {
        if (panel != null) {
            panel.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void release() {
    }

    // ---- the live room's bottom bar, as the screen hands it over ----

    public android.widget.FrameLayout loadingView;
    public LinearLayout anchorInfoLayout;
    /** Connect (join the room's link) and podium (go on the mic / invite) buttons. */
    public CircleTextView linkButton;
    public CircleTextView podiumButton;
    public ImageView giftView;
    public ImageView shoppingCartView;
    public RelativeLayout waitingLinkLayout;
    public void updateState(int state) {
        setState(state);
    }

    /** Back to the start: not live, the panel hidden. */
    public void reset() {
        // stopLive sets state 101 and hides the panel; release adds nothing further here.
        stopLive();
        release();
    }

    // ---- the anchor's class bar ----

    /** Starts / stops the class; opens the member list (to invite); shows the anchor's preview. */
    public View startClassView;
    public View memberListView;
    public TXCloudVideoView previewVideoView;
    public boolean interrupted;

    public void onClassStarted() {
        // A new start clears any earlier interruption before going live.
        interrupted = false;
        goLive();
    }

    public void onClassStopped() {
        stopLive();
    }

    public void onClassStart() {
        onClassStarted();
    }

    public void onClassEnd() {
        onClassStopped();
    }

    /** The class was broken off (it can be started again). */
    public void setInterrupted(boolean interrupted) {
        this.interrupted = interrupted;
        // Only true stops live; passing false just clears the flag and leaves the live state as it
        // was.
        if (interrupted) {
            stopLive();
        }
    }

    public void showPreview() {
        if (previewVideoView != null) {
            // No method in this class hides the preview again.
            previewVideoView.setVisibility(View.VISIBLE);
        }
    }
}
