/*
 * Appends a loaded page of schedule entries to the fragment's adapter and ends paging when the
 * page comes back short. The append is skipped while the adapter field is null, and the loading
 * indicator is closed after each successful response.
 */
package app.teacher.center;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.ui.adapter.BaseMultiItemAdapter;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.UserScheduleModel;

import java.util.List;

public class ScheduleLoadMoreCallback2 extends HttpCallback {
	public final ScheduleFragment fragment;

	public ScheduleLoadMoreCallback2(ScheduleFragment fragment, BaseView baseView) {
		super(baseView);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object result) {
		UserScheduleModel userScheduleModel = (UserScheduleModel) result;
		List<AppointmentinfoBean> data = userScheduleModel.getData();
		if (fragment.adapter != null) {
			((BaseMultiItemAdapter) fragment.adapter).addData(data);
		}
		int pageSize = fragment.getLoadPagerManager().pageSize;
		// A page shorter than the page size, e.g. 7 items against 10, or a null list, marks the
		// end of the data.
		if (data == null || data.size() < pageSize) {
			fragment.finishLoadMoreWithNoMoreData();
		}
		fragment.closeLoading();

	}

}
