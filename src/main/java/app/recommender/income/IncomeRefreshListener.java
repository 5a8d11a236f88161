/*
 * Bridges the refresh layout's pull-to-refresh gesture to a BaseIncomeListFragment. It resets the
 * page counter to firstPage and keeps the layout in loadingHelper so showIncomeLogs can call its
 * finish methods. Then it triggers doRefresh.
 */
package app.recommender.income;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jaltelin.qmore.module.me.fragment.income.BaseIncomeListFragment;

public class IncomeRefreshListener implements OnRefreshListener {

    public final BaseIncomeListFragment fragment;

    public IncomeRefreshListener(BaseIncomeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout loading) {
        if (fragment.stateHelper != null) {
            fragment.stateHelper.currentPage = fragment.stateHelper.firstPage;
        }
        fragment.loadingHelper = loading;
        fragment.doRefresh();

    }
}
