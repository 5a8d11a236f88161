/*
 * Once the server reports the paid friend request as successful, sends the IM friend request to
 * the stored user id and shows the IM result as a short toast on the stored activity. A failed
 * server answer is left to HttpCallback's own onFail, so no IM request goes out.
 */
package app.live.listener;

import android.app.Activity;

import com.pelvelin.base_lib.model.home.UpdateFreeFriendsModel;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

import app.api.HttpCallback;
import app.base.util.ToastUtils;
import app.im.wrapper.ImFacade;
import app.ui.BaseView;

/** The friend request from a voice group or class was paid for: it goes to the member. */
public class AddFriendCallback4 extends HttpCallback<UpdateFreeFriendsModel> {
    public final Activity activity;
    public final String userId;

    public AddFriendCallback4(Activity activity, BaseView baseView, String userId) {
        super(baseView);
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onSuccess(UpdateFreeFriendsModel model) {
        // The request carries a fixed greeting text and runs only inside onSuccess, after the
        // server accepted the payment.
        ImFacade.addFriend(userId, "申请好友", new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int code, String desc) {
                // The IM error description is shown exactly as the SDK gives it.
                ToastUtils.showShort(activity, desc);
            }

            @Override
            public void onSuccess(TIMFriendResult result) {
                ToastUtils.showShort(activity, "send success");
            }
        });
    }
}
