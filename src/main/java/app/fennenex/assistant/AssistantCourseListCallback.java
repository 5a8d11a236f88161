/*
 * Handles a successful course-list response for the class-arrangement screen by storing the
 * response's data on the activity and then building the activity's adapters.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.AssistantCourseModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class AssistantCourseListCallback extends HttpCallback {
    public final AssistantClassArrangeActivity activity;

    public AssistantCourseListCallback(AssistantClassArrangeActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        JsonListResult result = (AssistantCourseModel) response;
        // The appointments are stored before initAdapters runs, so adapters built there can read
        // this response's data rather than an earlier list.
        AssistantClassArrangeActivity.setAppointments(this.activity, result.getData());
        AssistantClassArrangeActivity.initAdapters(this.activity);
    }
}
