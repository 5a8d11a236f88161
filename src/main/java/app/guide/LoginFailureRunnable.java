/*
 * Posted to the UI thread by ImLoginCallback after a failed IM login; it reaches the splash
 * activity through that callback.
 */
package app.guide;

import app.base.util.user.UserManager;
import app.common.CommonUtils;
import com.jaltelin.qmore.module.mian.activity.SplashActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 登录失败时提示，清除登录信息并继续跳转
 */
public class LoginFailureRunnable implements Runnable {

    public final ImLoginCallback parent;

    public final String errorMessage;

    public LoginFailureRunnable(ImLoginCallback parent, String errorMessage) {
        this.parent = parent;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {

        // The toast shows the fixed prefix followed by the error text, and login info is cleared
        // before navigateNext is called, so it is already gone when navigation proceeds.
        ToastUtil.toastLongMessage(CommonUtils.newBuilder("登录失败,").append(errorMessage).toString());
        UserManager.clearLoginInfo();
        SplashActivity.navigateNext(parent.splash);
    }

}
