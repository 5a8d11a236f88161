/*
 * IM login result handler for the password-login fragment: errors are shown as a toast with the
 * SDK message, and success goes to LoginFragment.onImLoginSuccess.
 */
package app.login.listener2;

import app.base.util.ToastUtils;

import com.jaltelin.qmore.module.mian.fragment.login.LoginFragment;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class ImLoginSimpleCallback implements IMLVBLiveRoomListener.LoginCallback {
    public final LoginFragment fragment;

    public ImLoginSimpleCallback(LoginFragment fragment) { this.fragment = fragment;}

    @Override
    public void onError(int errorCode, String errorInfo) {
        ToastUtils.show(fragment.getContext(), errorInfo);
    }

    @Override
    public void onSuccess() {
        LoginFragment.onImLoginSuccess(fragment);
    }
}
