/*
 * Replaces the whitelist shown by the adapter with the first page returned by a refresh, after
 * clearing the activity's list. It then marks the end of data when the page is null or short, and
 * closes the loading indicator.
 */
package app.ui.youthmodel.listeners;

import com.jaltelin.qmore.module.me.activity.youthModel.MyWhiteListActivity;
import com.pelvelin.base_lib.model.personal.WhiteListModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class MyWhiteListRefreshCallback extends HttpCallback<WhiteListModel> {
    public final MyWhiteListActivity activity;

    public MyWhiteListRefreshCallback(MyWhiteListActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    /**
     * 刷新数据成功，重新设置适配器、列表
     */
    @Override
    public void onSuccess(WhiteListModel model) {
        List<WhiteListModel.WhiteListEntity> data = model.getData();
        MyWhiteListActivity.clearList(activity);
        if (MyWhiteListActivity.getAdapter(activity) != null) {
            MyWhiteListActivity.getAdapter(activity).setData(data);
        }
        // getPageParams() must be non-null here. A null page, or one shorter than pageSize, calls
        // finishRefreshWithNoMoreData(). For example, 8 items with a pageSize of 20.
        if ((data == null || data.size() < activity.getPageParams().pageSize) && activity.smartRefreshLayout != null) {
            activity.smartRefreshLayout.finishRefreshWithNoMoreData();
        }
        // Runs on every success, whether or not the adapter or smartRefreshLayout exists.
        activity.closeLoading();
    }
}
