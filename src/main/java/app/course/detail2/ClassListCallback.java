/*
 * On success the response is cast to UserClassListModel and passed, together with this callback's
 * holder, to the holder's static bindUserClassesStatic. A response of any other type throws
 * ClassCastException at the cast.
 */
package app.course.detail2;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.UserClassListModel;

/**
 * Describe: 获取约课信息回调
 */
public class ClassListCallback extends HttpCallback {
    public final LiveCourseDetailHolder holder;

    public ClassListCallback(LiveCourseDetailHolder holder, BaseView baseView) {
        super(baseView);
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object entity) {
        UserClassListModel result = (UserClassListModel) entity;
        LiveCourseDetailHolder.bindUserClassesStatic(holder, result);//重新绑定
    }
}
