package app.recommender.income;

import c.l.a.b.a.i_2;
import c.l.a.b.e.b_2;

import com.jaltelin.qmore.module.me.fragment.income.BaseIncomeListFragment;

public class IncomeLoadMoreListener implements b_2 {
    public final BaseIncomeListFragment fragment;

    public IncomeLoadMoreListener(BaseIncomeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(i_2 loading) {
        if (fragment.stateHelper != null) {
            // Advances the page before doLoadMore, so the request and getCurrentPage see the next
            // page.
            fragment.stateHelper.nextPage();
        }
        fragment.loadingHelper = loading;
        fragment.doLoadMore();
    }
}
