/*
 * After the server accepts a mother-tongue change, it writes the chosen language's code into the
 * stored login result so later reads from UserManager see the new value.
 */
package dynamic.detail.callbacks;

import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.base.util.user.UserManager;
import app.ui.BaseView;

// 更新母语接口回调
public class MotherTongueUpdateCallback extends HttpCallback {
    /**
     * The chosen language; only its code is written.
     */
    public final LanguageEntity language;

    public MotherTongueUpdateCallback(DynamicDetailActivity activity, BaseView baseView, LanguageEntity language) {
        super(baseView);
        this.language = language;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) response;
        LoginResultEntity loginResultEntity = UserManager.getLoginResult();
        UserInfoEntity userInfoEntity = loginResultEntity.getUserInfoEntity();
        // The user entity is changed and then set back on the login result before saving, so the
        // saved result carries the new code whether or not getUserInfoEntity returned a copy.
        userInfoEntity.setMother_tongue(language.getCode());
        loginResultEntity.setUserInfoEntity(userInfoEntity);
        UserManager.saveLoginResult(loginResultEntity);
    }
}
