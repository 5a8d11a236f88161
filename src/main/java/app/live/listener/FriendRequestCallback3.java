/*
 * Reports the result of an IM friend request started by VideoFriendRequestCallback: failure toasts
 * the SDK's description on its activity, success a fixed "send success".
 */
package app.live.listener;

import app.base.util.ToastUtils;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

/**
 * 好友申请结果提示
 */
public class FriendRequestCallback3 implements TIMValueCallBack<TIMFriendResult> {
    public final VideoFriendRequestCallback owner;

    public FriendRequestCallback3(VideoFriendRequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String desc) {
        ToastUtils.showToast(owner.activity, desc);
    }

    @Override
    public void onSuccess(TIMFriendResult result) {
        // The result object's contents are not read.
        ToastUtils.showToast(owner.activity, "send success");
    }

}
