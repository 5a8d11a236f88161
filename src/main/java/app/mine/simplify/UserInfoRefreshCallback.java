/*
 * Stores a refreshed user entity on the saved login result and then redraws the Me screen's user
 * section through bindUserInfo. A response with null data leaves both the stored result and the
 * screen unchanged.
 */
package app.mine.simplify;

import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedMeFragment;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

import app.api.HttpCallback;

import app.base.util.user.UserManager;

import app.ui.BaseView;

/**
 * 刷新
 */
public class UserInfoRefreshCallback extends HttpCallback {
    public final SimplifiedMeFragment fragment;

    public UserInfoRefreshCallback(SimplifiedMeFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        UserInfoModel userInfoModel = (UserInfoModel) response;
        UserInfoEntity infoEntity = userInfoModel.getData();
        if (infoEntity != null) {
            // Saving comes before binding, so anything the bind step reads from UserManager is
            // already current.
            LoginResultEntity resultEntity = UserManager.getLoginResult();
            resultEntity.setUserInfoEntity(infoEntity);
            UserManager.saveLoginResult(resultEntity);
            SimplifiedMeFragment.bindUserInfo(fragment);
        }
    }
}
