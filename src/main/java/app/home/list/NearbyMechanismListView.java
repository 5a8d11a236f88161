/*
 * Single-column list fragment of nearby offline mechanisms. On setup it builds its adapter, tints
 * the refresh layout and starts an automatic refresh. Refresh and load-more send the same request,
 * with the user's stored coordinates and the pager's current page and page size, and differ only
 * in which callback receives the result.
 */
package app.home.list;

import app.master.adapter.NearbyMechanismAdapter;

import app.net.ApiClient;
import ui.display.DisplayUtil;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;

public class NearbyMechanismListView extends BaseAdapterFragment<BaseRecyclerAdapter2> {
	
	@Override
	public BaseRecyclerAdapter2 createAdapter() {
		return new NearbyMechanismAdapter(R.layout.item_nearby_mechanisms, getContext());
	}
	
	@Override
	public void initData() {
		getSmartRefreshLayout().setBackgroundColor(getResources().getColor(R.color.color_88e6e6e6));
		// Starts the first load without the user pulling to refresh.
		triggerAutoRefresh();
	}


	@Override
	public void doLoadMore() {
		// MechanismPageCallback appends the results and fills short pages with POI entries.
		ApiClient.requestMechanisms(UserManager.latitude, UserManager.longitude,2,getLoadPagerManager().currentPage,getLoadPagerManager().pageSize,"offline_mechanism",null,new MechanismPageCallback(this,null));
	}
	@Override
	public void doRefresh() {
		ApiClient.requestMechanisms(UserManager.latitude, UserManager.longitude,2,getLoadPagerManager().currentPage,getLoadPagerManager().pageSize,"offline_mechanism",null,new MechanismListCallback2(this,null));
	}

	@Override
	public int getSpace() {
		// Item spacing of 12 dp, converted to pixels for the device density.
		return DisplayUtil.dipToPx(getContext(), 12.0F);
	}

	@Override
	public int getSpanCount() {
		// One span per row, so items stack in a single column.
		return 1;
	}
}
