/*
 * Replaces the booked live course list with the first page of a refresh, stops paging on a short
 * page, and then hides the loading indicator.
 */
package app.mine.cytalia.live;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.MineLiveStudyCourseModel;

import java.util.List;

// inner class
public class LiveStudyCourseRefreshCallback extends HttpCallback {
    public final LiveStudyCourseFragment fragment;

    public LiveStudyCourseRefreshCallback(LiveStudyCourseFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        List<MineLiveStudyCourseModel.MineLiveStudyCourseEntity> mData = ((MineLiveStudyCourseModel) data).getData();
        fragment.initAdapter();
        if (fragment.adapter != null) {
            fragment.adapter.setData(mData);
        }
        if (mData == null || mData.size() < fragment.getLoadPagerManager().pageSize) {
            // A null list is treated like an empty page: with a page size of 10, both null and 9
            // items end the refresh with no more data.
            fragment.finishRefreshWithNoMoreData();
        }
        fragment.closeLoading();
    }
}
