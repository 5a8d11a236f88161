/*
 * Stores the user info from a successful HTTP response on the activity, where click handlers such
 * as StartChatClickListener later read it.
 */
package app.lecturer.ui;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class UserInfoCallback extends HttpCallback {
    public final UserAssistantTeacherDetailActivity activity;

    public UserInfoCallback(UserAssistantTeacherDetailActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object rest) {
        UserInfoModel userInfoModel = (UserInfoModel) rest;
        // The response must be a UserInfoModel whose data is a UserInfoEntity, or the casts throw.
        UserAssistantTeacherDetailActivity.setUserInfo(this.activity, (UserInfoEntity) userInfoModel.getData());
    }
}
