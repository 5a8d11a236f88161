/*
 * Receives the user-info response for the email screen and passes its UserInfoEntity to the
 * activity's showEmail for display.
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.module.me.activity.setting.EmailActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class EmailUserInfoObserver extends HttpCallback<UserInfoModel> {

    public final EmailActivity activity;

    public EmailUserInfoObserver(EmailActivity emailActivity, BaseView view) {
        super(view);
        this.activity = emailActivity;
    }


    @Override
    public void onSuccess(UserInfoModel model) {
        UserInfoEntity userInfoEntity = model.getData();
        // A response without a data entity is ignored and the screen is left unchanged, so
        // showEmail never receives null.
        if (userInfoEntity != null){
            activity.showEmail(userInfoEntity);
        }
    }
}
