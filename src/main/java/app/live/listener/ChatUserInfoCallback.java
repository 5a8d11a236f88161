/*
 * Seat-tap handler for the video chat group. When another user's seat is tapped, it loads that
 * user's info with the current login token.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;

import app.net.ApiClient;
import app.live.seat.SeatView;

public class ChatUserInfoCallback implements SeatView.OnSeatClickListener {

    public final BaseVideoChatGroupActivity activity;

    public ChatUserInfoCallback(BaseVideoChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeatClick(int index, String value) {
        // A null value is ignored, and so is a tap on one's own seat. The parsed Integer is
        // unboxed for the int comparison, so with own id 12, a value of "12" does nothing. A
        // non-numeric value throws NumberFormatException.
        if (value != null && BaseVideoChatGroupActivity.getLoginResult(activity).getUserInfoEntity().getUser_id() != Integer.valueOf(value)) {
            // UserInfoLoadCallback receives this listener, a null second argument and the raw
            // value string.
            ApiClient.getUserInfo(BaseVideoChatGroupActivity.getLoginResult(activity).getUserToken(), Integer.valueOf(value), new UserInfoLoadCallback(this, null, value));
        }
    }
}
