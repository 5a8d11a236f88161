/*
 * Login callback wrapper that forwards errors and success to the wrapped callback unchanged, and
 * does nothing for either outcome when the wrapped callback is null.
 */
package app.im.wrapper;

import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public final class LoginCallbackWrapper implements IMLVBLiveRoomListener.LoginCallback {

    public final IMLVBLiveRoomListener.LoginCallback callback;

    public LoginCallbackWrapper(IMLVBLiveRoomListener.LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
