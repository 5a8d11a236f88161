/*
 * Appends a page of booked live courses, stops paging when the page is null or shorter than the
 * page size, and then hides the loading indicator.
 */
package app.mine.cytalia.live;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.MineLiveStudyCourseModel;

import java.util.List;

// inner class of LiveStudyCourseFragment
public class LiveStudyCourseLoadMoreCallback extends HttpCallback {
    public final LiveStudyCourseFragment fragment;

    public LiveStudyCourseLoadMoreCallback(LiveStudyCourseFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        List<MineLiveStudyCourseModel.MineLiveStudyCourseEntity> mList = ((MineLiveStudyCourseModel) data).getData();
        if (fragment.adapter != null) {
            fragment.adapter.addData(mList);
        }
        if (mList == null || mList.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
        }
        // closeLoading runs after the paging check on every successful reply, including a short or
        // empty one, so the indicator never stays open after a load-more.
        fragment.closeLoading();
    }
}
