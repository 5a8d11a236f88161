/*
 * Confirm-dialog listener whose OK button starts SingleAssistantAppointmentActivity for result
 * with request code 100, passing the appointment entity under the key "assistantCourseEntity".
 * Cancel does nothing.
 */
package app.teaching.appointment;

import com.jaltelin.qmore.module.me.fragment.userinfo.SingleAssistantAppointmentActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.base.util.ConfirmDialogListener;

public class AssistantAppointmentDialogListener implements ConfirmDialogListener {
    public final MasterAppointmentEntity entity;
    public final MasterAppointmentAdapter2 adapter;

    public AssistantAppointmentDialogListener(MasterAppointmentAdapter2 adapter, MasterAppointmentEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    /**
     * The adapter's context is cast to BaseActivity, so this listener needs an adapter built with
     * a BaseActivity context.
     */
    @Override
    public void okClicked() {
        ((BaseActivity) adapter.context).startActivityForResult(SingleAssistantAppointmentActivity.class,
                new ExtraEntity("assistantCourseEntity", entity), 100);
    }

    @Override
    public void cancelClicked() {

    }
}
