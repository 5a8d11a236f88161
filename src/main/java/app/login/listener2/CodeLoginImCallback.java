/*
 * Receives the IM login result started by WxLoginCallback once WeChat login data is saved; success
 * hands the owner's fragment to CodeLoginFragment.onImLoginSuccess, errors trigger nothing here.
 */
package app.login.listener2;

import com.jaltelin.qmore.module.mian.fragment.login.CodeLoginFragment;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class CodeLoginImCallback implements IMLVBLiveRoomListener.LoginCallback {
    public final WxLoginCallback owner;

    public CodeLoginImCallback(WxLoginCallback wxLoginCallback) {
        owner = wxLoginCallback;
    }

    @Override
    public void onSuccess() {
        CodeLoginFragment.onImLoginSuccess(owner.fragment);
    }

    @Override
    public void onError(int errorCode, String errorInfo) {
    }
}
