/*
 * Click handler for the popup's centre button: it opens the appointment view for the stored entity
 * and then closes the shared popup.
 */
package app.classroom.ui;

import android.view.View;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.ui.text.SafeClickListener;
import app.net.ApiClient;

/**
 * 预约课程弹窗中间按钮的点击事件
 */
public class CourseEntryClick extends SafeClickListener {
    /**
     * Holder
     */
    public final AppointmentPopupCallback holder;
    /**
     * 预约实体类
     */
    public final MasterAppointmentEntity entity;

    public CourseEntryClick(AppointmentPopupCallback holder, MasterAppointmentEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onSingleClick(View view) {
        // The appointment is shown before the popup is dismissed; both booleans are passed through
        // to ApiClient unchanged.
        ApiClient.showAppointment(holder.context, entity, false, true);
        ApiClient.popup.dismiss();
    }
}
