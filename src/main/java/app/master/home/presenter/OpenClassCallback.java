/*
 * Shows the open-class list, which MasterHomePresenter requests as page 1 of four items, by
 * handing the reply's appointment entries to showAppointments on the presenter's view.
 */
package app.master.home.presenter;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.userinteraction.contract.MasterListView;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentModel;

import java.util.List;

public class OpenClassCallback extends HttpCallback<MasterAppointmentModel> {

    public final MasterHomePresenter presenter;

    public OpenClassCallback(MasterHomePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MasterAppointmentModel masterTimeModels) {
        // Null or empty data is passed on without a check.
        List<MasterAppointmentEntity> timeList = masterTimeModels.getData();

        ((MasterListView) presenter.view).showAppointments(timeList);
    }
}
