/*
 * Paged income list for the mechanism. initData takes the start and end times from the fragment
 * arguments, the rate from DateUtils and the mechanism id from the logged-in user, then triggers
 * an automatic refresh. Refresh and load-more both send getMechanismIncome with the pager's page
 * and size, the user token and the fixed "mechanism_offline" argument. They differ only in the
 * callback that handles the reply.
 */
package app.me.mechanism.schedule;

import android.os.Bundle;

import app.teaching.appointment.IncomeAdapter;

import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.manager.PageInfo;
import app.base.util.user.UserManager;
import app.base.util.DateUtils;
import app.net.ApiClient;

import com.jaltelin.qmore.R;

public class MechanismIncomeFragment extends BaseAdapterFragment<IncomeAdapter> {

	/**
	 * These request filters are filled by initData before the refresh is triggered, while the page
	 * and size come from the pager at call time.
	 */
	public String startTime;
	public String endTime;
	public Float rate;
	public String mechanismId;

	@Override
	public void doLoadMore() {
		PageInfo pager = this.getLoadPagerManager();
		if(pager != null) {
			//请求机构收入列表
			ApiClient.getMechanismIncome(pager.currentPage, pager.pageSize, UserManager.getInstance().getUserToken(), 
					startTime, endTime, null, rate, mechanismId, "mechanism_offline", 
					new MechanismLoadMoreCallback(this, null, pager));
		}
	}

	@Override
	public void doRefresh() {
		PageInfo pager = this.getLoadPagerManager();
		if(pager != null) {
			//请求机构收入列表
			ApiClient.getMechanismIncome(pager.currentPage, pager.pageSize, UserManager.getInstance().getUserToken(), 
					startTime, endTime, null, rate, mechanismId, "mechanism_offline", 
					new MechanismRefreshCallback(this, null, pager));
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
	public IncomeAdapter createAdapter() {
		return new IncomeAdapter(R.layout.item_income, getContext());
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
