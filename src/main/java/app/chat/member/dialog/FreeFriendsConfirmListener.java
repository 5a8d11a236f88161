/*
 * Handles the buttons of the add-friend confirmation prompt: OK either spends a free friend
 * request or tells the user none are left. With a positive count it calls sendFreeGift for the
 * logged-in user with amount 1, "gift" and "class", aimed at the member id held by
 * UserDetailCallback. FriendRequestSender then issues the IM friend request once the server
 * accepts. Cancel does nothing.
 */
package app.chat.member.dialog;

import android.content.Context;

import app.base.util.ConfirmDialogListener;
import app.common.CommonUtils;
import app.net.ApiClient;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.FreeFriendsCountModel;

public class FreeFriendsConfirmListener implements ConfirmDialogListener {
    public final FreeFriendsCountCallback callback;
    public final FreeFriendsCountModel.FreeFriendsCountEntity entity;

    public FreeFriendsConfirmListener(FreeFriendsCountCallback callback,
                                      FreeFriendsCountModel.FreeFriendsCountEntity countEntity) {
        this.callback = callback;
        this.entity = countEntity;
    }

    @Override
    public void okClicked() {
        // A count of zero or below takes the toast branch. For example, getFreeCount() == 0 shows
        // frees_add_friend and sends nothing.
        if (entity.getFreeCount() > 0) {
            UserDetailCallback parent = callback.clickListener.dialog.parent;
            MemberListAdapter adapter = parent.adapter;
            // parent.userToken holds the tapped member's id string. It is parsed here as the
            // recipient and reused later as the IM friend identifier.
            ApiClient.sendFreeGift(adapter.loginResult.getUserToken(),
                    CommonUtils.getUserId(adapter.loginResult), 1, "gift",
                    false,
                    Integer.valueOf(parent.userToken),
                    "class",
                    new FriendRequestSender(adapter,
                            null,
                            parent.userToken,
                            parent.context
                    ));

        } else {
            Context context = callback.clickListener.dialog.parent.context;
            CommonUtils.showToast(context, R.string.frees_add_friend, context);
        }
    }

    @Override
    public void cancelClicked() {

    }
}
