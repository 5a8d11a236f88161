/*
 * After the server accepts a new mother tongue, copies the chosen language's code into the locally
 * saved login result so later reads of the cached user info see it.
 */
package app.chat.listener;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.module.im.activity.ChatSettingActivity;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

/**
 * 保存语言状态
 */
public class MotherTongueSaveCallback extends HttpCallback{
    public final LanguageEntity language;

    public MotherTongueSaveCallback(ChatSettingActivity activity, BaseView view, LanguageEntity language) {
        super(view);
        this.language = language;
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel model = (InsertInfoResultModel) result;
        // Assumes a login result is saved and holds a user info entity; if either is null this
        // line or the next throws.
        LoginResultEntity mUserInfoEntity = UserManager.getLoginResult();
        mUserInfoEntity.getUserInfoEntity().setMother_tongue(language.getCode());
        // The whole login result is written back, with only its mother tongue field changed.
        UserManager.saveLoginResult(mUserInfoEntity);
    }
}
