/*
 * Handles a successful appointment submission. It posts a RefreshUserScheduleEvent on the default
 * EventBus so its subscribers can reload the schedule, shows a long "success" toast, and then
 * finishes the appointment screen it was built with.
 */
package app.assistant.appointment;

import org.greenrobot.eventbus.EventBus;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.me.activity.cytaLia.assistantTeacher.AssistantCourseAppointmentActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.pelvelin.base_lib.model.personal.RefreshUserScheduleEvent;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 预约提交成功回调
 */
public class AssistantAppointmentSuccessCallback extends HttpCallback {
    /**
     * Screen to close on success; the BaseView given beside it goes to HttpCallback.
     */
    public final AssistantCourseAppointmentActivity activity;

    public AssistantAppointmentSuccessCallback(AssistantCourseAppointmentActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel model = (InsertInfoResultModel) response;
        EventBus.getDefault().post(new RefreshUserScheduleEvent());
        ToastUtil.toastLongMessage("success");
        activity.finish();
    }
}
