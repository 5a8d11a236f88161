/*
 * Replaces the cached user info with the freshly fetched entity, keeps the locally stored is_help
 * flag, saves the result, and then shows the new info on the UserView.
 */
package app.login.presenter;

import app.api.HttpCallback;

import app.ui.BaseView;
import app.base.util.user.UserManager;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

public class UserInfoCallback extends HttpCallback {
    public final UserPresenter presenter;

    public UserInfoCallback(UserPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        UserInfoModel resp = (UserInfoModel) response;
        UserInfoEntity userInfo = resp.getData();

        // When the response has no data, nothing is saved and the view is not updated.
        if (userInfo != null) {
            LoginResultEntity resultEntity = UserManager.getLoginResult();
            // The server entity replaces the cached one completely. Copying is_help across first
            // keeps the locally held flag rather than whatever the response contained.
            userInfo.setIs_help(resultEntity.getUserInfoEntity().isIs_help());
            resultEntity.setUserInfoEntity(userInfo);
            UserManager.saveLoginResult(resultEntity);

            ((UserView) presenter.view).showUserInfo(userInfo);
        }
    }
}
