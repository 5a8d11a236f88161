/*
 * Turns a successful free-friend update response into an IM friend request. onSuccess ignores the
 * returned model and sends a request to the user id held in value. FriendRequestCallback then
 * reports the outcome as a toast on activity.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.im.wrapper.ImFacade;
import app.ui.BaseView;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.pelvelin.base_lib.model.home.UpdateFreeFriendsModel;

public class AddFriendCallback3 extends HttpCallback<UpdateFreeFriendsModel> {
    public final BaseVideoLiveActivity activity;
    public final String value;

    public AddFriendCallback3(BaseVideoLiveActivity activity, BaseView baseView, String value) {
        super(baseView);
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void onSuccess(UpdateFreeFriendsModel updateFreeFriendsModel) {
        // The request text is fixed. Passing this callback lets FriendRequestCallback reach
        // activity for its toasts.
        ImFacade.addFriend(value, "申请好友", new FriendRequestCallback(AddFriendCallback3.this));
    }
}
