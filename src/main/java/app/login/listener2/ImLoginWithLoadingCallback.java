/*
 * IM login result handler for the login fragment that closes the loading indicator on both
 * outcomes, so neither success nor error leaves it open.
 */
package app.login.listener2;

import app.base.util.user.UserManager;
import app.base.util.ToastUtils;

import com.jaltelin.qmore.module.mian.fragment.login.LoginFragment;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class ImLoginWithLoadingCallback implements IMLVBLiveRoomListener.LoginCallback {
    public final LoginFragment fragment;

    public ImLoginWithLoadingCallback(LoginFragment fragment) {this.fragment = fragment;}

    @Override
    public void onError(int errorCode, String errorInfo) {
        ToastUtils.show(fragment.getContext(), errorInfo);
        fragment.closeLoading();
    }

    @Override
    public void onSuccess() {
        fragment.closeLoading();
        // Stored before notifying the fragment, so code run from onImLoginSuccess can already read
        // the flag.
        UserManager.putBoolean("is_im_login", true);
        LoginFragment.onImLoginSuccess(fragment);
    }
}
