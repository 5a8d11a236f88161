/*
 * Handles the server reply to the course insert that AppointmentSubmitter2 sends. On success it
 * marks the activity as committed, shows the success toast and closes the screen. The loading
 * indicator is also closed when the call completes.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.InsertMechanismMasterAppointmentActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class AppointmentSubmitCallback2 extends HttpCallback<InsertInfoResultModel> {

    public final AppointmentSubmitter2 submitter;

    public AppointmentSubmitCallback2(AppointmentSubmitter2 appointmentSubmitter2, BaseView baseView) {
        super(baseView);
        this.submitter = appointmentSubmitter2;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        this.submitter.activity.closeLoading();
    }

    @Override
    public void onSuccess(InsertInfoResultModel model) {
        // Set before finish so that a repeated upload success in AppointmentSubmitter2 sees the
        // flag and sends no second insert.
        InsertMechanismMasterAppointmentActivity.setCommitted(this.submitter.activity, true);
        CommonUtils.showToast(this.submitter.activity, R.string.commit_success, this.submitter.activity);
        this.submitter.activity.closeLoading();
        this.submitter.activity.finish();
    }
}
