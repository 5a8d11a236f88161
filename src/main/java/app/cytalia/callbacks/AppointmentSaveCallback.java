/*
 * Handles a successful save response on the appointment update screen. It shows a success toast,
 * posts a RefreshUserScheduleEvent on the default EventBus so schedule subscribers can reload, and
 * then closes the activity.
 */
package app.cytalia.callbacks;

import app.base.util.ToastUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.UpdateAppointmentCourseActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.pelvelin.base_lib.model.personal.RefreshUserScheduleEvent;
import app.api.HttpCallback;
import app.ui.BaseView;

public class AppointmentSaveCallback extends HttpCallback {
    public final UpdateAppointmentCourseActivity activity;

    public AppointmentSaveCallback(UpdateAppointmentCourseActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }


    @Override
    public void onSuccess(Object model) {
        // The cast throws ClassCastException if the response is any other type.
        InsertInfoResultModel resultModel = (InsertInfoResultModel) model;

        ToastUtils.show(activity, activity.getResources().getString(R.string.add_friend_tip_success));
        //更新个人日程
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshUserScheduleEvent());
        activity.finish();
    }

}
