/*
 * Forwards a click on a group video view to the seat callback with the view's position and the
 * user id captured when the listener was built; with a null callback the click does nothing.
 */
package app.live.seat;

import android.view.View;

public class UserClickListener implements View.OnClickListener {
    public final int index;
    public final String userId;
    public final SeatView.OnSeatClickListener callback;

    public UserClickListener(VideoGroup group, SeatView.OnSeatClickListener callback, int index, String userId) {
        this.callback = callback;
        this.index = index;
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        if(callback != null) {
            // index：表示点击的是哪个麦位
            // userId:当前上麦用户id
            callback.onSeatClick(index, userId);
        }
    }
}
