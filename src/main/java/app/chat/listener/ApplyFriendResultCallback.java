/*
 * Result callback for the friend request sent by ApplyFriendSendClick. A failure shows the SDK's
 * error description as a toast, and success closes the ApplyFriendActivity the request came from.
 */
package app.chat.listener;

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

import app.base.util.ToastUtils;

public class ApplyFriendResultCallback implements TIMValueCallBack {
    public final ApplyFriendSendClick owner;

    public ApplyFriendResultCallback(ApplyFriendSendClick owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String desc) {
        // Only desc is shown to the user; the numeric code is not displayed.
        ToastUtils.show(owner.activity, desc);
    }

    @Override
    public void onSuccess(Object response) {
        TIMFriendResult timFriendResult = (TIMFriendResult) response;
        owner.activity.finish();
    }
}
