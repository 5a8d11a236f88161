/*
 * Turns the server's free friend-request count into a confirmation prompt. The count is formatted
 * into add_friend_tip and shown with an empty title, a Think_again cancel button and a sure
 * confirm button. The FreeFriendsConfirmListener built here decides what happens on confirm.
 */
package app.chat.member.dialog;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.net.ApiClient;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.FreeFriendsCountModel;

public class FreeFriendsCountCallback extends HttpCallback {
    public final AddFriendClickListener clickListener;

    public FreeFriendsCountCallback(AddFriendClickListener addFriendClickListener, BaseView baseView) {
        super(baseView);
        this.clickListener = addFriendClickListener;
    }

    @Override
    public void onSuccess(Object data) {
        // The same entity goes to the confirm listener, so the count it checks is the one the user
        // was shown.
        FreeFriendsCountModel.FreeFriendsCountEntity countEntity = ((FreeFriendsCountModel) data).getData();
        ApiClient.showConfirmDialog(clickListener.dialog.parent.context,
                "",
                String.format(clickListener.dialog.parent.context.getResources().getString(R.string.add_friend_tip), String.valueOf(countEntity.getFreeCount())),
                clickListener.dialog.parent.context.getResources().getString(R.string.Think_again),
                clickListener.dialog.parent.context.getResources().getString(R.string.sure),
                new FreeFriendsConfirmListener(this, countEntity));
    }
}
