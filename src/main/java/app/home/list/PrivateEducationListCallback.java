/*
 * Fills the fragment's hot recycler view with the returned private-education entries. If the
 * recycler view exists, it is reset first: headers are cleared, scrolling is turned off and a new
 * PrivateEducationAdapter is attached. The data is then set and the fragment's main adapter is
 * notified.
 */
package app.home.list;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

import app.api.HttpCallback;
import app.master.adapter.PrivateEducationAdapter;
import app.ui.BaseView;

public class PrivateEducationListCallback extends HttpCallback {

	public final PrivateEducationFragment fragment;

	public PrivateEducationListCallback(PrivateEducationFragment fragment, BaseView baseView) {
		super(baseView);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object result) {
		MasterInfoHomeModel model = (MasterInfoHomeModel) result;
		List<MasterInfoHomeModel.MasterInfoHomeEntity> data = model.getData();
		if (PrivateEducationFragment.getHotRecyclerView(this.fragment) != null) {
			PrivateEducationFragment.getHotRecyclerView(this.fragment).clearHeaders();
			PrivateEducationFragment.getHotRecyclerView(this.fragment).setScrollEnabled(false);

			// Each success makes a new adapter, so earlier entries are not kept. The no-data
			// layout is what shows for an empty result.
			PrivateEducationFragment.setHotAdapter(fragment, new PrivateEducationAdapter(R.layout.item_private_education_nearby, fragment.getContext(), R.layout.layout_no_data));
			PrivateEducationFragment.getHotRecyclerView(this.fragment).setAdapter(PrivateEducationFragment.getHotAdapter(this.fragment));
		}
		// If the recycler view is missing, the data still goes to any hot adapter created on an
		// earlier call.
		if (PrivateEducationFragment.getHotAdapter(this.fragment) != null) PrivateEducationFragment.getHotAdapter(this.fragment).setData(data);
		// The main adapter is notified even when only the hot list changed.
		if (fragment.adapter != null) fragment.adapter.notifyDataSetChanged();//刷新
	}
}
