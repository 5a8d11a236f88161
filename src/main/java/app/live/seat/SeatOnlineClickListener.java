/*
 * Click handler that LiveSeat attaches to a seat's online layout. It passes the seat's index, its
 * current userId and true, and it is the only one of the three seat handlers to pass true.
 */
package app.live.seat;

import android.view.View;

public class SeatOnlineClickListener implements View.OnClickListener {
    public final LiveSeat seat;
    public final VideoSeat.VideoSeatCallback listener;
    public final int index;

    public SeatOnlineClickListener(LiveSeat seat, VideoSeat.VideoSeatCallback listener, int index) {
        this.seat = seat;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        listener.onSeatClicked(index, seat.userId, true);
    }
}
