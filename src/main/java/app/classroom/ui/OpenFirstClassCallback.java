/*
 * On success, opens the first appointment in the returned class list through
 * ApiClient.openAppointment with both flags true. A null or empty list opens nothing.
 */
package app.classroom.ui;

import android.content.Context;

import app.api.HttpCallback;
import app.net.ApiClient;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.home.ClassListModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

public final class OpenFirstClassCallback extends HttpCallback {

    public final Context context;

    public OpenFirstClassCallback(BaseView view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void onSuccess(Object model) {
        List<MasterAppointmentEntity> data = ((ClassListModel) model).getData();
        if (data != null && data.size() > 0) {
            MasterAppointmentEntity entity = data.get(0);
            // Later entries in the list are ignored.
            ApiClient.openAppointment(context, entity, true, true);
        }
    }

}
