/*
 * Handles a next-page response for the selected open-class list: the MasterAppointmentEntity items
 * are appended to the activity's listAdapter, and loading stops once a page is short.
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

public class SelectedOpenClassLoadMoreCallback extends HttpCallback {

    public final SelectedOpenClassListActivity activity;

    public SelectedOpenClassLoadMoreCallback(SelectedOpenClassListActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object responseModel) {
        MasterAppointmentModel model = (MasterAppointmentModel) responseModel;
        List<MasterAppointmentEntity> list = model.getData();

        RecyclerView.Adapter listAdapter = activity.listAdapter;
        if (listAdapter != null) {
            ((BaseRecyclerAdapter2) listAdapter).addData(list);
        }
        // Short means null or fewer items than getPageSize(); e.g. with a page size of 10, a full
        // page of 10 leaves loading on, so one more request follows even if it returns nothing.
        if (list == null || list.size() < activity.getPageSize()) {
            activity.hideLoading();
        }
    }
}
