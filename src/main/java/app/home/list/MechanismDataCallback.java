/*
 * Receives the POI search results for a short page of mechanisms. It shows them after the server's
 * entries in the page's adapter, or shows only the server's entries when the search reports an
 * error.
 */
package app.home.list;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import java.util.ArrayList;
import java.util.List;

import app.base.adapter.BaseRecyclerAdapter2;
import app.location.LocationHelper;

public class MechanismDataCallback implements LocationHelper.PoiCallback {
	public final MechanismListCallback2 owner;
	public final List existing;

	public MechanismDataCallback(MechanismListCallback2 mechanismListCallback2, List existing) {
		owner = mechanismListCallback2;
		this.existing = existing;
	}

	@Override
	public void onPoiResults(List<MasterMechanismModel.MasterMechanismEntity> poiDataList) {
		List list = new ArrayList();
		if (existing != null) {
			list.addAll(existing);
		}
		// Server entries come first, so 7 existing entries plus 3 POI results give a 10-item list
		// in that order; poiDataList must be non-null or addAll throws.
		list.addAll(poiDataList);
		RecyclerView.Adapter adapter = owner.page.adapter;
		if (adapter != null) {
			((BaseRecyclerAdapter2) adapter).setData(list);
		}
	}

	@Override
	public void onDetailUrl(String error) {
		RecyclerView.Adapter adapter = owner.page.adapter;
		if (adapter != null) {
			((BaseRecyclerAdapter2) adapter).setData(existing);
		}
	}
}
