/*
 * Reports the result of the friend request sent by AddFriendCallback3 as a short toast on its
 * activity. Failure shows the SDK's error text; success shows a fixed message.
 */
package app.live.listener;

import app.base.util.ToastUtils;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

public class FriendRequestCallback implements TIMValueCallBack<TIMFriendResult> {
    public final AddFriendCallback3 parent;

    public FriendRequestCallback(AddFriendCallback3 parent) {
        this.parent = parent;
    }

    @Override
    public void onError(int code, String desc) {
        ToastUtils.showShort(parent.activity, desc);
    }

    @Override
    public void onSuccess(TIMFriendResult timFriendResult) {
        ToastUtils.showShort(parent.activity, "send success");
    }
}
