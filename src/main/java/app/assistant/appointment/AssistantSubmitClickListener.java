/*
 * Starts an assistant appointment when the submit view is clicked. Nothing happens unless the
 * activity's checkAppointmentValid passes and its teacher adapter has a selected entity. When the
 * activity's llTitle is visible, the selected master's languages are loaded and
 * AssistantMasterLoadCallback finishes the booking. Otherwise the entity's own language and
 * identity type are stored and submitAppointment runs at once.
 */
package app.assistant.appointment;

import android.view.View;

import app.net.ApiClient;

import com.jaltelin.qmore.module.me.activity.cytaLia.assistantTeacher.AssistantCourseAppointmentActivity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentListModel.MasterAppointmentEntity;

/**
 * 预约提交点击事件
 * 验证预约有效性、加载多语言并提交预约
 */
public class AssistantSubmitClickListener implements View.OnClickListener {
    /**
     * Screen whose state is checked and updated; AssistantMasterLoadCallback reaches it through
     * this field.
     */
    public final AssistantCourseAppointmentActivity activity;

    public AssistantSubmitClickListener(AssistantCourseAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (AssistantCourseAppointmentActivity.checkAppointmentValid(activity)) {
            // The adapter and its selection are checked before either branch calls
            // getSelectedEntity(), so a click with no teacher chosen is ignored without any
            // message.
            if (AssistantCourseAppointmentActivity.getTeacherAdapter(activity) != null &&
                    AssistantCourseAppointmentActivity.getTeacherAdapter(activity).getSelectedEntity() != null) {
                if (activity.llTitle.getVisibility() == View.VISIBLE) {
                    // 标题栏可见，加载多语言
                    ApiClient.loadMasterLanguages(activity,
                            String.valueOf(AssistantCourseAppointmentActivity.getTeacherAdapter(activity).getSelectedEntity().getMaster_id()),
                            new AssistantMasterLoadCallback(this));
                } else {
                    // 否则直接提交
                    MasterAppointmentEntity masterAppointmentEntity =
                            AssistantCourseAppointmentActivity.getTeacherAdapter(activity).getSelectedEntity();
                    // Language and master type are set before submitAppointment, in the same order
                    // the language callbacks use.
                    AssistantCourseAppointmentActivity.setLanguage(activity, masterAppointmentEntity.getLanguage());
                    AssistantCourseAppointmentActivity.setMasterType(activity, masterAppointmentEntity.getIdentity_type());
                    AssistantCourseAppointmentActivity.submitAppointment(activity);
                }
            }
        }
    }
}
