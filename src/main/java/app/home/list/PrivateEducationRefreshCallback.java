/*
 * Handles a refresh of the private-education list. It reinitialises the fragment's adapter,
 * replaces its data with the new page and notifies it, and it ends the refresh with no more data
 * when the page is short.
 */
package app.home.list;

import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class PrivateEducationRefreshCallback extends HttpCallback {

	public final PrivateEducationFragment fragment;

	public PrivateEducationRefreshCallback(PrivateEducationFragment fragment, BaseView baseView) {
		super(baseView);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object result) {
		MasterInfoHomeModel model = (MasterInfoHomeModel) result;
		List<MasterInfoHomeModel.MasterInfoHomeEntity> newDataList = model.getData();
		// initAdapter runs before setData, so the new page goes into the adapter it sets up.
		fragment.initAdapter();
		if (PrivateEducationFragment.getAdapter(fragment)!=null) PrivateEducationFragment.getAdapter(fragment).setData(newDataList);
		if (fragment.adapter!=null) fragment.adapter.notifyDataSetChanged();
		// A page shorter than pageSize, or a null page, stops paging, while a full page leaves
		// load-more on.
		if (newDataList!=null&&newDataList.size()>=fragment.getLoadPagerManager().pageSize){
		}else {fragment.finishRefreshWithNoMoreData();}
	}
}
