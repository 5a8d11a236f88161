/*
 * Receives play callbacks for one linked member's stream and keeps the voice room in step. The
 * seat is marked online when play begins, and the member is removed from the linked list on a play
 * error or on event 3005.
 */
package app.live.listener;

import android.os.Bundle;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import app.live.seat.LiveSeat;

/** A linked member's voice plays: the seat shows them; when their stream ends (3005) they leave it. */
public class AudiencePlayCallback implements IMLVBLiveRoomListener.PlayCallback {
    public final VoiceLiveClassAudienceActivity activity;
    public final LiveSeat seat;
    public final AnchorInfo anchorInfo;

    public AudiencePlayCallback(VoiceLiveClassAudienceActivity activity, LiveSeat seat, AnchorInfo anchorInfo) {
        this.activity = activity;
        this.seat = seat;
        this.anchorInfo = anchorInfo;
    }

    @Override
    public void onBegin() {
        // With a null seat, the start of play changes nothing on screen.
        if (seat != null) {
            seat.showOnline();
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        // A play error takes the same path as event 3005, so both end in one removal of this
        // member.
        activity.removeLinkedAnchor(anchorInfo);
    }

    @Override
    public void onEvent(int event, Bundle param) {
        // All other event codes are ignored.
        if (event == 3005) {
            activity.removeLinkedAnchor(anchorInfo);
        }
    }
}
