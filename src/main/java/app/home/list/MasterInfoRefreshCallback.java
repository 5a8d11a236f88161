/*
 * Handles a refresh answer for the language fragment. It calls initAdapter, fills the adapter with
 * the page, and marks refresh as having no more data when the page is null or short.
 */
package app.home.list;

import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class MasterInfoRefreshCallback extends HttpCallback<MasterInfoHomeModel> {
    public final LanguageClassifyFragment fragment;

    public MasterInfoRefreshCallback(LanguageClassifyFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MasterInfoHomeModel masterInfoHomeModel) {
        List<MasterInfoHomeModel.MasterInfoHomeEntity> data = masterInfoHomeModel.getData();
        // initAdapter runs before the null check, so it is called even when the answer carries no
        // list.
        fragment.initAdapter();
        if (data != null && fragment.adapter != null) {
            fragment.adapter.setData(data);
        }
        //刷新
        if (data == null || data.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishRefreshWithNoMoreData();
        }
    }
}
