package app.login.listener;

import android.widget.Toast;

import app.api.HttpCallback;
import app.base.util.user.UserManager;
import app.net.ApiClient;
import app.ui.BaseView;

import com.jaltelin.qmore.module.mian.activity.login.WxLoginBindingPhoneNumberActivity;
import com.pelvelin.base_lib.model.login.WxLoginModel;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

/**
 * The phone number is bound to the WeChat account and the user logged in: the login is kept, IM
 * is logged in, and the app goes on to MainActivity.
 */
public class AgreementCallback extends HttpCallback<WxLoginModel> {
    public final WxLoginBindingPhoneNumberActivity activity;

    public AgreementCallback(WxLoginBindingPhoneNumberActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(WxLoginModel model) {
        UserManager.saveWxLogin(model.getData());
        ApiClient.loginIm(activity, new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                Toast.makeText(activity, errorInfo, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                WxLoginBindingPhoneNumberActivity.openMainActivity(activity);
            }
        });
    }
}
