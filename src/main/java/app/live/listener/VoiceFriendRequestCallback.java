/*
 * After the server call succeeds, asks the IM SDK to add userId as a friend with the fixed message
 * "申请好友", and FriendApplyCallback toasts the outcome on this callback's voice class activity.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.im.wrapper.ImFacade;
import app.ui.BaseView;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.pelvelin.base_lib.model.home.UpdateFreeFriendsModel;

/**
 * 服务器请求成功后发送好友申请
 */
public class VoiceFriendRequestCallback extends HttpCallback<UpdateFreeFriendsModel> {
    public final VoiceLiveClassAudienceActivity activity;
    public final String userId;

    public VoiceFriendRequestCallback(VoiceLiveClassAudienceActivity activity, BaseView baseView, String userId) {
        super(baseView);
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onSuccess(UpdateFreeFriendsModel model) {
        ImFacade.addFriend(userId, "申请好友", new FriendApplyCallback(this));
    }
}
