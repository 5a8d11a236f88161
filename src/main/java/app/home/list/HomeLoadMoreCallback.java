/*
 * Appends a further page of home entries to the fragment's hot adapter, then notifies the header
 * adapter so the wrapped list redraws. A null list or a page shorter than the page size ends
 * load-more. Each success closes the loading indicator.
 */
package app.home.list;

import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class HomeLoadMoreCallback extends HttpCallback<MasterInfoHomeModel> {
    public final StudyHomeFragment fragment;

    public HomeLoadMoreCallback(StudyHomeFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MasterInfoHomeModel masterInfoHomeModel) {

        //设置没有更多的数据了
        List<MasterInfoHomeModel.MasterInfoHomeEntity> data = masterInfoHomeModel.getData();
        if (data != null && StudyHomeFragment.getHotAdapter(fragment) != null) {

            StudyHomeFragment.getHotAdapter(fragment).addData(data);
            StudyHomeFragment.getHeaderAdapter(fragment).notifyDataSetChanged();
        }

        // Example: with pageSize 10, a page of 7 items marks no more data, while a page of 10
        // keeps load-more open.
        if (data == null || data.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
        }

        fragment.closeLoading();
    }
}
