/*
 * Click handler that asks the server for the current user's free friend-add count, using the token
 * and id from the view holder's host activity. VoiceAddFriendTipCallback handles the reply, and no
 * dialog is closed here.
 */
package app.live.listener;

import android.view.View;

import app.net.ApiClient;
import app.ui.text.SafeClickListener;

public class ContactMenuSendClick extends SafeClickListener {
    public final ViewHolder dialog;

    public ContactMenuSendClick(ViewHolder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        String userToken = dialog.host.activity.getLoginResult().getUserToken();
        Integer userId = Integer.valueOf(dialog.host.activity.getLoginResult().getUserInfoEntity().getUser_id());
        ApiClient.queryFreeFriendsCount(userToken, userId, new VoiceAddFriendTipCallback(this, null));
    }
}
