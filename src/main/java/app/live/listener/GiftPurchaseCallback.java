package app.live.listener;

import com.pelvelin.base_lib.model.home.UpdateFreeFriendsModel;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;

import app.api.HttpCallback;
import app.im.wrapper.ImFacade;
import app.base.util.ToastUtils;
import app.ui.BaseView;

/** The friend request was paid for (a free one or a gift): the request goes to the member. */
public class GiftPurchaseCallback extends HttpCallback<UpdateFreeFriendsModel> {
    public final VoiceLiveClassAudienceActivity activity;
    public final String userId;

    public GiftPurchaseCallback(VoiceLiveClassAudienceActivity activity, BaseView baseView, String userId) {
        super(baseView);
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onSuccess(UpdateFreeFriendsModel model) {
        ImFacade.addFriend(userId, "申请好友", new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort(activity, desc);
            }

            @Override
            public void onSuccess(TIMFriendResult result) {
                ToastUtils.showShort(activity, "send success");
            }
        });
    }
}
