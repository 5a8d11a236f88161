/*
 * Paged appointment income list. initData reads the start and end times from the fragment
 * arguments, takes the rate from DateUtils and the mechanism id from the logged-in user, and then
 * triggers an automatic refresh. Refresh and load-more send the same getAppointments request with
 * the pager's current page and size. They differ only in the callback, AppointmentRefreshCallback
 * or AppointmentLoadMoreCallback, which handles the reply.
 */
package app.me.mechanism.schedule;

import android.os.Bundle;

import app.teaching.appointment.AppointmentIncomeAdapter;

import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.manager.PageInfo;
import app.base.util.user.UserManager;
import app.base.util.DateUtils;
import app.net.ApiClient;

import com.jaltelin.qmore.R;

public class IncomeFragment2 extends BaseAdapterFragment<AppointmentIncomeAdapter> {

	/**
	 * These request filters are filled by initData before it triggers the refresh, while the page
	 * and size are read from the pager at call time.
	 */
	public String startTime;
	public String endTime;
	public Float rate;
	public String mechanismId;

	@Override
	public void doLoadMore() {
		PageInfo pager = this.getLoadPagerManager();
		// The rate and page numbers are sent as strings. A null rate goes through
		// String.valueOf(Object) and becomes the text "null".
		if(pager != null) {
			//请求机构收入列表
			ApiClient.getAppointments(startTime, endTime, 
					String.valueOf(rate), mechanismId, String.valueOf(pager.currentPage), String.valueOf(pager.pageSize), 
					new AppointmentLoadMoreCallback(this, null, pager));
		}
	}

	@Override
	public void doRefresh() {
		PageInfo pager = this.getLoadPagerManager();
		if(pager != null) {
			//请求机构收入列表
			ApiClient.getAppointments(startTime, endTime, 
					String.valueOf(rate), mechanismId, String.valueOf(pager.currentPage), String.valueOf(pager.pageSize), 
					new AppointmentRefreshCallback(this, null, pager));
		}
	}

	@Override
	public void initData() {
		// The fragment must be created with an arguments bundle that carries start_time and
		// end_time.
		Bundle bundle = getArguments();
		startTime = bundle.getString("start_time");
		endTime = bundle.getString("end_time");

		rate = DateUtils.getRate();
		mechanismId = UserManager.getInstance().getUserInfoEntity().getMechanism_id();

		this.triggerAutoRefresh();
	}


	@Override
	public AppointmentIncomeAdapter createAdapter() {
		return new AppointmentIncomeAdapter(R.layout.item_income, getContext());
	}

	@Override
	public int getSpanCount() {
		return 1;
	}

	@Override
	public int getSpace() {
		return 0;
	}

}
