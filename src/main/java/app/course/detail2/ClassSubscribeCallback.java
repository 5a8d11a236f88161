/*
 * Toggles the user's booking of the holder's appointment, based on the class list the server
 * returns. The list is first stored on the holder. If the list is empty, the appointment is booked
 * with addUserClass and UnsubscribeCallback handles the result. Otherwise the first class in the
 * list is removed with removeUserClass and SubscribeCallback handles the result.
 */
package app.course.detail2;

import app.net.ApiClient;

import app.api.HttpCallback;

import app.common.CommonUtils;
import app.ui.BaseView;
import app.base.util.user.UserManager;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.UserClassListModel;

/**
 * Describe: 处理约课监听回调
 */
public class ClassSubscribeCallback extends HttpCallback {

    public final LiveCourseDetailHolder holder;
    /**
     * Gives the token for the add request; the remove request reads its token from UserManager
     * instead.
     */
    public final LoginResultEntity loginEntity;

    public ClassSubscribeCallback(LiveCourseDetailHolder holder, BaseView baseView, LoginResultEntity loginEntity) {
        super(baseView);
        this.holder = holder;
        this.loginEntity = loginEntity;
    }

    @Override
    public void onSuccess(Object entity) {
        UserClassListModel model = (UserClassListModel) entity;
        LiveCourseDetailHolder.setUserClasses(holder, model.getData());
        if (LiveCourseDetailHolder.getUserClasses(holder) == null || LiveCourseDetailHolder.getUserClasses(holder).size() == 0) {
            // With no appointment there is nothing to book, so no request is sent.
            if (LiveCourseDetailHolder.getAppointment(holder) == null) {
                return;
            }
            ApiClient.addUserClass(loginEntity.getUserToken(), CommonUtils.getUserId(), LiveCourseDetailHolder.getAppointment(holder).getId(), new UnsubscribeCallback(this, null));

        } else {
            UserClassListModel.UserClassEntity userClass = (UserClassListModel.UserClassEntity) LiveCourseDetailHolder.getUserClasses(holder).get(0);
            ApiClient.removeUserClass(UserManager.getLoginEntity().getUserToken(), String.valueOf(userClass.getId()), new SubscribeCallback(this, null));
        }
    }
}
