/*
 * Appends a page of private-education results to MasterInfoListFragment's adapter and ends
 * load-more when that page is short.
 */
package app.home.list;

import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

import app.api.HttpCallback;
import app.base.adapter.BaseRecyclerAdapter2;
import app.ui.BaseView;

public class PrivateLoadMoreCallback extends HttpCallback<MasterInfoHomeModel> {

    public final MasterInfoListFragment fragment;

    public PrivateLoadMoreCallback(MasterInfoListFragment privateEducationFragment2, BaseView baseView) {
        super(baseView);
        fragment = privateEducationFragment2;
    }

    @Override
    public void onSuccess(MasterInfoHomeModel respObj) {
        List<MasterInfoHomeModel.MasterInfoHomeEntity> list = respObj.getData();
        if (null != fragment.adapter) {
            ((BaseRecyclerAdapter2) fragment.adapter).addData(list);
        }
        // A null list, or one smaller than the page size, means no further pages: with pageSize
        // 10, 10 rows leave paging open and 6 rows end it.
        if (null == list || list.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
            return;
        }
    }
}
