/*
 * Handles a first-page response for the selected open-class list: initAdapter runs on each
 * refresh, the returned appointments replace the adapter's data, and a short page ends further
 * loading.
 */
package study.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.module.study.activity.SelectedOpenClassListActivity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentModel;

import java.util.List;

public class SelectedOpenClassRefreshCallback extends HttpCallback {

    public final SelectedOpenClassListActivity activity;

    public SelectedOpenClassRefreshCallback(SelectedOpenClassListActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object responseModel) {
        MasterAppointmentModel model = (MasterAppointmentModel) responseModel;
        List<MasterAppointmentEntity> list = model.getData();

        // Load-more responses append to the listAdapter set up here and create none themselves.
        activity.initAdapter();
        RecyclerView.Adapter listAdapter = activity.listAdapter;
        if (listAdapter != null) {
            ((BaseRecyclerAdapter2) listAdapter).setData(list);
        }
        // E.g. a page size of 10 with 3 items returned calls hideLoading.
        if (list == null || list.size() < activity.getPageSize()) {
            activity.hideLoading();
        }
    }
}
