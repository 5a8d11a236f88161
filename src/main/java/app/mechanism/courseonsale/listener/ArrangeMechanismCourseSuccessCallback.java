/*
 * Reacts to a successful course-arrangement request by showing the success toast and closing the
 * arranging activity, which returns the user to the screen underneath.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.ArrangeMechanismCourseActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class ArrangeMechanismCourseSuccessCallback extends HttpCallback {
    public final ArrangeMechanismCourseActivity activity;

    public ArrangeMechanismCourseSuccessCallback(ArrangeMechanismCourseActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        InsertInfoResultModel entity = (InsertInfoResultModel) data;
        // The activity is passed both as the toast context and as the last argument of
        // CommonUtils.showToast.
        CommonUtils.showToast(activity, R.string.course_arrangement_successful, activity);
        // Runs after the toast call, so the message is shown as the screen closes.
        activity.finish();
    }
}
