/*
 * Appends a later page of whitelist entries to the adapter. When the page is null or short, it
 * marks the end of loading, and it then closes the loading indicator. Unlike the add-whitelist
 * callbacks, it reads smartRefreshLayout directly from the activity.
 */
package app.ui.youthmodel.listeners;

import com.jaltelin.qmore.module.me.activity.youthModel.MyWhiteListActivity;
import com.pelvelin.base_lib.model.personal.WhiteListModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class MyWhiteListLoadMoreCallback extends HttpCallback<WhiteListModel> {
    public final MyWhiteListActivity activity;

    public MyWhiteListLoadMoreCallback(MyWhiteListActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    /**
     * 加载更多数据成功
     */
    @Override
    public void onSuccess(WhiteListModel model) {
        List<WhiteListModel.WhiteListEntity> data = model.getData();
        if (MyWhiteListActivity.getAdapter(activity) != null) {
            // addData keeps the entries from earlier pages and adds this page after them.
            MyWhiteListActivity.getAdapter(activity).addData(data);
        }
        // getPageParams() must be non-null. A null or short page calls finishLoadMoreWithNoMoreData(), where refresh
        // calls finishRefreshWithNoMoreData(). For example, 3 items with a pageSize of 20.
        if ((data == null || data.size() < activity.getPageParams().pageSize) && activity.smartRefreshLayout != null) {
            activity.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        activity.closeLoading();
    }
}
