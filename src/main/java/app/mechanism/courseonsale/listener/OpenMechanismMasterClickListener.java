/*
 * Opens MechanismMasterDetailActivity for the teacher of the appointment shown on the
 * course-on-sale detail screen. The mechanism id and master id taken from the loaded appointment
 * entity are passed as String extras.
 */
package app.mechanism.courseonsale.listener;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.module.me.activity.mechanism.CourseOnSaleDetailActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.MechanismMasterDetailActivity;

import app.ui.animation.ThrottledClickListener;

public class OpenMechanismMasterClickListener extends ThrottledClickListener {
    public final CourseOnSaleDetailActivity activity;

    public OpenMechanismMasterClickListener(CourseOnSaleDetailActivity activity) {this.activity = activity;}

    @Override
    public void onNoDoubleClick(View v) {

        // Until the detail request has stored an entity, a click does nothing, because the entity
        // may not be loaded yet when the view is tapped.
        if (activity.getAppointmentEntity() == null) {
            return;
        }

        String mechanism_id = activity.getAppointmentEntity().getMechanism_id();
        //机构老师

        Intent intent = new Intent(activity, MechanismMasterDetailActivity.class);
        intent.putExtra("mechanism_id", mechanism_id);
        // The master id is turned into a String with String.valueOf, so the detail screen reads
        // both extras as strings.
        intent.putExtra("user_id", String.valueOf(
                activity.getAppointmentEntity()
                        .getMaster_id()));
        activity.startActivity(intent);
    }
}
