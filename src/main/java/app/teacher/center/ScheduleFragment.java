/*
 * Shows one user's private-education course schedule as a paged single-column list. Refresh and
 * load-more call the same schedule endpoint with the current page, the page size, the stored user
 * id and the filter, and differ only in the callback. The refresh callback replaces the adapter's
 * data and the load-more callback appends to it. The list refreshes on first data init and again
 * whenever a begin-course event arrives, because useEventBus returns true.
 */
package app.teacher.center;

import app.net.ApiClient;

import app.base.util.PermissionRequester;
import app.teaching.appointment.PrivateCourseAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.event.PrivateEducationBeginCourseEvent;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.ui.fragment.BaseAdapterFragment;

import org.greenrobot.eventbus.Subscribe;

public class ScheduleFragment extends BaseAdapterFragment<BaseMultiItemAdapter> {

	/**
	 * Passed unchanged to each schedule request, so set it, like userId, before initData triggers
	 * the first refresh.
	 */
	public String filter;
	public String userId;

	public void setFilter(String filter) {
		this.filter = filter;
	}

	@Override
	public void doLoadMore() {
		ApiClient.getCourseSchedule(null, userId, "private_education", getLoadPagerManager().currentPage, getLoadPagerManager().pageSize, filter, new ScheduleLoadMoreCallback2(this, null));
	}

	@Override
	public void doRefresh() {
		ApiClient.getCourseSchedule(null, userId, "private_education", getLoadPagerManager().currentPage, getLoadPagerManager().pageSize, filter, new ScheduleRefreshCallback2(this, null));
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public void initData() {
		triggerAutoRefresh();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		PermissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Subscribe
	public void refresh(PrivateEducationBeginCourseEvent event) {
		triggerAutoRefresh();
	}

	@Override
	public BaseMultiItemAdapter createAdapter() {
		return new PrivateCourseAdapter(R.layout.item_private_education_begin_course, getContext());
	}

	@Override
	public int getSpace() {
		return 0;
	}

	@Override
	public int getSpanCount() {
		return 1;
	}

	@Override
	public boolean useEventBus() {
		return true;
	}

}
