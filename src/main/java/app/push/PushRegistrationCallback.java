/*
 * Stores the registration id reported by the push SDK in UserManager.registrationId; the result is
 * cast to String, so any other type throws ClassCastException.
 */
package app.push;

import app.base.util.user.UserManager;

import com.mob.pushsdk.MobPushCallback;

/**
 * 类描述：处理设备注册
 */
public class PushRegistrationCallback implements MobPushCallback {

    public static final String tag = "b";

    @Override
    public void onCallback(Object result) {
        String registrationId = (String) result;
        // 仅拼接日志文本，不输出
        String message = "RegistrationId: " + registrationId;
        UserManager.registrationId = registrationId;
    }

}
