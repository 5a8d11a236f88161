/*
 * Completes the code-login flow after the IM login: success goes to
 * CodeLoginFragment.onImLoginSuccess, while an error shows the SDK message and closes the loading
 * indicator.
 */
package app.login.listener2;

import app.base.util.ToastUtils;

import com.jaltelin.qmore.module.mian.fragment.login.CodeLoginFragment;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class LoginResultImCallback implements IMLVBLiveRoomListener.LoginCallback {
    public final LoginResultCallback owner;

    public LoginResultImCallback(LoginResultCallback loginResultCallback) {
        owner = loginResultCallback;
    }

    @Override
    public void onError(int errorCode, String errorInfo) {
        ToastUtils.showText(owner.fragment.getContext(), errorInfo);
        // The loading indicator is closed here only on the error path.
        owner.fragment.closeLoading();
    }

    @Override
    public void onSuccess() {
        CodeLoginFragment.onImLoginSuccess(owner.fragment);
    }
}
