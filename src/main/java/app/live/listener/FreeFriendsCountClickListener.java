/*
 * Click handler that asks the server how many free friend additions the logged-in user has. It
 * sends the token and numeric user id from the host dialog's activity, and
 * FreeFriendsCountDialogCallback receives the reply with no view attached.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;
import app.net.ApiClient;

public class FreeFriendsCountClickListener extends SafeClickListener {

    public final UserDetailDialog host;

    public FreeFriendsCountClickListener(UserDetailDialog host) {
        this.host = host;
    }

    @Override
    public void onSingleClick(View view) {
        ApiClient.getFreeFriendsCount(host.host.activity.getLoginInfo().getUserToken(), Integer.valueOf(host.host.activity.getLoginInfo().getUserInfoEntity().getUser_id()), new FreeFriendsCountDialogCallback(this, null));
    }
}
