/*
 * Receives the user info response for the password recovery screen. When the model carries a
 * UserInfoEntity, it passes it with the activity to PasswordBackActivity.onUserInfoLoaded.
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.module.me.activity.setting.PasswordBackActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class UserInfoLoadCallback extends HttpCallback {
    public final PasswordBackActivity activity;

    public UserInfoLoadCallback(PasswordBackActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        UserInfoModel resultModel = (UserInfoModel) data;
        UserInfoEntity userInfoEntity = resultModel.getData();
        // A reply whose data is null is ignored, and the screen stays as it was.
        if (null != userInfoEntity) {
            PasswordBackActivity.onUserInfoLoaded(this.activity, userInfoEntity);
        }
    }
}
