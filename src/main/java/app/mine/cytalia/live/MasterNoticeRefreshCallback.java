/*
 * Replaces the notice list after a refresh, creating the adapter first if needed, and ends paging
 * on a null or short page.
 */
package app.mine.cytalia.live;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.push.MasterNoticeModel;

import java.util.List;

public class MasterNoticeRefreshCallback extends HttpCallback {
    public final MasterNoticeFragment fragment;

    public MasterNoticeRefreshCallback(MasterNoticeFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        MasterNoticeModel masterNoticeModel = (MasterNoticeModel) result;
        List<MasterNoticeModel.MasterNoticeEntity> appointMentInfoBeanList = masterNoticeModel.getData();
        // Unlike the comment and teacher callbacks, this builds the adapter only when it is
        // absent, so an existing adapter is reused.
        if (fragment.adapter == null) {
            fragment.initAdapter();
        }
        fragment.adapter.setData(appointMentInfoBeanList);
        // A null list still goes to setData before this check ends refreshing.
        if (appointMentInfoBeanList == null || appointMentInfoBeanList.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishRefreshWithNoMoreData();
        }

    }
}
