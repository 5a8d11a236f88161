/*
 * Handles each later page of recharge records. The rows are appended to the list activity's
 * existing adapter with addData, and hideLoading is called when the page is null or below the
 * pager's page size.
 */
package app.pay.ui;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.module.me.activity.pay.RechargeRecordListActivity;
import com.pelvelin.base_lib.model.personal.RechargerecordListModel;

import java.util.List;

public class RechargeRecordLoadMoreCallback extends HttpCallback {
    public final RechargeRecordListActivity activity;

    public RechargeRecordLoadMoreCallback(RechargeRecordListActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        RechargerecordListModel rechargerecordListModel = (RechargerecordListModel) response;
        List<RechargerecordListModel.RechargerecordEntity> data = rechargerecordListModel.getData();
        // No adapter is created here. This relies on the first-page callback having run
        // initAdapter; if the adapter is still null, the rows are dropped.
        if (null != activity.adapter) {
            ((BaseRecyclerAdapter2) activity.adapter).addData(data);
        }

        // A null page, or a short one such as 7 rows with a page size of 10, ends the loading.
        if (null == data || data.size() < activity.getPager().pageSize) {
            activity.hideLoading();
        }
    }
}
