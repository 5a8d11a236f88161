/*
 * Handles the refreshed first page of nearby mechanisms, but only while the fragment is still
 * added. It rebuilds the adapter, and with a pager it starts location. A short page is then topped
 * up through a search in the user's city; a full page is shown directly. Loading is then closed
 * and refresh ended on a short page. Without a pager only initAdapter runs.
 */
package app.home.list;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.mob.tools.utils.DeviceHelper;

import java.util.ArrayList;
import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.AppContext;
import app.location.LocationHelper;
import app.base.util.manager.PageInfo;
import app.base.util.user.UserManager;

//刷新的回调
public class MechanismRefreshCallback extends HttpCallback<MasterMechanismModel> {
    public final NearbyMechanismFragment fragment;
    public final PageInfo pager;

    public MechanismRefreshCallback(NearbyMechanismFragment fragment, BaseView baseView, PageInfo pager) {
        super(baseView);
        this.fragment = fragment;
        this.pager = pager;
    }

    @Override
    public void onSuccess(MasterMechanismModel twitterNearbyModel) {
        // The list was left (the map took its place) before its answer came.
        if (!fragment.isAdded()) return;
        // A null list becomes empty, so the size checks below treat it as a short page.
        List<MasterMechanismModel.MasterMechanismEntity> data = twitterNearbyModel.getData();
        if (data == null) {
            data = new ArrayList<>();
        }
        fragment.initAdapter();

        if (pager != null) {

            String cityCode = UserManager.city;

            AppContext app = (AppContext) DeviceHelper.getApplication();
            app.locationHelper.startLocation();

            int size = data.size();
            int pageSize = pager.pageSize;
            // Example: with pageSize 10 and 4 server items, a search for currentPage with size 10
            // starts, and MechanismListCallback sets the merged list later; nothing is shown here
            // yet.
            if (size < pageSize) {
                LocationHelper.searchPoi(cityCode, pager.currentPage, pageSize, new MechanismListCallback(this, data));

            } else {

                if (NearbyMechanismFragment.getListAdapter(fragment) != null) {

                    NearbyMechanismFragment.getListAdapter(fragment).setData(data);

                }
                RecyclerView.Adapter recyclerAdapter = fragment.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
            }

            //收尾工作
            if (this.pager != null) {
                //加载动画停下来
                fragment.closeLoading();
                // This count covers only the server items, so a page topped up by search results
                // still ends refresh.
                if (data.size() < this.pager.pageSize) {
                    fragment.finishRefreshWithNoMoreData();
                }
            }
        }
    }
}
