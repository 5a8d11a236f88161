/*
 * Handles the nearby-mechanism response for NearbyMechanismListView. It creates the adapter,
 * dismisses the app-wide loading helper, and either shows the data directly or, for a short page,
 * starts a city POI search whose MechanismDataCallback shows the merged list. It then closes the
 * page's loading state and marks the end of paging on a short page.
 */
package app.home.list;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.mob.tools.utils.DeviceHelper;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.AppContext;
import app.location.LocationHelper;
import app.base.util.user.UserManager;

public class MechanismListCallback2 extends HttpCallback {
	public final NearbyMechanismListView page;

	public MechanismListCallback2(NearbyMechanismListView nearbyMechanismListView, BaseView baseView) {
		super(baseView);
		page = nearbyMechanismListView;
	}

	@Override
	public void onSuccess(Object entity) {
		MasterMechanismModel bean = (MasterMechanismModel) entity;
		List<MasterMechanismModel.MasterMechanismEntity> data = bean.getData();
		// Called before page.adapter is read in either branch below.
		page.initAdapter();

		String cityCode = UserManager.city;
		((AppContext) DeviceHelper.getApplication()).loadingHelper.dismiss();
		if (data == null || data.size() < page.getLoadPagerManager().pageSize){//不足一页时按城市代码再查询并追加
			LocationHelper.searchPoi(cityCode, page.getLoadPagerManager().currentPage, page.getLoadPagerManager().pageSize, new MechanismDataCallback(this, data));
		} else {
			RecyclerView.Adapter adapter = page.adapter;
			if (adapter != null) {
				((BaseRecyclerAdapter2) adapter).setData(data);
			}
		}

		page.closeLoading();
		// With a page size of 10, a response of 7 items (or null) both triggers the POI search and
		// ends paging, while 10 items does neither.
		if (data == null || data.size() < page.getLoadPagerManager().pageSize){
			page.finishRefreshWithNoMoreData();
		}
	}

}
