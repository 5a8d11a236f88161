/*
 * Click handler that LiveSeat attaches to a seat's lock view. It reports the seat's index and its
 * userId read at click time, null when no user is set, with false as the last argument.
 */
package app.live.seat;

import android.view.View;

public class SeatLockClickListener implements View.OnClickListener {
    public final LiveSeat seat;
    public final VideoSeat.VideoSeatCallback listener;
    public final int index;

    public SeatLockClickListener(LiveSeat seat, VideoSeat.VideoSeatCallback listener, int index) {
        this.seat = seat;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        listener.onSeatClicked(index, seat.userId, false);
    }
}
