/*
 * Completes saving the user's mother tongue once the server reports success. The language code is
 * written into the locally stored login result, the screen reloads its data, and a success toast
 * appears. The chosen LanguageEntity is captured at construction, so the code stored is the one
 * selected when the request was made.
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.setting.MotherTongueSettingActivity;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.user.UserManager;
import app.common.CommonUtils;

public class MotherTongueSaveCallback extends HttpCallback {
    public final MotherTongueSettingActivity activity;
    public final LanguageEntity entity;

    public MotherTongueSaveCallback(MotherTongueSettingActivity activity, BaseView baseView,
                                    LanguageEntity entity) {
        super(baseView);
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onSuccess(Object data) {
        InsertInfoResultModel resultModel = (InsertInfoResultModel) data;

        // Read, change and save back the whole login result, because the user info lives inside
        // it.
        LoginResultEntity loginResultEntity = UserManager.getLoginResult();
        UserInfoEntity userInfo = loginResultEntity.getUserInfoEntity();
        userInfo.setMother_tongue(entity.getCode());
        loginResultEntity.setUserInfoEntity(userInfo);
        UserManager.saveLoginResult(loginResultEntity);

        // The reload comes after the save, so the stored copy already holds the new code.
        this.activity.initData();
        CommonUtils.showResToast(activity, R.string.Set_successfully, activity);
    }
}
