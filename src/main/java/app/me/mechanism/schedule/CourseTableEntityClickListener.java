/*
 * Binds one appointment entity to a course table fragment so that a single click on the view
 * passes both to the fragment's static cancelClass.
 */
package app.me.mechanism.schedule;

import android.view.View;

import com.jaltelin.qmore.module.me.fragment.mechanism.CourseTableMechanismFragment;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.ui.text.SafeClickListener;

public class CourseTableEntityClickListener extends SafeClickListener {

    public final CourseTableMechanismFragment fragment;

    public final MasterAppointmentEntity entity;

    public CourseTableEntityClickListener(CourseTableMechanismFragment fragment, MasterAppointmentEntity entity) {
        super();
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onSingleClick(View v) {
        // The fragment and entity are fixed at construction, so each row needs its own listener
        // instance.
        CourseTableMechanismFragment.cancelClass(fragment, entity);
    }
}
