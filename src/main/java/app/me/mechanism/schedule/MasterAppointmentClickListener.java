/*
 * Click handler for one appointment cell in the course table, with its price, type, message and
 * list fixed at construction. A free appointment (price zero or below) sends the appointment
 * request directly. A paid one shows the message for types 4 and 5. For any other type it opens
 * teacher settings only when the list is null or empty.
 */
package app.me.mechanism.schedule;

import android.view.View;

import app.base.util.ToastUtils;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.fragment.mechanism.CourseTableMechanismFragment;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

/**
 * 课程表中预约条目的点击监听。
 */
public class MasterAppointmentClickListener extends SafeClickListener {

    public final CourseTableMechanismFragment fragment;
    public final float price;
    public final int type;
    public final String message;
    public final List list;
    public final MasterAppointmentEntity appointment;

    public MasterAppointmentClickListener(CourseTableMechanismFragment fragment,
            float price, int type, String message,
            List list, MasterAppointmentEntity appointment) {
        this.fragment = fragment;
        this.price = price;
        this.type = type;
        this.message = message;
        this.list = list;
        this.appointment = appointment;
    }

    @Override
    public void onSingleClick(View view) {
        // For example, price 0 goes to sendAppointmentRequest whatever the type, while price 30
        // with type 4 only shows the message toast.
        if (price > 0) {
            switch (type) {
                case 4:
                    ToastUtils.show(fragment.getContext(), message);
                    break;
                case 5:
                    ToastUtils.show(fragment.getContext(), message);
                    break;
                default:
                    // A paid appointment of another type with a non-empty list does nothing on
                    // click.
                    if (list == null || list.size() <= 0) {
                        CourseTableMechanismFragment.openTeacherSetting(fragment, appointment);
                    }
                    break;
            }
        } else {
            CourseTableMechanismFragment.sendAppointmentRequest(fragment, appointment);
        }
    }
}
