/*
 * Handles a successful appointment submission by opening the success screen with the lecturer info
 * the appointment activity holds, then finishing the appointment activity so Back does not return
 * to the form.
 */
package app.lecturer.ui;

import com.jaltelin.qmore.module.me.activity.personalinfo.AppointmentPrivateEducationActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.AppointmentPrivateEducationSuccessActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class AppointmentSubmitCallback extends HttpCallback {
    public final AppointmentPrivateEducationActivity activity;

    public AppointmentSubmitCallback(AppointmentPrivateEducationActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast checks the response type; none of its fields are read.
        InsertInfoResultModel model = (InsertInfoResultModel) result;
        // The success screen gets the master info under key_data, not the submit response.
        this.activity.startActivity(AppointmentPrivateEducationSuccessActivity.class, new ExtraEntity("key_data", AppointmentPrivateEducationActivity.getMasterInfo(this.activity)));
        // Finish comes after startActivity, so the success screen is already launched.
        this.activity.finish();
    }
}
