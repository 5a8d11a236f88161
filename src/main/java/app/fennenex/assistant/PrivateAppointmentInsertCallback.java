/*
 * After a successful insert, posts a PrivateEducationBeginCourseEvent on the default EventBus and
 * then closes the private appointment activity.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.module.me.activity.fennenex.PrivateAppointmentInfoActivity;
import com.pelvelin.base_lib.model.event.PrivateEducationBeginCourseEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import org.greenrobot.eventbus.EventBus;

public class PrivateAppointmentInsertCallback extends HttpCallback {
    public final PrivateAppointmentInfoActivity activity;

    public PrivateAppointmentInsertCallback(PrivateAppointmentInfoActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel model = (InsertInfoResultModel) response;
        // The event is posted before finish, so subscribers on the default bus are told even
        // though this screen is closing. The response itself carries nothing that is passed on.
        EventBus.getDefault().post(new PrivateEducationBeginCourseEvent());
        this.activity.finish();
    }
}
