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

public class PodiumControls {
    public RelativeLayout container;
    public FrameLayout panel;
    public LinearLayout row;
    public ImageView badge;
    public ImageView icon;
    public CircleTextView connectText;
    public CircleTextView podiumText;
    public TXCloudVideoView videoView;

    public boolean connected;

    /**
     * Restores the defaults: panel hidden, disconnected, connect button enabled, and the podium
     * text offering to go on.
     */
    public void resetControls() {
        setPanelVisible(false);
        setConnected(false);
        if (connectText != null) {
            connectText.setEnabled(true);
        }
        setPodiumText(false);
    }

    /**
     * false shows Go_podium and true shows Off_podium, so the text offers the opposite of the
     * current state.
     */
    public void setPodiumText(boolean state){
        if (podiumText != null){
            podiumText.setText(!state?AppContext.context.getResources().getString(R.string.Go_podium):AppContext.context.getResources().getString(R.string.Off_podium));
        }
    }

    public final void setPanelVisible(boolean show) {
        if (panel != null) {
            panel.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The flag is stored even when connectText is null.
     */
    public final void setConnected(boolean connected) {
        this.connected = connected;
        this.enabled = connected;
        if (connectText != null) {
            connectText.setText(connected ? AppContext.context.getResources().getString(R.string.Disconnect) : AppContext.context.getResources().getString(R.string.connection));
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
    /** Whether this member is on the podium (pushing). */
    public boolean onPodium;

    public void reset() {
        resetControls();
        setLinking(false);
    }

    /** Entered the room's link: the connect button offers to disconnect. */
    public void setEntered(boolean entered) {
        micEnabled = entered;
        setConnected(entered);
        if (linkButton != null) {
            linkButton.setText(AppContext.context.getResources().getString(entered ? R.string.Disconnect : R.string.connection));
        }
    }

    public void setLinkEnabled(boolean enabled) {
        if (podiumButton != null) {
            podiumButton.setEnabled(enabled);
        }
    }

    /** On the podium or not: the podium button offers the other way. */
    public void setLinking(boolean linking) {
        onPodium = linking;
        setPodiumText(linking);
        if (podiumButton != null) {
            podiumButton.setText(AppContext.context.getResources().getString(linking ? R.string.Off_podium : R.string.Go_podium));
        }
    }

    /** In the room's link (connected), as the menu and mic helpers read it. */
    public boolean enabled;
    public boolean micEnabled;

    /** On the mic (linked with the anchor) or not. */
    public void setLinkMic(boolean linkMic) {
        setLinking(linkMic);
    }

    /** Whether the link-mic button can be used. */
    public void setLinkMicEnabled(boolean enabled) {
        micEnabled = enabled;
        setLinkEnabled(enabled);
    }
}
