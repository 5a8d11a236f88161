/*
 * Opens a booked lesson when its status label reads the class-has-begun text, choosing one of four
 * ApiClient entry points from the lesson's group type and its number of connected people; any
 * other label shows the not-available message. The label is the only gate: the countdown timers in
 * this package write that text when their time runs out, so a click before then only shows the
 * message.
 */
package app.mine.simplify;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.net.ApiClient;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedCourseTableFragment;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.TodayUserAppointmentModel;

import app.ui.animation.ThrottledClickListener;

import app.common.CommonUtils;

/**
 * 点击事件
 */
public class CourseAppointmentClickListener extends ThrottledClickListener {
    public final SimplifiedCourseTableFragment fragment;
    public final TextView statusView;
    public final TodayUserAppointmentModel.MapBean mapBean;

    public CourseAppointmentClickListener(SimplifiedCourseTableFragment fragment, TextView statusView,
                                          TodayUserAppointmentModel.MapBean mapBean) {
        this.fragment = fragment;
        this.statusView = statusView;
        this.mapBean = mapBean;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String status = statusView.getText().toString();
        // The test compares displayed text with the localized resource, so both must come from the
        // same string; any other label, an empty one included, falls to the message branch.
        if (status.equals(fragment.getResources().getString(R.string.Class_time_has_begun))) {
            // With no appointment entity attached, a click on a begun lesson does nothing and
            // shows no message.
            if (mapBean.masterAppointmentEntity != null) {
                MasterAppointmentEntity appointmentEntity = mapBean.masterAppointmentEntity;
                String groupType = appointmentEntity.getGroup_type();
                // A lesson that gives no count opens one-to-one, as in the study centre.
                int connectPeoplenum = appointmentEntity.getConnect_peoplenum() != null ? appointmentEntity.getConnect_peoplenum() : 1;
                // Worked cases: multi_media with 3 people enters the multi-media group, and
                // multi_media with 1 or no count enters multi-media one-to-one; any other group
                // type, null included, enters one-to-one only for exactly 1 and a group room for
                // every other count, 0 and 2 alike.
                if ("multi_media".equals(groupType)) {
                    if (connectPeoplenum > 1) {
                        ApiClient.enterMultiMediaGroup(fragment.getContext(), appointmentEntity);
                    } else {
                        ApiClient.enterMultiMediaOneToOne(fragment.getContext(), appointmentEntity);
                    }
                } else {
                    if (connectPeoplenum == 1) {
                        ApiClient.enterOneToOne(fragment.getContext(), appointmentEntity);
                    } else {
                        ApiClient.enterGroup(fragment.getContext(), appointmentEntity);
                    }
                }
            }
        } else {
            FragmentActivity context = fragment.getActivity();
            CommonUtils.showMessage(fragment, R.string.Appointment_course_not_available, context);
        }
    }
}
