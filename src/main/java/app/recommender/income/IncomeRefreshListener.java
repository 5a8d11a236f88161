package app.recommender.income;

import c.l.a.b.a.i_2;
import c.l.a.b.e.d_2;

import com.jaltelin.qmore.module.me.fragment.income.BaseIncomeListFragment;

public class IncomeRefreshListener implements d_2 {

    public final BaseIncomeListFragment fragment;

    public IncomeRefreshListener(BaseIncomeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(i_2 loading) {
        if (fragment.stateHelper != null) {
            // Resetting to firstPage before doRefresh makes the request and the page checks start
            // over.
            fragment.stateHelper.currentPage = fragment.stateHelper.firstPage;
        }
        // Stored before the request so the result handler can use it.
        fragment.loadingHelper = loading;
        fragment.doRefresh();

    }
}
