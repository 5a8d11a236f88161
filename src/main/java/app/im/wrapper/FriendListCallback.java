/*
 * Forwards friend list results and errors to an optional wrapped callback and also shows the error
 * description as a short toast.
 */
package app.im.wrapper;

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public final class FriendListCallback implements TIMValueCallBack<List<TIMFriend>> {

    public final TIMValueCallBack<List<TIMFriend>> callback;

    public FriendListCallback(TIMValueCallBack<List<TIMFriend>> callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String desc) {
        // The wrapped callback runs first; the toast is shown afterwards even when no callback was
        // given.
        if (callback != null) {
            callback.onError(code, desc);
        }

        //好友资料拉取失败
        ToastUtil.toastShortMessage(desc);
    }

    @Override
    public void onSuccess(List<TIMFriend> friendList) {
        if (callback != null) {
            callback.onSuccess(friendList);
        }
    }
}
