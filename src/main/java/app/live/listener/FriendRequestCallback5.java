/*
 * IM result callback for the friend request sent by FriendApplyCallback2. It toasts the SDK's
 * error description on failure, or a fixed success text, using the parent's activity as context.
 */
package app.live.listener;

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

import app.base.util.ToastUtils;

/**
 * 添加好友回调
 */
public class FriendRequestCallback5 implements TIMValueCallBack<TIMFriendResult> {

    public final FriendApplyCallback2 parent;

    public FriendRequestCallback5(FriendApplyCallback2 parent) {
        this.parent = parent;
    }

    @Override
    public void onError(int code, String desc) {
        ToastUtils.show(parent.activity,desc);
    }
    @Override
    public void onSuccess(TIMFriendResult timFriendResult) {
        ToastUtils.show(parent.activity,"send success");
    }
}
