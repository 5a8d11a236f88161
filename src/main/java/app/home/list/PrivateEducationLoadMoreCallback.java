/*
 * Appends a load-more page of private-education entries to the fragment's adapter, notifies the
 * adapter, and stops further loading when the page is short.
 */
package app.home.list;

import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class PrivateEducationLoadMoreCallback extends HttpCallback {

	public final PrivateEducationFragment fragment;

	public PrivateEducationLoadMoreCallback(PrivateEducationFragment fragment, BaseView baseView) {
		super(baseView);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object result) {
		MasterInfoHomeModel model = (MasterInfoHomeModel) result;
		List<MasterInfoHomeModel.MasterInfoHomeEntity> newDataList = model.getData();//服务端返回的新数据
		if (PrivateEducationFragment.getAdapter(fragment)!=null) PrivateEducationFragment.getAdapter(fragment).addData(newDataList);
		if (fragment.adapter!=null) fragment.adapter.notifyDataSetChanged();
		// The empty branch means a full page needs no further step. With pageSize 10, a page of 7
		// entries or a null page ends paging with no more data.
		if (newDataList!=null&&newDataList.size()>=fragment.getLoadPagerManager().pageSize){
		}else {fragment.finishLoadMoreWithNoMoreData();}

	}
}
