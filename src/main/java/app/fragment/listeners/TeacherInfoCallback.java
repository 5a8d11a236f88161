/*
 * Records whether the logged-in user has teacher-center master info. On success, the returned list
 * decides the is_help flag, which is then written into the cached user info and saved back through
 * UserManager.
 */
package app.fragment.listeners;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.module.mian.fragment.wholeVersion.PersonalFragmentFix2;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import java.util.List;

public class TeacherInfoCallback extends HttpCallback {
    public TeacherInfoCallback(PersonalFragmentFix2 fragment, BaseView baseView) {
        super(baseView);
    }

    @Override
    public void onSuccess(Object result) {
        TeacherCenterMasterInfoModel centerMasterInfoModel = (TeacherCenterMasterInfoModel)result;
        List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> data = centerMasterInfoModel.getData();
        UserInfoEntity userInfoEntity = UserManager.getLoginResult().getUserInfoEntity();
        LoginResultEntity loginResult = UserManager.getLoginResult();
        // A list with one or more entries sets the flag to true; a null or empty list sets it to
        // false, which clears any earlier true.
        if (data != null && data.size() > 0) {
            userInfoEntity.setIs_help(true);
        } else {
            userInfoEntity.setIs_help(false);
        }
        // The whole login result is saved, so later reads through UserManager see the new flag.
        loginResult.setUserInfoEntity(userInfoEntity);
        UserManager.saveLoginResult(loginResult);
    }
}
