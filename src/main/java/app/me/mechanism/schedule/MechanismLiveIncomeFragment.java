/*
 * Paged list of open-class income for the logged-in user's mechanism between a start and an end
 * time read from arguments. initData stores the bounds and triggers an automatic refresh.
 * doRefresh and doLoadMore send the same income query with the current server time, mechanism id,
 * page and page size as strings, and differ only in their callback.
 */
package app.me.mechanism.schedule;

import android.os.Bundle;

import app.teaching.appointment.MechanismLiveIncomeAdapter;

import com.jaltelin.qmore.R;

import app.net.ApiClient;
import app.base.util.DateUtils;
import app.base.util.user.UserManager;
import app.base.ui.fragment.BaseAdapterFragment;

public class MechanismLiveIncomeFragment extends BaseAdapterFragment<MechanismLiveIncomeAdapter> {
    public String startTime;
    public String endTime;

    @Override
    public MechanismLiveIncomeAdapter createAdapter() {
        return new MechanismLiveIncomeAdapter(R.layout.item_mechanism_live_income, getContext());
    }

    @Override
    public int getSpanCount() {
        return 1;  //列数
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public void doRefresh() {
        //直播收入
        ApiClient.getMechanismIncome(startTime, endTime, String.valueOf(DateUtils.getServerTime()), UserManager.getInstance().getUserInfoEntity().getMechanism_id(), "open_class", String.valueOf(this.getLoadPagerManager().currentPage), String.valueOf(this.getLoadPagerManager().pageSize), new MechanismLiveIncomeRefreshCallback(this,null));
    }

    @Override
    public void doLoadMore() {
        // Unlike IncomeFragment, the server time is read anew on every request, so pages of one
        // session may carry different times.
        ApiClient.getMechanismIncome(startTime, endTime, String.valueOf(DateUtils.getServerTime()), UserManager.getInstance().getUserInfoEntity().getMechanism_id(), "open_class", String.valueOf(this.getLoadPagerManager().currentPage), String.valueOf(this.getLoadPagerManager().pageSize), new MechanismLiveIncomeLoadMoreCallback(this,null));
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        startTime = bundle.getString("start_time");
        endTime = bundle.getString("end_time");
        triggerAutoRefresh();
    }

}
