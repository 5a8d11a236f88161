/*
 * Appends a fetched page of class records to the history list and stops paging when the page comes
 * back null or short.
 */
package app.mine.cytalia.live;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.ClassRecordHistoryModel;

import java.util.List;

public class ClassRecordLoadMoreCallback extends HttpCallback {
    public final ClassRecordHistoryFragment fragment;

    public ClassRecordLoadMoreCallback(ClassRecordHistoryFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        List<ClassRecordHistoryModel.ClassRecordHistoryEntity> mList = ((ClassRecordHistoryModel) data).getData();
        if (fragment.adapter != null) {
            fragment.adapter.addData(mList);
        }
        // A page shorter than pageSize is taken as the last one: with a page size of 10, a reply
        // of 7 items ends loading, while 10 items leave it open.
        if (mList == null || mList.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
        }
    }
}
