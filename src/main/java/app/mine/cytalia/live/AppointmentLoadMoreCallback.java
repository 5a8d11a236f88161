/*
 * Handles a load-more page of past appointments for HistoryCourseFragment. The page is stored in
 * the fragment's historyList and added to its adapter with addData. A short or null page then ends
 * further loading, and finally the loading indicator is closed.
 */
package app.mine.cytalia.live;

import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.UserScheduleModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class AppointmentLoadMoreCallback extends HttpCallback {

    public final HistoryCourseFragment fragment;

    public AppointmentLoadMoreCallback(HistoryCourseFragment fragment, BaseView v) {
        super(v);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        JsonListResult result = (UserScheduleModel) response;
        // historyList is overwritten, so after this it holds only the latest page, not all pages
        // loaded so far.
        fragment.historyList = result.getData();
        if (fragment.adapter != null) {
            fragment.adapter.addData(fragment.historyList);
        }

        // A null page, or one smaller than pageSize, ends load-more. For example, 7 items with a
        // pageSize of 10 stops it, while exactly 10 leaves it open.
        if (fragment.historyList == null || fragment.historyList.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
        }
        fragment.closeLoading();
    }
}
