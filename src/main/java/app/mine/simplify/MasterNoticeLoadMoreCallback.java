/*
 * Appends a page of notices to the adapter when a load-more request succeeds, and ends loading
 * when the page comes back short. A null list stops further loading. So does a list smaller than
 * the pager's pageSize: for example, 7 items with a page size of 10.
 */
package app.mine.simplify;

import androidx.recyclerview.widget.RecyclerView;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

import com.pelvelin.base_lib.model.push.MasterNoticeModel;

import java.util.List;

public class MasterNoticeLoadMoreCallback extends HttpCallback<MasterNoticeModel> {
    public final MasterNoticeFragment fragment;

    public MasterNoticeLoadMoreCallback(MasterNoticeFragment fragment, BaseView lifecycle) {
        super(lifecycle);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MasterNoticeModel model) {
        List<MasterNoticeModel.MasterNoticeEntity> list = model.getData();
        RecyclerView.Adapter adapter = fragment.adapter;
        if (adapter != null) {
            ((BaseRecyclerAdapter2) adapter).addData(list);
        }
        if (list == null || list.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
        }
    }
}
