/*
 * Appends the next page of message groups to MessageGroupFragment's adapter. When the page is null
 * or shorter than the page size, it tells the fragment that no more data remains.
 */
package app.teaching.lecturer.schedule;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.home.MessageGroupListModel;

import java.util.List;

public class GroupLoadMoreCallback extends HttpCallback<MessageGroupListModel> {
    public final MessageGroupFragment fragment;

    public GroupLoadMoreCallback(MessageGroupFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MessageGroupListModel data) {
        List<MessageGroupEntity> newData = data.getData();
        // With no adapter, the page is dropped, but the end-of-data check below still runs.
        if (fragment.adapter != null) {
            fragment.adapter.addData(newData);
        }

        if (newData == null || newData.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
        }
    }
}
