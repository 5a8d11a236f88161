/*
 * Runs once the server accepts the free friend-request spend, and then sends the actual IM friend
 * request. The message field holds the target member's id, which is passed to ImFacade.addFriend
 * with the fixed wording "申请好友". Results go to FriendRequestCallback.
 */
package app.chat.member.dialog;

import android.content.Context;

import com.pelvelin.base_lib.model.home.UpdateFreeFriendsModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.im.wrapper.ImFacade;

public class FriendRequestSender extends HttpCallback {
    public final String message;
    public final Context context;

    public FriendRequestSender(MemberListAdapter adapter,
                               BaseView baseView,
                               String msg,
                               Context context) {
        super(baseView);
        this.message = msg;
        this.context = context;
    }

    @Override
    public void onSuccess(Object data) {
        UpdateFreeFriendsModel model = (UpdateFreeFriendsModel) data;
        ImFacade.addFriend(message, "申请好友", new FriendRequestCallback(this));
    }
}
