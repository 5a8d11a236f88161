/*
 * Appends a page of master results from queryMasterInfoList to MasterInfoListFragment's adapter
 * and ends load-more when the page is short.
 */
package app.home.list;

import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

import app.api.HttpCallback;
import app.base.adapter.BaseRecyclerAdapter2;
import app.ui.BaseView;

public class StudyLoadMoreCallback extends HttpCallback<MasterInfoHomeModel> {

    public final MasterInfoListFragment fragment;

    public StudyLoadMoreCallback(MasterInfoListFragment masterInfoListFragment, BaseView baseView) {
        super(baseView);
        this.fragment = masterInfoListFragment;
    }

    @Override
    public void onSuccess(MasterInfoHomeModel respObj) {
        List<MasterInfoHomeModel.MasterInfoHomeEntity> list = respObj.getData();
        if (null != fragment.adapter) {
            ((BaseRecyclerAdapter2) fragment.adapter).addData(list);
        }
        // A null list, or fewer rows than pageSize (say 4 of 10), ends paging; a full page leaves
        // it open.
        if (null == list || list.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
            return;
        }
    }
}
