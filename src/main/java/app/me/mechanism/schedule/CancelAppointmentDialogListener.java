/*
 * Reacts to the cancel-appointment confirm dialog. On OK it reads the current user token and asks
 * the API to delete this appointment by its id. It passes a CancelAppointmentCallback holding this
 * listener, so the fragment can show a toast and reload. Cancel does nothing.
 */
package app.me.mechanism.schedule;

import app.base.util.ConfirmDialogListener;
import app.base.util.user.UserManager;

import app.net.ApiClient;

import com.jaltelin.qmore.module.me.fragment.mechanism.CourseTableMechanismFragment;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

/**
 * 取消预约确认对话框的监听：确认后以当前用户 token 发起取消请求。
 */
public class CancelAppointmentDialogListener implements ConfirmDialogListener {

    public final CourseTableMechanismFragment fragment;
    public final MasterAppointmentEntity appointment;

    public CancelAppointmentDialogListener(CourseTableMechanismFragment fragment,
            MasterAppointmentEntity appointment) {
        this.fragment = fragment;
        this.appointment = appointment;
    }

    @Override
    public void okClicked() {
        String token = UserManager.getInstance().getUserToken();
        // The callback is built with no BaseView and reaches the fragment only through this
        // listener's public fields.
        ApiClient.deleteMasterAppointment(token, appointment.getId(), new CancelAppointmentCallback(this, null));
    }

    @Override
    public void cancelClicked() {
    }
}
