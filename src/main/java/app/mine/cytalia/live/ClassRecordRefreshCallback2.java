/*
 * Puts the first page of class records from a ClassRecordHistoryModel response into the fragment's
 * adapter with setData. It disables further paging when the page is null or short, then closes the
 * loading indicator.
 */
package app.mine.cytalia.live;

import com.pelvelin.base_lib.model.personal.ClassRecordHistoryModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

public class ClassRecordRefreshCallback2 extends HttpCallback {

    public final ClassRecordHistoryFragment2 fragment;
    public ClassRecordRefreshCallback2(ClassRecordHistoryFragment2 fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        List<ClassRecordHistoryModel.ClassRecordHistoryEntity> list = ((ClassRecordHistoryModel) response).getData();
        // initAdapter runs before the adapter field is checked, so the list can reach the adapter
        // on the first refresh.
        fragment.initAdapter();
        if (fragment.adapter != null) {
            ((BaseRecyclerAdapter2) fragment.adapter).setData(list);
        }
        // A null list, or fewer records than pageSize such as 3 of 10, ends paging for this
        // refresh.
        if (list == null || list.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishRefreshWithNoMoreData();
        }
        fragment.closeLoading();
    }
}
