/*
 * Replaces MessageGroupFragment's adapter contents with the first page of message groups. It marks
 * the refresh as final when fewer rows than a page come back.
 */
package app.teaching.lecturer.schedule;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.home.MessageGroupListModel;

import java.util.List;

public class GroupRefreshCallback extends HttpCallback<MessageGroupListModel> {
    public final MessageGroupFragment fragment;

    public GroupRefreshCallback(MessageGroupFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MessageGroupListModel data) {
        List<MessageGroupEntity> newData = data.getData();
        fragment.initAdapter();
        // Relies on initAdapter having set fragment.adapter, since the adapter is used here
        // without a null check.
        fragment.adapter.setData(newData);

        if (newData == null || newData.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishRefreshWithNoMoreData();
        }
    }
}
