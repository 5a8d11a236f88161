/*
 * Turns the outcome of an add-friend request into user feedback. Both outcomes are mapped to
 * localized short toasts loaded through the application context, while the wrapped callback hears
 * only about plain errors and result code 0. Codes not listed in the switch fall back to a long
 * toast with the raw code and info.
 */
package app.im.wrapper;

import android.text.TextUtils;

import app.base.AppContext;

import com.jaltelin.qmore.R;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * Wraps an add-friend callback, which may be null. A result shows the toast of its code, and only
 * result code 0 reaches the wrapped callback; an error shows the already-friend toast when the
 * friend exists, and any other error reaches the wrapped callback.
 */
public final class FriendAddCallback implements TIMValueCallBack<TIMFriendResult> {

    public final TIMValueCallBack<TIMFriendResult> callback;

    public FriendAddCallback(TIMValueCallBack<TIMFriendResult> callback) {
        this.callback = callback;
    }

    /**
     * These helpers load their text from app resources through AppContext.context, so that context
     * must be set before any result arrives.
     */
    private void addFriendTipAlready() {
        ToastUtil.toastShortMessage(AppContext.context.getResources().getString(R.string.add_friend_tip_already));
    }

    private void addFriendTipSelfFull() {
        ToastUtil.toastShortMessage(AppContext.context.getResources().getString(R.string.add_friend_tip_self_full));
    }

    private void addFriendTipSuccess() {
        ToastUtil.toastShortMessage(AppContext.context.getResources().getString(R.string.add_friend_tip_success));
    }

    /**
     * The friend-exists string gets the already-friend toast; every other error is forwarded to
     * the wrapped callback.
     */
    @Override
    public void onError(int code, String desc) {
        /**
         * 在sdk内部，添加好友提醒已经是好友，走的onError，并报Err_SNS_FriendAdd_Friend_Exist错误
         */
        if (TextUtils.equals(desc, "Err_SNS_FriendAdd_Friend_Exist")) {
            // This case is consumed here: the wrapped callback gets neither onError nor onSuccess.
            addFriendTipAlready();
        } else if (callback != null) {
            callback.onError(code, desc);
        }
    }

    @Override
    public void onSuccess(TIMFriendResult timFriendResult) {
        // Only case 0 forwards; every other code ends with a toast alone, so to the caller these
        // failures look the same as no reply.
        switch (timFriendResult.getResultCode()) {
            case 0:
                addFriendTipSuccess();
                if (callback != null) {
                    callback.onSuccess(timFriendResult);
                }
                break;
            // Code 30001 covers two situations, split by the result info: the friend-exists string
            // shows the already-friend toast, any other info the self-full toast.
            case 30001:
                if (TextUtils.equals(timFriendResult.getResultInfo(), "Err_SNS_FriendAdd_Friend_Exist")) {
                    addFriendTipAlready();
                } else {
                    addFriendTipSelfFull();
                }
                break;
            case 30010:
                addFriendTipSelfFull();
                break;
            case 30014:
                ToastUtil.toastShortMessage(AppContext.context.getResources().getString(R.string.add_friend_tip_opposite_full));
                break;
            case 30525:
                ToastUtil.toastShortMessage(AppContext.context.getResources().getString(R.string.add_friend_tip_in_black));
                break;
            case 30539:
                ToastUtil.toastShortMessage(AppContext.context.getResources().getString(R.string.add_friend_tip_wait));
                break;
            case 30515:
                ToastUtil.toastShortMessage(AppContext.context.getResources().getString(R.string.add_friend_tip_opposite_in_black));
                break;
            case 30516:
                ToastUtil.toastShortMessage(AppContext.context.getResources().getString(R.string.add_friend_tip_opposite_forbid));
                break;
            // Unlisted codes show code and info joined by a space, e.g. code 123 with info "err"
            // shows "123 err".
            default:
                /**
                 * 默认弹出吐司提示结果码和错误内容
                 */
                ToastUtil.toastLongMessage(timFriendResult.getResultCode() + " " + timFriendResult.getResultInfo());
                break;

        }
    }
}
