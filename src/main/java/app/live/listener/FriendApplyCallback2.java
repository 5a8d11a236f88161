/*
 * After the server accepts the friend update for the voice class anchor, sends an IM friend
 * request to targetId with a fixed greeting. FriendRequestCallback5 reports the outcome as a toast
 * on the same activity.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;
import com.pelvelin.base_lib.model.home.UpdateFreeFriendsModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.im.wrapper.ImFacade;

/**
 * 好友申请回调
 */
public class FriendApplyCallback2 extends HttpCallback {

    public final VoiceLiveClassAnchorActivity activity;
    public final String targetId;

    public FriendApplyCallback2(VoiceLiveClassAnchorActivity activity,
                                BaseView view, String targetId) {
        super(view);
        this.activity = activity;
        this.targetId = targetId;

    }

    @Override public void onSuccess(Object result) {
        UpdateFreeFriendsModel successModel = (UpdateFreeFriendsModel) result;
        // This callback is passed as parent so the IM result can reach the activity and toast
        // there.
        ImFacade.addFriend(targetId, "申请好友", new FriendRequestCallback5(FriendApplyCallback2.this));
    }

}
