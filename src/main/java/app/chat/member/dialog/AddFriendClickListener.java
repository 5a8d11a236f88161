/*
 * Handles the add-friend button in the user detail dialog by asking the server how many free
 * friend requests the logged-in user has left. The reply goes to FreeFriendsCountCallback, which
 * shows the confirmation prompt.
 */
package app.chat.member.dialog;

import android.view.View;

import app.ui.text.SafeClickListener;
import app.net.ApiClient;

public class AddFriendClickListener extends SafeClickListener {
    public final UserDetailDialog dialog;

    public AddFriendClickListener(UserDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        // The token and user id come from the member list adapter's login result, which the dialog
        // reaches through its UserDetailCallback.
        ApiClient.getFreeFriendsCount(dialog.parent.adapter.loginResult.getUserToken(),
                Integer.valueOf(dialog.parent.adapter.loginResult.getUserInfoEntity().getUser_id()),
                new FreeFriendsCountCallback(this, null));
    }
}
