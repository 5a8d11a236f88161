/*
 * Opens UpdateMechanismCourseOnSaleActivity to edit the course on sale shown on the detail screen.
 * It passes the appointment id and the mechanism id, and waits for a result.
 */
package app.mechanism.courseonsale.listener;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.module.me.activity.mechanism.CourseOnSaleDetailActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.UpdateMechanismCourseOnSaleActivity;

import app.ui.animation.ThrottledClickListener;

public class OpenUpdateOnSaleClickListener extends ThrottledClickListener {

    public final CourseOnSaleDetailActivity activity;
    /**
     * The mechanism id is fixed when the listener is built, not read from the appointment entity.
     */
    public final String mechanismId;

    public OpenUpdateOnSaleClickListener(CourseOnSaleDetailActivity activity, String mechanismId) {
        this.activity = activity;
        this.mechanismId = mechanismId;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(activity, UpdateMechanismCourseOnSaleActivity.class);
        // Unlike the master-detail listener, this has no null check, so the appointment entity
        // must be loaded before the view can be clicked.
        intent.putExtra("id", activity.getAppointmentEntity().getId());
        intent.putExtra("mechanism_id", mechanismId);
        // Request code 100 lets the detail activity's result handler tell that this result came
        // from the edit screen.
        activity.startActivityForResult(intent, 100);
    }
}
