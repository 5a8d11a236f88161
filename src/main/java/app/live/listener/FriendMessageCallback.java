/*
 * Reports the result of an IM friend request as a toast on the requesting callback's context. It
 * shows a fixed success text, or the description the SDK gives with the error.
 */
package app.live.listener;

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

public class FriendMessageCallback implements TIMValueCallBack {

    public final FriendRequestCallback2 owner;

    public FriendMessageCallback(FriendRequestCallback2 friendRequestCallback) {
        this.owner = friendRequestCallback;
    }

    @Override
    public void onSuccess(Object data) {
        TIMFriendResult result = (TIMFriendResult) data;
        app.base.util.ToastUtils.show(owner.context, "send success");
    }

    @Override
    public void onError(int code, String desc) {
        // Only desc reaches the user; the numeric code is not shown.
        app.base.util.ToastUtils.show(owner.context, desc);
    }
}
