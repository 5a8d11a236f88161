/*
 * Handles the first page after a class record refresh by rebuilding the adapter, replacing its
 * items, and closing the refresh when less than a full page arrived.
 */
package app.mine.cytalia.live;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.ClassRecordHistoryModel;

import java.util.List;

public class ClassRecordRefreshCallback extends HttpCallback {
    public final ClassRecordHistoryFragment fragment;

    public ClassRecordRefreshCallback(ClassRecordHistoryFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        List<ClassRecordHistoryModel.ClassRecordHistoryEntity> mData = ((ClassRecordHistoryModel) data).getData();
        fragment.initAdapter();
        if (fragment.adapter != null) {
            fragment.adapter.setData(mData);
        }
        // A null list counts as a short page, so an empty reply ends the refresh with no more data
        // instead of leaving load-more open.
        if (mData == null || mData.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishRefreshWithNoMoreData();
        }
    }
}
