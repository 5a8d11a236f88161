/*
 * Replaces the adapter's contents with the first page of notices when a refresh succeeds, creating
 * the adapter first if it does not exist yet. A null list, or one with fewer items than the
 * pager's pageSize, ends the refresh with no more data.
 */
package app.mine.simplify;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.push.MasterNoticeModel;

import java.util.List;

public class MasterNoticeRefreshCallback extends HttpCallback<MasterNoticeModel> {
    public final MasterNoticeFragment fragment;

    public MasterNoticeRefreshCallback(MasterNoticeFragment fragment, BaseView lifecycle) {
        super(lifecycle);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MasterNoticeModel model) {
        List<MasterNoticeModel.MasterNoticeEntity> list = model.getData();
        if (fragment.adapter == null) {
            fragment.initAdapter();
        }
        fragment.adapter.setData(list);
        if (list == null || list.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishRefreshWithNoMoreData();
        }
    }
}
