/*
 * Handles a pull-to-refresh result for the add-whitelist group list. It clears the activity's list
 * and replaces the adapter's data with the first page. When the page is null or short, it marks
 * the end of data. Its steps match those of AddWhiteListLoadCallback, and it closes the loading
 * indicator at the end.
 */
package app.ui.youthmodel.listeners;

import com.jaltelin.qmore.module.me.activity.youthModel.AddWhiteListActivity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.home.MessageGroupListModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class AddWhiteListRefreshCallback extends HttpCallback<MessageGroupListModel> {

    public final AddWhiteListActivity activity;

    public AddWhiteListRefreshCallback(AddWhiteListActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }


    @Override
    public void onSuccess(MessageGroupListModel model) {
        List<MessageGroupEntity> data = model.getData();
        AddWhiteListActivity.clearList(activity);
        if (AddWhiteListActivity.getAdapter(activity) != null) {
            AddWhiteListActivity.getAdapter(activity).setData(data);
        }
        // A null page, or one shorter than pageSize, calls finishRefreshWithNoMoreData(). For example, 12 items with a
        // pageSize of 20 triggers it.
        if (activity.getPageParams() != null && ((data == null || data.size() < activity.getPageParams().pageSize) && AddWhiteListActivity.getRefreshLayout(activity) != null)) {
            AddWhiteListActivity.getRefreshLayout(activity).finishRefreshWithNoMoreData();
        }
        // Runs on every success, even when the adapter or the refresh layout is missing.
        activity.closeLoading();
    }
}
