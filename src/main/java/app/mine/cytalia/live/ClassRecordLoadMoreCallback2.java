/*
 * Adds a page of class records from a ClassRecordHistoryModel response to the fragment's adapter
 * with addData. It ends load-more when the page is null or shorter than pageSize, then closes the
 * loading indicator.
 */
package app.mine.cytalia.live;

import com.pelvelin.base_lib.model.personal.ClassRecordHistoryModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

public class ClassRecordLoadMoreCallback2 extends HttpCallback {

    public final ClassRecordHistoryFragment2 fragment;
    public ClassRecordLoadMoreCallback2(ClassRecordHistoryFragment2 fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        List<ClassRecordHistoryModel.ClassRecordHistoryEntity> list = ((ClassRecordHistoryModel) response).getData();
        if (fragment.adapter != null) {
            ((BaseRecyclerAdapter2) fragment.adapter).addData(list);
        }
        // For example, with a pageSize of 10 a reply of 4 records stops further load-more, while a
        // reply of exactly 10 leaves it open.
        if (list == null || list.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
        }
        fragment.closeLoading();
    }
}
