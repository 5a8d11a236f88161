/*
 * Forwards a click on a seat's video view to the seat callback with the seat's fixed index and the
 * seat's userId as read at click time, which is null for an empty seat.
 */
package app.live.seat;

import android.view.View;

public class SeatClickListener implements View.OnClickListener {
    public final int index;
    public final SeatView.OnSeatClickListener callback;
    public final SeatView seat;

    public SeatClickListener(SeatView seat, SeatView.OnSeatClickListener callback, int index) {
        this.seat = seat;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        callback.onSeatClick(index, seat.userId);
    }
}
