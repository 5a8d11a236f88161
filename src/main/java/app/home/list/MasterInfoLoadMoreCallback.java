/*
 * Appends a load-more page to the language fragment's adapter. It ends load-more when the page is
 * null or shorter than the pager's page size. It does not close a loading indicator, unlike the
 * home callbacks.
 */
package app.home.list;

import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class MasterInfoLoadMoreCallback extends HttpCallback<MasterInfoHomeModel> {
    public final LanguageClassifyFragment fragment;

    public MasterInfoLoadMoreCallback(LanguageClassifyFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MasterInfoHomeModel masterInfoHomeModel) {
        //设置没有更多的数据了
        List<MasterInfoHomeModel.MasterInfoHomeEntity> data = masterInfoHomeModel.getData();
        // Nothing is appended while the adapter isn't built yet; the short-page check still runs.
        if (data != null && fragment.adapter != null) {

            fragment.adapter.addData(data);
        }

        if (data == null || data.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
        }
    }
}
