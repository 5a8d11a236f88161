/*
 * Handles the first page of recharge records. It has the list activity create its adapter, puts
 * the returned rows into it with setData, and calls hideLoading when the page is null or shorter
 * than the pager's page size.
 */
package app.pay.ui;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.module.me.activity.pay.RechargeRecordListActivity;
import com.pelvelin.base_lib.model.personal.RechargerecordListModel;

import java.util.List;

public class RechargeRecordInitCallback extends HttpCallback {
    public final RechargeRecordListActivity activity;

    public RechargeRecordInitCallback(RechargeRecordListActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        RechargerecordListModel rechargerecordListModel = (RechargerecordListModel) response;
        List<RechargerecordListModel.RechargerecordEntity> data = rechargerecordListModel.getData();
        // initAdapter runs first so that the adapter, once created, gets this page through
        // setData, unlike the addData used by RechargeRecordLoadMoreCallback.
        activity.initAdapter();
        if (null != activity.adapter) {
            ((BaseRecyclerAdapter2) activity.adapter).setData(data);
        }

        // For example, 10 rows with a page size of 10 do not call hideLoading, while 0 to 9 rows,
        // or null, do.
        if (null == data || data.size() < activity.getPager().pageSize) {
            activity.hideLoading();
        }
    }
}
