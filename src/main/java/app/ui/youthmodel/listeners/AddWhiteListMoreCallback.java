/*
 * Handles a later page of the add-whitelist group list by appending it to the adapter instead of
 * replacing the data. When the page is null or shorter than the page size, it stops further
 * load-more. Unlike the first-page callbacks it does not clear the list, and it closes the loading
 * indicator on every success.
 */
package app.ui.youthmodel.listeners;

import com.jaltelin.qmore.module.me.activity.youthModel.AddWhiteListActivity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.home.MessageGroupListModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class AddWhiteListMoreCallback extends HttpCallback<MessageGroupListModel> {
    public final AddWhiteListActivity activity;

    public AddWhiteListMoreCallback(AddWhiteListActivity activity, BaseView base_view) {
        super(base_view);
        this.activity = activity;
    }


    @Override
    public void onSuccess(MessageGroupListModel model) {
        List<MessageGroupEntity> data = model.getData();
        if (AddWhiteListActivity.getAdapter(activity) != null) {
            // addData appends, so entries from earlier pages stay in place below the new ones.
            AddWhiteListActivity.getAdapter(activity).addData(data);
        }
        // A null page or one shorter than pageSize calls finishLoadMoreWithNoMoreData(), where refresh calls
        // finishRefreshWithNoMoreData(). For
        // example, 5 items with a pageSize of 20.
        if (activity.getPageParams() != null && ((data == null || data.size() < activity.getPageParams().pageSize) && AddWhiteListActivity.getRefreshLayout(activity) != null)) {
            AddWhiteListActivity.getRefreshLayout(activity).finishLoadMoreWithNoMoreData();
        }
        activity.closeLoading();
    }
}
