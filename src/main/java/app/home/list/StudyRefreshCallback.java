/*
 * Replaces MasterInfoListFragment's rows with a refreshed page from queryMasterInfoList and
 * finishes the refresh with no more data when that page is short.
 */
package app.home.list;

import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

import app.api.HttpCallback;
import app.base.adapter.BaseRecyclerAdapter2;
import app.ui.BaseView;

public class StudyRefreshCallback extends HttpCallback<MasterInfoHomeModel> {

    public final MasterInfoListFragment fragment;

    public StudyRefreshCallback(MasterInfoListFragment masterInfoListFragment, BaseView baseView) {
        super(baseView);
        this.fragment = masterInfoListFragment;
    }

    @Override
    public void onSuccess(MasterInfoHomeModel respObj) {
        List<MasterInfoHomeModel.MasterInfoHomeEntity> list = respObj.getData();
        // The adapter field is read only after initAdapter has run.
        fragment.initAdapter();
        if (null != fragment.adapter) {
            ((BaseRecyclerAdapter2) fragment.adapter).setData(list);
        }
        // With pageSize 10, null or 9 rows end paging, while exactly 10 leave it open.
        if (null == list || list.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishRefreshWithNoMoreData();
            return;
        }
    }
}
