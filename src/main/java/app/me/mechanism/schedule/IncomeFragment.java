/*
 * Paged list of private-education income records for the logged-in user's mechanism between a
 * start and an end time. initData reads the time bounds from arguments, takes a snapshot of the
 * server time and mechanism id, then triggers an automatic refresh. doRefresh and doLoadMore send
 * the same income query with the pager's current page and size, differ only in the callback, and
 * hand that callback the pager.
 */
package app.me.mechanism.schedule;

import android.os.Bundle;

import app.teaching.appointment.AppointmentIncomeAdapter;

import com.jaltelin.qmore.R;

import app.net.ApiClient;
import app.base.util.DateUtils;
import app.base.util.manager.PageInfo;
import app.base.util.user.UserManager;
import app.base.ui.fragment.BaseAdapterFragment;

public class IncomeFragment extends BaseAdapterFragment<AppointmentIncomeAdapter> {
    //参数
    public String startTime;
    public String endTime;
    /**
     * Captured once in initData, so every page of one session is queried against the same server
     * time.
     */
    public Float serverTime;
    public String mechanismId;


    @Override
    public AppointmentIncomeAdapter createAdapter() {
        return new AppointmentIncomeAdapter(R.layout.item_income, getContext());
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
        PageInfo pager = getLoadPagerManager();
        // With no pager there is no page to request, so the request is skipped silently.
        if (pager == null) {
            return;
        }

        ApiClient.getIncomeList(pager.currentPage, pager.pageSize, UserManager.getInstance().getUserToken(), startTime, endTime, null, serverTime, mechanismId, "private_education",
                new IncomeRefreshCallback(this, null,pager));
    }

    @Override
    public void doLoadMore() {
        PageInfo pager = getLoadPagerManager();
        if (pager == null) {
            return;
        }

        ApiClient.getIncomeList(pager.currentPage, pager.pageSize, UserManager.getInstance().getUserToken(), startTime, endTime, null, serverTime, mechanismId, "private_education",
                new IncomeLoadMoreCallback(this, null,pager));
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        startTime = bundle.getString("start_time");
        endTime = bundle.getString("end_time");
        serverTime = DateUtils.getServerTime();
        mechanismId = UserManager.getInstance().getUserInfoEntity().getMechanism_id();
        triggerAutoRefresh();
    }

}
