/*
 * Handles a load-more page for the nearby mechanism list. A full page from the server goes
 * straight into the adapter. A shorter or null page instead starts a POI query for the current
 * page and page size, and MechanismMergeCallback later appends the server and POI entries
 * together.
 */
package app.home.list;

import app.api.HttpCallback;
import app.base.AppContext;
import app.base.util.user.UserManager;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;
import app.location.LocationHelper;

import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.mob.tools.utils.DeviceHelper;

import java.util.List;

public class MechanismPageCallback extends HttpCallback {

    public final NearbyMechanismListView listView;

    public MechanismPageCallback(NearbyMechanismListView listView, BaseView baseView) {
        super(baseView);
        this.listView = listView;
    }

    @Override
    public void onSuccess(Object result) {
        MasterMechanismModel model = (MasterMechanismModel) result;
        List<MasterMechanismModel.MasterMechanismEntity> newDataList = model.getData();//拿到的数据

        String city = UserManager.city;

        ((AppContext) DeviceHelper.getApplication()).loadingHelper.showProgress();

        // With pageSize 10, a page of 10 entries is added now, while a page of 6 waits for the POI
        // results and is added together with them.
        if (newDataList != null && newDataList.size() >= listView.getLoadPagerManager().pageSize) {
            if (listView.adapter != null) {
                ((BaseRecyclerAdapter2) listView.adapter).addData(newDataList);
            }
        } else {
            //数据不足一页时补充查询机构数据
            LocationHelper.queryPois(city, listView.getLoadPagerManager().currentPage, listView.getLoadPagerManager().pageSize, new MechanismMergeCallback(this, newDataList));
        }
        // Loading is closed right after the POI query is issued, without waiting for its results.
        listView.closeLoading();
        // A page shorter than pageSize, or a null page, marks the list as having no more data,
        // even while POI results are still on the way.
        if (newDataList == null || newDataList.size() < listView.getLoadPagerManager().pageSize) {
            listView.finishLoadMoreWithNoMoreData();
        }
    }

}
