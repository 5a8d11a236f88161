/*
 * Starts the course-subscription screen from the floating button of the live study course list,
 * passing one bean that holds the fragment's entity and the current time.
 */
package app.mine.cytalia.live;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.cytaLia.liveteacher.LiveCourseSubscriptionActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.ClassArrageBean;

import java.util.Date;

// inner class of LiveStudyCourseFragment
public class CourseAppointmentClickListener extends SafeClickListener {
    public final LiveStudyCourseFragment fragment;

    public CourseAppointmentClickListener(LiveStudyCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View v) {
        ClassArrageBean classArrageBean = new ClassArrageBean(LiveStudyCourseFragment.getCytaLiaEntity(fragment), new Date());
        // Request code 100 is the value LiveStudyCourseFragment.onActivityResult checks, so
        // returning from this screen reloads the course list.
        fragment.startActivityForResult(LiveCourseSubscriptionActivity.class, new ExtraEntity("KEY_COURSEAPPOINTMENT", classArrageBean), 100);
    }
}
