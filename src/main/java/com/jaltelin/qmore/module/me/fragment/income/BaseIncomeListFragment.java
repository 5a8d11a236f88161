/*
 * Abstract base for income list screens that supplies the layout and hooks pull-to-refresh and
 * load-more on the SmartRefreshLayout to listeners. It starts the first load through doRefresh.
 * Subclasses implement doRefresh and doLoadMore and may override createModel to supply the
 * presenter.
 */
package com.jaltelin.qmore.module.me.fragment.income;

import android.widget.TextView;

import butterknife.InjectView;

import app.base.lib.ui.fragment.BaseFragment;
import app.base.mvp.BasePresenter;
import app.base.util.manager.PageInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.recommender.income.IncomeLoadMoreListener;
import app.recommender.income.IncomeRefreshListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseIncomeListFragment <P extends BasePresenter> extends BaseFragment<P> {

    @InjectView(R.id.activity_individual_income_rv)
    public RecyclerViewFixed recyclerViewFixed;
    @InjectView(R.id.activity_individual_income_SmartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;



    @InjectView(R.id.individual_income_tv_Today_earnings)
    public TextView tvTodayEarnings; //今日收入
    @InjectView(R.id.individual_income_tv_monthly_incomes)
    public TextView tvMonthlyEarnings;//月收入
    @InjectView(R.id.individual_income_tv_Accumulated_income)
    public TextView tvAccumulatedEarnings; //累计收入

    /**
     * Created anew in initView, so it is null until the view has been set up.
     */
    public PageInfo stateHelper;
    public RefreshLayout loadingHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_individual_income;
    }


    @Override
    public void initView() {
        stateHelper = new PageInfo();
        // The injected views must already be bound here. Both listeners are given this fragment
        // itself rather than a presenter.
        smartRefreshLayout.setOnRefreshListener(new IncomeRefreshListener(this));
        smartRefreshLayout.setOnLoadMoreListener(new IncomeLoadMoreListener(this));



    }

    @Override
    public void initData() {
        // The first load takes the same path as a pull-to-refresh.
        doRefresh();
    }


    //关闭加载数据的LoadView
    @Override
    public void closeLoading() {
        super.closeLoading();
        // Only code outside this class assigns loadingHelper, so until then the indicators are
        // left alone. Finishing both refresh and load-more covers whichever gesture started the
        // load.
        if (loadingHelper != null) {
            loadingHelper.finishRefresh();
            this.loadingHelper.finishLoadMore();
        }
    }
    @Override
    public P createPresenter() {
        // Delegates to createModel, whose default returns null, so a subclass that overrides
        // neither method gets no presenter.
        return createModel();
    }

    /** The same as {@link #createPresenter}, under the name some income lists give it. */
    public P createModel() {
        return null;
    }

    public abstract void  doRefresh();
    public abstract void  doLoadMore();
}
