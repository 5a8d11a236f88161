/*
 * Receives the result of the IM login started from the splash screen: success goes straight to
 * SplashActivity.goToMain, while failure hands the error text to a LoginFailureRunnable run on the
 * UI thread.
 */
package app.guide;

import com.jaltelin.qmore.module.mian.activity.SplashActivity;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

public class ImLoginCallback implements IMLVBLiveRoomListener.LoginCallback {

    public final SplashActivity splash;

    public ImLoginCallback(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void onError(int errCode, final String errInfo) {
        splash.runOnUiThread(new LoginFailureRunnable(this, errInfo));
    }

    @Override
    public void onSuccess() {
        SplashActivity.goToMain(splash);
    }

}
