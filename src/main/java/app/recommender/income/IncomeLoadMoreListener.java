/*
 * Bridges the refresh layout's load-more gesture to a BaseIncomeListFragment. It advances the
 * fragment's page counter and keeps the layout in loadingHelper so the page result can finish the
 * load. Then it asks the fragment to fetch.
 */
package app.recommender.income;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.jaltelin.qmore.module.me.fragment.income.BaseIncomeListFragment;

public class IncomeLoadMoreListener implements OnLoadMoreListener {
    public final BaseIncomeListFragment fragment;

    public IncomeLoadMoreListener(BaseIncomeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout loading) {
        if (fragment.stateHelper != null) {
            fragment.stateHelper.nextPage();
        }
        fragment.loadingHelper = loading;
        fragment.doLoadMore();
    }
}
