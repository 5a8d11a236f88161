/*
 * Forwards a tap on a video seat to BaseVideoLiveActivity.handleSeatClick with only the seat
 * user's id; the position and the fromSeat flag are not passed on.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;

import app.live.seat.VideoSeat;

public class LiveMessageCallback implements VideoSeat.VideoSeatCallback {
    public final BaseVideoLiveActivity activity;

    public LiveMessageCallback(BaseVideoLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeatClicked(int pos, String userId, boolean fromSeat) {
        BaseVideoLiveActivity.handleSeatClick(activity, userId);
    }
}
