/*
 * Reacts to playback of a linked anchor's stream in the voice class room. Each of the three
 * callbacks first clears the activity's linking flag. A start fills the seat with the anchor's
 * name and avatar. An error, or event code 3005, removes the anchor's info from the activity.
 */
package app.live.listener;

import android.os.Bundle;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import app.base.util.image.ImageLoader;
import app.live.seat.LiveSeat;

public class AnchorPlayCallback2 implements IMLVBLiveRoomListener.PlayCallback {

    public final VoiceLiveClassAnchorActivity activity;
    /**
     * Seat that shows the linked anchor; it may be null, and then every seat update below is
     * skipped.
     */
    public final LiveSeat callback;
    public final AnchorInfo anchorInfo;

    public AnchorPlayCallback2(VoiceLiveClassAnchorActivity activity, LiveSeat removeCallback, AnchorInfo anchorInfo) {
        this.activity = activity;
        this.callback = removeCallback;
        this.anchorInfo = anchorInfo;
    }

    @Override
    public void onBegin() {
        VoiceLiveClassAnchorActivity.setLinking(activity, false);
        if (callback != null) {
            callback.nicknameView.setText(anchorInfo.userName);
            ImageLoader.display(activity, anchorInfo.userAvatar, callback.headView);
            callback.showOnline();
        }
    }

    @Override
    public void onError(final int errCode, final String errInfo) {

        String msg = "onError errCode = " + errCode + ", errInfo" + errInfo;
        VoiceLiveClassAnchorActivity.setLinking(activity, false);
        // On error the seat still switches to online display, but without the name and avatar that
        // onBegin sets.
        if (callback != null) {
            callback.showOnline();
        }
        VoiceLiveClassAnchorActivity.removeAnchorInfo(activity, anchorInfo);
    }

    @Override
    public void onEvent(int event, Bundle param) {
        VoiceLiveClassAnchorActivity.setLinking(activity, false);
        String msg = "onEvent event = " + event + ", param" + param.toString();
        // Any other event leaves the anchor in place, so only the linking flag cleared above
        // changes.
        if (3005 == event) {
            VoiceLiveClassAnchorActivity.removeAnchorInfo(activity, anchorInfo);
        }
    }
}
