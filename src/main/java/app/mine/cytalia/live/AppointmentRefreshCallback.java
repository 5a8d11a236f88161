/*
 * Handles the first page of past appointments for HistoryCourseFragment. It stores the page in
 * historyList, calls initAdapter and replaces the adapter's contents with setData. When the page
 * is short it stops paging, then closes the loading indicator.
 */
package app.mine.cytalia.live;

import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.UserScheduleModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class AppointmentRefreshCallback extends HttpCallback {

    public final HistoryCourseFragment fragment;

    public AppointmentRefreshCallback(HistoryCourseFragment fragment, BaseView v) {
        super(v);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        JsonListResult result = (UserScheduleModel) response;
        fragment.historyList = result.getData();
        // initAdapter is called before the adapter field is read, so a first refresh can fill a
        // freshly built list.
        fragment.initAdapter();
        if (fragment.adapter != null) {
            fragment.adapter.setData(fragment.historyList);
        }


        // For example, with a pageSize of 10, a null page or 4 items marks the end of the data. A
        // full page of 10 keeps load-more available.
        if (fragment.historyList == null || fragment.historyList.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishRefreshWithNoMoreData();
        }
        fragment.closeLoading();
    }
}
