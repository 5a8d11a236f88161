/*
 * Network callback for the course list on the arranging screen. On success the response's data is
 * stored as the activity's appointments and the adapters are rebuilt.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.ArrangeMechanismCourseActivity;
import com.pelvelin.base_lib.model.personal.AssistantCourseModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class CourseListCallback extends HttpCallback {

	public CourseListCallback(ArrangeMechanismCourseActivity activity, BaseView baseView) {
		super(baseView);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object model) {
		AssistantCourseModel result = (AssistantCourseModel) model;

		// The new data is stored before the rebuild, so the adapters are rebuilt only once it is
		// in place.
		ArrangeMechanismCourseActivity.setAppointments(this.activity, result.getData());
		ArrangeMechanismCourseActivity.rebuildAdapters(this.activity);
	}

	public final ArrangeMechanismCourseActivity activity;
}
