/*
 * Once the server accepts the friend update, sends the actual friend request through ImFacade to
 * the user in name, with the fixed request text 申请好友. FriendMessageCallback is given this object
 * and handles the IM result.
 */
package app.live.listener;

import android.content.Context;

import com.jaltelin.qmore.module.home.activity.live.MenberListActivity;
import com.pelvelin.base_lib.model.home.UpdateFreeFriendsModel;

import app.api.HttpCallback;
import app.im.wrapper.ImFacade;
import app.ui.BaseView;

/**
 * 云通信好友请求回调
 */
public class FriendRequestCallback2 extends HttpCallback {
    /**
     * Passed to ImFacade.addFriend as the target of the request.
     */
    public final String name;
    public final Context context;

    public FriendRequestCallback2(MenberListActivity activity, BaseView baseView, String name, Context context) {
        super(baseView);
        this.name = name;
        this.context = context;
    }

    @Override
    public void onSuccess(Object model) {
        UpdateFreeFriendsModel res = (UpdateFreeFriendsModel) model;

        ImFacade.addFriend(name, "申请好友", new FriendMessageCallback(this));
    }
}
