/*
 * Replaces MasterInfoListFragment's rows with a refreshed page of private-education results and
 * ends paging when that page is short.
 */
package app.home.list;

import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

import app.api.HttpCallback;
import app.base.adapter.BaseRecyclerAdapter2;
import app.ui.BaseView;

public class PrivateRefreshCallback extends HttpCallback<MasterInfoHomeModel> {

    public final MasterInfoListFragment fragment;

    public PrivateRefreshCallback(MasterInfoListFragment privateEducationFragment2, BaseView baseView) {
        super(baseView);
        fragment = privateEducationFragment2;
    }

    @Override
    public void onSuccess(MasterInfoHomeModel respObj) {
        List<MasterInfoHomeModel.MasterInfoHomeEntity> list = respObj.getData();
        // Called before the adapter is read, so setData reaches whatever adapter initAdapter
        // leaves in the field.
        fragment.initAdapter();
        if (null != fragment.adapter) {
            ((BaseRecyclerAdapter2) fragment.adapter).setData(list);
        }
        // With pageSize 10, a reply of 3 rows or null finishes the refresh with no more data.
        if (null == list || list.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishRefreshWithNoMoreData();
            return;
        }
    }
}
