/*
 * Appends a further page of notices to MasterNoticeFragment's adapter and stops paging when a page
 * is null or shorter than the page size.
 */
package app.mine.cytalia.live;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.push.MasterNoticeModel;

import java.util.List;

public class MasterNoticeLoadMoreCallback extends HttpCallback {
    public final MasterNoticeFragment fragment;
    public MasterNoticeLoadMoreCallback(MasterNoticeFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        MasterNoticeModel masterNoticeModel = (MasterNoticeModel) result;
        List<MasterNoticeModel.MasterNoticeEntity> appointMentInfoBeanList = masterNoticeModel.getData();
        // Without an adapter, the page is dropped, but the short-page check still runs.
        if (fragment.adapter != null) {
            fragment.adapter.addData(appointMentInfoBeanList);

        }
        // Example: with page size 10, a page of 10 items keeps load-more open; 9 items end it.
        if (appointMentInfoBeanList == null || appointMentInfoBeanList.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
        }

    }
}
