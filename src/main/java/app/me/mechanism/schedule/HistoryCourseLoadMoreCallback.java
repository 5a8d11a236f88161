/*
 * Handles one load-more page of history appointments: it stores the page on the fragment, appends
 * it to the adapter, ends paging when the page is short, and closes the loading indicator.
 */
package app.me.mechanism.schedule;

import com.pelvelin.base_lib.model.personal.UserScheduleModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.ui.adapter.BaseMultiItemAdapter;

public class HistoryCourseLoadMoreCallback extends HttpCallback<UserScheduleModel> {
    public final HistoryCourseListFragment fragment;

    public HistoryCourseLoadMoreCallback(HistoryCourseListFragment fragment, BaseView owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserScheduleModel data) {
        HistoryCourseListFragment.setAppointments(fragment,  data.getData());
        if (fragment.adapter != null) {
            ((BaseMultiItemAdapter) fragment.adapter).addData(HistoryCourseListFragment.getAppointments(fragment));
        }
        // A page shorter than pageSize marks the last page; for example pageSize 10 with 7 items
        // stops further load-more, as does a null page.
        if (HistoryCourseListFragment.getAppointments(fragment) == null ||HistoryCourseListFragment.getAppointments(fragment).size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
        }
        fragment.closeLoading();
    }
}
