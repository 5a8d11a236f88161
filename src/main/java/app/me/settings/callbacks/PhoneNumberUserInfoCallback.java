/*
 * Passes the user entity from a user-info response to PhoneNumberActivity through its static
 * setUserInfo method.
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.module.me.activity.setting.PhoneNumberActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * 获取登陆着信息回调
 */
public class PhoneNumberUserInfoCallback extends HttpCallback<UserInfoModel> {

    public final PhoneNumberActivity activity;

    public PhoneNumberUserInfoCallback(PhoneNumberActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoModel userInfo) {
        UserInfoEntity userInfoEntity = userInfo.getData();
        // Null data is skipped, so a response without a user entity keeps whatever the activity
        // already holds.
        if (userInfoEntity != null) {
            PhoneNumberActivity.setUserInfo(activity, userInfoEntity);
        }
    }
}
