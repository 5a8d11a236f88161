/*
 * Success handler for the user-info request on the lecturer detail screen. It casts the response
 * to UserInfoModel and passes its data to the activity's static setUserInfo. Failures fall through
 * to inherited HttpCallback handling.
 */
package app.lecturer.ui;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

public class UserInfoLoadCallback extends HttpCallback {
    public final UserLiveClassLecturerDetailActivity activity;

    public UserInfoLoadCallback(UserLiveClassLecturerDetailActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        UserInfoModel model = (UserInfoModel) result;
        UserLiveClassLecturerDetailActivity.setUserInfo(activity, model.getData());
    }
}
