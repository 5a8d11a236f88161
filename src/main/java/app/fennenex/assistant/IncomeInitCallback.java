/*
 * Handles the first page of income data. It rebuilds the adapter and fills it with the response's
 * records. It then inflates a new header, binds the response summary to it and adds it to the
 * wrapper adapter. IncomeLoadMoreCallback handles later pages and rebinds this same header.
 */
package app.fennenex.assistant;

import android.view.View;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.IncomeActivity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.IncomeEntity;
import com.pelvelin.base_lib.model.personal.IncomeModel;

import java.util.List;

public class IncomeInitCallback extends HttpCallback {
    public final IncomeActivity activity;

    public IncomeInitCallback(IncomeActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        IncomeModel model = (IncomeModel) response;
        IncomeEntity entities = model.getData();
        List<AppointmentinfoBean> data = entities.getUserAppointmentEntities();
        // initAdapter runs first, so the data set below goes into the adapter it has just created.
        activity.initAdapter();
        IncomeActivity.getIncomeAdapter(activity).setData(data);
        IncomeActivity.getWrapperAdapter(activity).notifyDataSetChanged();
        // A missing list, or one shorter than pageSize, hides loading; for a pageSize of 20, a
        // page of 15 records hides it.
        if (data == null || data.size() < activity.getPager().pageSize) {
            activity.hideLoading();
        }
        // The header is kept on the activity so the load-more callback can bind new summaries to
        // it.
        IncomeActivity.setHeaderView(activity, View.inflate(activity,
                R.layout.activity_income, null));
        IncomeActivity.bindHeaderView(activity,
                IncomeActivity.getHeaderView(activity), entities);
        IncomeActivity.getWrapperAdapter(activity)
                .addHeaderView(IncomeActivity.getHeaderView(activity));
    }
}
