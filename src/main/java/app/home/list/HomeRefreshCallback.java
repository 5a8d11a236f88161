/*
 * Replaces the fragment's hot list with the refreshed page and notifies the header adapter. It
 * then marks refresh as having no more data when the page is null or short, and closes the loading
 * indicator.
 */
package app.home.list;

import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class HomeRefreshCallback extends HttpCallback<MasterInfoHomeModel> {
    public final StudyHomeFragment fragment;

    public HomeRefreshCallback(StudyHomeFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(MasterInfoHomeModel masterInfoHomeModel) {

        List<MasterInfoHomeModel.MasterInfoHomeEntity> data = masterInfoHomeModel.getData();
        if (data != null) {

            // If the hot adapter isn't built yet the data is dropped, but the short-page check
            // below still runs.
            if (StudyHomeFragment.getHotAdapter(fragment) != null) {

                StudyHomeFragment.getHotAdapter(fragment).setData(data);
                StudyHomeFragment.getHeaderAdapter(fragment).notifyDataSetChanged();
            }
        }
        if (data == null || data.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishRefreshWithNoMoreData();
        }

        fragment.closeLoading();
    }
}
