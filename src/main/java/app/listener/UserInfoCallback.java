/*
 * Refreshes the stored login record with user info from a response: the new UserInfoEntity is set
 * on the LoginResultEntity from UserManager, and that record is saved back.
 */
package app.listener;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.user.UserManager;
import com.jaltelin.qmore.module.mian.QmoreApplication;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

public class UserInfoCallback extends HttpCallback {

    public UserInfoCallback(QmoreApplication application, BaseView view) {
        super(view);
    }

    @Override
    public void onSuccess(Object response){
        UserInfoModel model = (UserInfoModel)response;

        UserInfoEntity userInfoEntity = model.getData();

        // A null data field skips the update and leaves UserManager's record as it was.
        if(userInfoEntity != null) {

            LoginResultEntity loginEntity = UserManager.getLoginResult();
            loginEntity.setUserInfoEntity(userInfoEntity);
            UserManager.saveLoginResult(loginEntity);

        }

    }

}
