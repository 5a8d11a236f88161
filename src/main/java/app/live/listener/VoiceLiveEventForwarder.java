/*
 * Seat callback adapter that passes each seat click, with its index, scene content and connection
 * flag, straight to the voice live-class activity's onLiveStatusChanged.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;

import app.live.seat.VideoSeat;

public class VoiceLiveEventForwarder implements VideoSeat.VideoSeatCallback {
    public final BaseVoiceLiveClassActivity activity;

    public VoiceLiveEventForwarder(BaseVoiceLiveClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeatClicked(int seatIndex, String scenesContent, boolean seatConnection) {
        activity.onLiveStatusChanged(seatIndex, scenesContent, seatConnection);
    }
}
