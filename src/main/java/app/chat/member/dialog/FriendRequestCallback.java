/*
 * Reports the result of the IM add-friend call. On error it toasts the SDK's description text, and
 * on success it toasts Send_successfully. Both use the context held by the FriendRequestSender
 * that created it.
 */
package app.chat.member.dialog;

import app.base.util.ToastUtils;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

public class FriendRequestCallback implements TIMValueCallBack {
    public final FriendRequestSender requestSender;

    public FriendRequestCallback(FriendRequestSender requestSender) {
        this.requestSender = requestSender;
    }

    @Override
    public void onError(int code, String desc) {
        ToastUtils.showToast(requestSender.context, desc);
    }

    @Override
    public void onSuccess(Object result) {
        TIMFriendResult result1 = ((TIMFriendResult) result);
        CommonUtils.showToast(requestSender.context, R.string.Send_successfully,
                requestSender.context);
    }
}
