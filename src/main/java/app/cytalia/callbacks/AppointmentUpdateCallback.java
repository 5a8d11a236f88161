/*
 * Handles the server reply to an appointment update started from UpdateAppointmentCourseActivity.
 * On success it shows a toast, posts a RefreshUserScheduleEvent on the default EventBus so that
 * schedule subscribers reload, and closes the activity.
 */
package app.cytalia.callbacks;

import app.api.HttpCallback;
import app.base.util.ToastUtils;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.UpdateAppointmentCourseActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.pelvelin.base_lib.model.personal.RefreshUserScheduleEvent;

/**
 * 预约更新callback
 *
 */
public class AppointmentUpdateCallback extends HttpCallback {

    /**
     * The activity supplies the resources for the toast, and it is finished once the update
     * succeeds.
     */
    public final UpdateAppointmentCourseActivity activity;

    public AppointmentUpdateCallback(UpdateAppointmentCourseActivity activity, BaseView loadingIndicator) {
        super(loadingIndicator);
        this.activity=activity;
    }

    @Override
    public void onSuccess(Object object) {
        // This cast throws ClassCastException if the reply is not an InsertInfoResultModel.
        InsertInfoResultModel result = (InsertInfoResultModel) object;
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.add_friend_tip_success));



        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshUserScheduleEvent());//发送事件刷新日程
        activity.finish();
    }
}
