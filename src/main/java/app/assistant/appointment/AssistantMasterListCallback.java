/*
 * Fills the assistant list once the request succeeds. It unwraps the MasterAppointmentListModel
 * and hands its entity list to the activity's teacher adapter, which AssistantSubmitClickListener
 * later asks for the selected entity.
 */
package app.assistant.appointment;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.me.activity.cytaLia.assistantTeacher.AssistantCourseAppointmentActivity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentListModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentListModel.MasterAppointmentEntity;

import java.util.List;

/**
 * 助教列表加载成功回调
 */
public class AssistantMasterListCallback extends HttpCallback {
    public final AssistantCourseAppointmentActivity activity;

    public AssistantMasterListCallback(AssistantCourseAppointmentActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // The response is cast directly, so a response of any other type throws
        // ClassCastException.
        List<MasterAppointmentEntity> masterData = ((MasterAppointmentListModel) response).getData();
        AssistantCourseAppointmentActivity.getTeacherAdapter(activity).setData(masterData);
    }
}
