/*
 * Handles the reply to the update request built by CourseOnSaleSubmitTask. It reaches the editing
 * activity through the task's owner chain, closes loading, finishes the screen and announces the
 * change on the default EventBus.
 */
package app.mechanism.courseonsale.listener;

import com.pelvelin.base_lib.model.event.CoursesOnSaleEventBus;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import org.greenrobot.eventbus.EventBus;

import app.api.HttpCallback;
import app.ui.BaseView;

public class CourseOnSaleSubmitCallback extends HttpCallback {
    public final CourseOnSaleSubmitTask owner;

    public CourseOnSaleSubmitCallback(CourseOnSaleSubmitTask owner, BaseView baseView) {
        super(baseView);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        InsertInfoResultModel model = (InsertInfoResultModel) data;
        owner.owner.activity.closeLoading();
        owner.owner.activity.finish();

        // Any subscriber to CoursesOnSaleEventBus is notified after the editing screen has been
        // finished.
        EventBus.getDefault().post(new CoursesOnSaleEventBus());
    }

    @Override
    public void onComplete() {
        // The loading view is closed here as well as in onSuccess.
        owner.owner.activity.closeLoading();
    }
}
