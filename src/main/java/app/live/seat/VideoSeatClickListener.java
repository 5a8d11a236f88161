/*
 * Forwards a click on a video seat's player to the seat callback with the seat's fixed index, the
 * seat's current userId, and true to mark it as a user action.
 */
package app.live.seat;

import android.view.View;

public class VideoSeatClickListener implements View.OnClickListener{
  public final VideoSeat.VideoSeatCallback listener;
  public final int position;
  public final VideoSeat seat;

  public VideoSeatClickListener(
      VideoSeat seat, VideoSeat.VideoSeatCallback listener, int position) {
    this.seat = seat;
    this.listener = listener;
    this.position = position;
  }

  @Override public void onClick(View v) {
    listener.onSeatClicked(position, seat.userId, true);
  }
}
