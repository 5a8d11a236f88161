/*
 * Handles one page of the nearby open-class answer that OpenClassFragment requests. It writes the
 * rows into the fragment's adapter, closes the loading state and tells the fragment whether paging
 * should stop, using the fragment's current page each time.
 */
package app.home.group;

import com.pelvelin.base_lib.model.home.ClassListModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * One page of the open classes nearby: the first page replaces the rows, later ones append; a
 * short page ends paging.
 */
public class OpenClassListCallback extends HttpCallback<ClassListModel> {

    public final OpenClassFragment fragment;

    public OpenClassListCallback(OpenClassFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ClassListModel model) {
        List<MasterAppointmentEntity> list = model.getData();
        // Page 1 comes from a refresh, so its rows replace what is shown; any later page comes
        // from load-more and is appended.
        if (fragment.getCurrentPage() == 1) {
            fragment.adapter.setData(list);
        } else {
            fragment.adapter.addData(list);
        }
        fragment.closeLoading();
        // A null list, or one shorter than the page size, means there is nothing more to load.
        // With a page size of 10, a page of 7 ends paging, using the finisher that matches a
        // refresh on page 1 and load-more otherwise.
        if (list == null || list.size() < fragment.getPageSize()) {
            if (fragment.getCurrentPage() == 1) {
                fragment.finishRefreshWithNoMoreData();
            } else {
                fragment.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
