/*
 * Click handler that LiveSeat attaches to a seat's outline view. Its call matches the lock
 * handler's (index, current userId and false), so the callback cannot tell these two views apart
 * by arguments.
 */
package app.live.seat;

import android.view.View;

public class SeatOutlineClickListener implements View.OnClickListener {
    public final LiveSeat seat;
    public final VideoSeat.VideoSeatCallback listener;
    public final int index;

    public SeatOutlineClickListener(LiveSeat seat, VideoSeat.VideoSeatCallback listener, int index) {
        this.seat = seat;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        listener.onSeatClicked(index, seat.userId, false);
    }
}
