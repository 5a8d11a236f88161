/*
 * Forwards a seat tap in a multi-media video class to the activity's room event handler, passing
 * the seat index and the seated user's id unchanged.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseMutiMediaVideoClassActivity;

import app.live.seat.SeatView.OnSeatClickListener;

public class BaseMutiMediaListener implements OnSeatClickListener {

    public final BaseMutiMediaVideoClassActivity activity;

    public BaseMutiMediaListener(BaseMutiMediaVideoClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeatClick(int index, String userId) {
        activity.onRoomEvent(index, userId);
    }
}
