/*
 * Replaces the schedule list with the page returned by a refresh. initAdapter is called first, and
 * setData runs only if the adapter field is non-null. A null or short page then ends paging, and
 * the loading indicator is closed.
 */
package app.teacher.center;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.ui.adapter.BaseMultiItemAdapter;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.UserScheduleModel;

import java.util.List;

public class ScheduleRefreshCallback2 extends HttpCallback {
	public final ScheduleFragment fragment;

	public ScheduleRefreshCallback2(ScheduleFragment fragment, BaseView baseView) {
		super(baseView);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object result) {
		UserScheduleModel userScheduleModel = (UserScheduleModel) result;
		List<AppointmentinfoBean> data = userScheduleModel.getData();
		fragment.initAdapter();
		if (fragment.adapter != null) {
			((BaseMultiItemAdapter) fragment.adapter).setData(data);
		}
		int pageSize = fragment.getLoadPagerManager().pageSize;
		// A null list counts as empty, so it also stops further loading.
		if (data == null || data.size() < pageSize) {
			fragment.finishRefreshWithNoMoreData();
		}
		fragment.closeLoading();

	}
}
