/*
 * Shows the outcome of an IM friend request on the voice class screen: the SDK's error description
 * on failure, and a fixed "send success" text on success.
 */
package app.live.listener;

import app.base.util.ToastUtils;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

/**
 * 好友申请结果提示
 */
public class FriendApplyCallback implements TIMValueCallBack<TIMFriendResult> {
    public final VoiceFriendRequestCallback requestTask;

    public FriendApplyCallback(VoiceFriendRequestCallback requestTask) {
        this.requestTask = requestTask;
    }

    @Override
    public void onError(int code, String desc) {
        // Only desc is shown; the error code is not used.
        ToastUtils.showToast(requestTask.activity, desc);
    }

    @Override
    public void onSuccess(TIMFriendResult result) {
        ToastUtils.showToast(requestTask.activity, "send success");
    }

}
