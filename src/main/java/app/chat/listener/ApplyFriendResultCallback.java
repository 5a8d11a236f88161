package app.chat.listener;

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

import app.base.util.ToastUtils;

/**
 * On error the message from the IM call is shown as a toast; on success the apply screen closes.
 */
public class ApplyFriendResultCallback implements TIMValueCallBack {
    public final ApplyFriendSendClick owner;

    public ApplyFriendResultCallback(ApplyFriendSendClick owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int i, String s) {
        ToastUtils.show(owner.activity, s);
    }

    @Override
    public void onSuccess(Object o) {
        TIMFriendResult timFriendResult = (TIMFriendResult) o;
        owner.activity.finish();
    }
}
