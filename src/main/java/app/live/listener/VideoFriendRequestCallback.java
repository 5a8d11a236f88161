/*
 * Once the server call succeeds, sends an IM friend request to userId with the fixed message
 * "申请好友", and FriendRequestCallback3 toasts the result on this callback's activity.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.im.wrapper.ImFacade;
import app.ui.BaseView;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.pelvelin.base_lib.model.home.UpdateFreeFriendsModel;

/**
 * 服务器请求成功后发送好友申请
 */
public class VideoFriendRequestCallback extends HttpCallback<UpdateFreeFriendsModel> {
    public final BaseVideoChatGroupActivity activity;
    public final String userId;

    public VideoFriendRequestCallback(BaseVideoChatGroupActivity activity, BaseView baseView, String userId) {
        super(baseView);
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onSuccess(UpdateFreeFriendsModel model) {
        // The server reply model is not read; any success triggers the request.
        ImFacade.addFriend(userId, "申请好友", new FriendRequestCallback3(this));
    }
}
