/*
 * HTTP callback built with a ContactUserClickListener. On success it casts the result to
 * InsertInfoResultModel and posts a PrivateEducationBeginCourseEvent on the default EventBus.
 */
package app.teaching.appointment;

import com.pelvelin.base_lib.model.event.PrivateEducationBeginCourseEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import org.greenrobot.eventbus.EventBus;

import app.api.HttpCallback;
import app.ui.BaseView;

public class CourseBeginSubmitCallback extends HttpCallback {
    public CourseBeginSubmitCallback(ContactUserClickListener contactUserClickListener, BaseView baseView) {
        super(baseView);
    }

    @Override
    public void onSuccess(Object result) {
        // A result of another type throws here, so no event is posted.
        InsertInfoResultModel mInsertInfoResultModel = (InsertInfoResultModel) result;
        // 发送开课事件
        EventBus.getDefault().post(new PrivateEducationBeginCourseEvent());
    }
}
