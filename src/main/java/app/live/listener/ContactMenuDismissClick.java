/*
 * Click handler for the user-detail dialog's add-friend action. It closes the dialog, then asks
 * the server how many free friend additions the current user has; AddFriendTipCallback handles the
 * answer.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;

import app.net.ApiClient;
import app.ui.text.SafeClickListener;

public class ContactMenuDismissClick extends SafeClickListener {
    public final UserDetailDialog5 dialog;

    public ContactMenuDismissClick(UserDetailDialog5 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismiss();
        // Login data is read from the dialog's request activity through the static
        // VoiceGroupChatActivity accessor.
        String userToken = VoiceGroupChatActivity.getLoginResult(dialog.requestCallback.activity).getUserToken();
        Integer userId = Integer.valueOf(VoiceGroupChatActivity.getLoginResult(dialog.requestCallback.activity).getUserInfoEntity().getUser_id());
        ApiClient.queryFreeFriendsCount(userToken, userId, new AddFriendTipCallback(this, null));
    }
}
