/*
 * Receives the user-info response for AccountSecurityActivity and hands the contained user entity
 * to the activity through its static setUserInfo method.
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.module.me.activity.setting.AccountSecurityActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class AccountSecurityUserInfoCallback extends HttpCallback<UserInfoModel> {

    public final AccountSecurityActivity activity;

    public AccountSecurityUserInfoCallback(AccountSecurityActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    /**
     * 获取用户信息成功！
     */
    @Override
    public void onSuccess(UserInfoModel mData) {
        final UserInfoEntity userInfo = mData.getData();
        // A response whose data is null leaves the activity's current user info untouched instead
        // of overwriting it with null.
        if (userInfo != null) {
            AccountSecurityActivity.setUserInfo(activity, userInfo);
        }
    }
}
