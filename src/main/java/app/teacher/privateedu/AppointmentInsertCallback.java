/*
 * Handles a successful appointment booking request for the single-assistant screen by telling the
 * user, announcing the booking to subscribers and then closing the activity.
 */
package app.teacher.privateedu;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.userinfo.SingleAssistantAppointmentActivity;
import com.pelvelin.base_lib.model.event.AssistantAppointmentEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.api.HttpCallback;
import app.ui.BaseView;

public class AppointmentInsertCallback extends HttpCallback {

    public final SingleAssistantAppointmentActivity activity;

    public AppointmentInsertCallback(SingleAssistantAppointmentActivity singleAssistantAppointmentActivity, BaseView baseView) {
        super(baseView);
        this.activity = singleAssistantAppointmentActivity;
    }

    @Override
    public void onSuccess(Object object) {
        // The response must be an InsertInfoResultModel; any other type throws ClassCastException
        // before the toast is shown.
        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) object;
        ToastUtil.toastLongMessage(this.activity.getResources().getString(R.string.Book_successfully));
        // Posting before finish lets subscribers such as AppointmentListFragment reload their
        // lists while this screen closes.
        EventBus.getDefault().post(new AssistantAppointmentEvent());
        this.activity.finish();
    }
}
