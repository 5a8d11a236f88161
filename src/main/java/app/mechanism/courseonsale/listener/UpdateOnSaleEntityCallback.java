/*
 * Fills the edit screen for a course on sale from the server response. It casts the result to
 * MechanismAppointmentModel and passes the first entry to the activity's applyAppointment.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.UpdateMechanismCourseOnSaleActivity;
import com.pelvelin.base_lib.model.personal.MechanismAppointmentModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class UpdateOnSaleEntityCallback extends HttpCallback {
    public final UpdateMechanismCourseOnSaleActivity activity;

    public UpdateOnSaleEntityCallback(UpdateMechanismCourseOnSaleActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        MechanismAppointmentModel model = (MechanismAppointmentModel) result;
        List<MechanismAppointmentModel.MechanismAppointmentEntity> data = model.getData();

        // A null or empty list leaves the form untouched. Otherwise only the first entry is
        // applied, even if more came back.
        if (data != null && data.size() > 0) {
            MechanismAppointmentModel.MechanismAppointmentEntity entity = data.get(0);
            activity.applyAppointment(entity);
        }
    }
}
