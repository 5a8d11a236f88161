/*
 * Handles each later page of income data. The records are appended to the existing adapter and the
 * wrapper is refreshed. Loading is hidden when the page is short, and the header made by
 * IncomeInitCallback is rebound with the new summary.
 */
package app.fennenex.assistant;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.me.activity.fennenex.IncomeActivity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.IncomeEntity;
import com.pelvelin.base_lib.model.personal.IncomeModel;

import java.util.List;

public class IncomeLoadMoreCallback extends HttpCallback {
    public final IncomeActivity activity;

    public IncomeLoadMoreCallback(IncomeActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        IncomeModel model = (IncomeModel) response;
        IncomeEntity entities = model.getData();
        List<AppointmentinfoBean> data = entities.getUserAppointmentEntities();
        // This appends instead of replacing, so it relies on the adapter and header that the
        // first-page callback set up.
        IncomeActivity.getIncomeAdapter(activity).addData(data);
        IncomeActivity.getWrapperAdapter(activity).notifyDataSetChanged();
        if (data == null || data.size() < activity.getPager().pageSize) {
            activity.hideLoading();
        }
        // No new header is inflated here; the existing one is bound again with the latest summary.
        IncomeActivity.bindHeaderView(activity,
                IncomeActivity.getHeaderView(activity), entities);
    }
}
