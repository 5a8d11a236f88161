/*
 * Shows the user's class record history as a paged, single-column list. Refresh and load-more call
 * the same endpoint with the pager's current page and size and differ only in their callback: the
 * refresh callback replaces the adapter's items, and the load-more callback appends to them.
 */
package app.mine.cytalia.live;

import app.teaching.appointment.LiveHistoryTimelineAdapter;

import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.ui.fragment.BaseAdapterFragment;

import com.jaltelin.qmore.R;

public class ClassRecordHistoryFragment extends BaseAdapterFragment<BaseMultiItemAdapter> {
    @Override
    public void doLoadMore() {
        app.net.ApiClient.getClassRecordHistory(getLoadPagerManager().currentPage, getLoadPagerManager().pageSize, app.common.CommonUtils.getUserId(), new ClassRecordLoadMoreCallback(this, null));
    }

    @Override
    public void initData() {
        // initData only starts a refresh; the rows arrive later in ClassRecordRefreshCallback.
        triggerAutoRefresh();
    }

    @Override
    public void doRefresh() {
        app.net.ApiClient.getClassRecordHistory(getLoadPagerManager().currentPage, getLoadPagerManager().pageSize, app.common.CommonUtils.getUserId(), new ClassRecordRefreshCallback(this, null));
    }

    @Override
    public BaseMultiItemAdapter createAdapter() {
        return new LiveHistoryTimelineAdapter(R.layout.item_live_course_history_title, getContext());
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }
}
