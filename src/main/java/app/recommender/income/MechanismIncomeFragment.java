/*
 * Shows the mechanism recommender's income as a header of day, month and total earnings plus a
 * paged list of income log rows. Both doRefresh and doLoadMore go through IncomePresenter, keyed
 * by the current user's mechanism recommender id held in masterId. Each requests the statistics,
 * when the presenter's view is attached, and a log page. showMechanismIncome fills the header and
 * showIncomeLogs fills the list, taking the page number and size from stateHelper. When
 * stateHelper is absent they default to 1 and 10.
 */
package app.recommender.income;

import app.income.IncomeModel2;
import app.income.IncomePresenter;
import app.income.MechanismIncomeCallback;
import app.income.MechanismIncomeView;
import app.base.util.user.UserManager;
import app.personal.adapter.recruitment.IncomeRecordAdapter;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.income.BaseIncomeListFragment;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;
import com.pelvelin.base_lib.model.personal.MechanismLiveIncomeStatisticsModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * 机构-收益明细列表
 */

public class MechanismIncomeFragment extends BaseIncomeListFragment<IncomePresenter> implements MechanismIncomeView {

    /**收益记录adapter
     */
    public IncomeRecordAdapter recordAdapter;

    @Override
    public IncomePresenter createModel() {
        return new IncomePresenter();
    }

    @Override
    public void doLoadMore() {
        // Load-more also reloads the statistics, so the header figures are fetched again on every
        // page, not only on refresh.
        final String masterId = UserManager.getInstance().getUserInfoEntity().getMechanism_recommender_id();
        IncomePresenter presenter = getPresenter();
        // load the income statistics only while the view is attached
        if (presenter.isViewAttached()) {
            MechanismIncomeCallback callback = new MechanismIncomeCallback(presenter, presenter.view);
            ((IncomeModel2) presenter.model).loadIncomeStatistics(masterId, callback);
        }
        getPresenter().loadIncome(masterId);
    }

    @Override
    public void doRefresh() {
        // Same requests as doLoadMore; only the page counter set by the refresh listener differs.
        final String masterId = UserManager.getInstance().getUserInfoEntity().getMechanism_recommender_id();
        IncomePresenter presenter = getPresenter();
        // load the income statistics only while the view is attached
        if (presenter.isViewAttached()) {
            MechanismIncomeCallback callback = new MechanismIncomeCallback(presenter, presenter.view);
            ((IncomeModel2) presenter.model).loadIncomeStatistics(masterId, callback);
        }
        getPresenter().loadIncome(masterId);
    }

    /**
     * Without a stateHelper every result counts as page 1, so each log page would replace the list
     * rather than extend it.
     */
    @Override
    public int getCurrentPage() {
        return stateHelper == null ? 1 : stateHelper.currentPage;
    }

    @Override
    public int getPageSize() {
        return stateHelper == null ? 10 : stateHelper.pageSize;
    }

    /**
     * Each figure is written only when its TextView is present; the BigDecimal values go to
     * CommonUtils.setMoneyText as received.
     */
    @Override
    public void showMechanismIncome(MechanismLiveIncomeStatisticsModel.MechanismLiveIncomeStatisticsEntity mechanismIncome) {
        BigDecimal thDayCash = mechanismIncome.getDayCash();   //本日收益
        BigDecimal thMonthCash = mechanismIncome.getMonthCash();  //本月收益
        BigDecimal yc_total_cash = mechanismIncome.getTotalCash();  //累计收益

        if (tvTodayEarnings != null) {
            CommonUtils.setMoneyText(thDayCash,tvTodayEarnings);
        }
        if (tvMonthlyEarnings != null) {
            CommonUtils.setMoneyText(thMonthCash,tvMonthlyEarnings);
        }
        if (tvAccumulatedEarnings != null) {
            CommonUtils.setMoneyText(yc_total_cash,tvAccumulatedEarnings);
        }
    }



    @Override
    public void showIncomeLogs(List<UserRecommenderIncomeLogEntity> logEntityList) {
        // Page 1 initialises the layout manager again and installs a new recordAdapter, dropping
        // rows from any earlier refresh; later pages append to the existing adapter.
        if (getCurrentPage() == 1) {
            recyclerViewFixed.initLayoutManager(1);
            recordAdapter = new IncomeRecordAdapter(R.layout.item_income_record, getContext());
            recyclerViewFixed.setAdapter(recordAdapter);
            if (recordAdapter != null) {
                recordAdapter.setData(logEntityList);
            }
        } else {
            // recordAdapter stays null until page 1 has been shown, so a later-page result
            // arriving first is dropped.
            if (recordAdapter != null) {
                recordAdapter.addData(logEntityList);
            }
        }
        // A short or null page ends paging: finishRefreshWithNoMoreData() on page 1,
        // finishLoadMoreWithNoMoreData() after that. For example, with the
        // default size of 10, 2 rows is the last page.
        if (logEntityList == null || logEntityList.size() < getPageSize()) {
            if (getCurrentPage() == 1) {
                if (loadingHelper != null) {
                    loadingHelper.finishRefreshWithNoMoreData();
                }
            } else {
                if (loadingHelper != null) {
                    loadingHelper.finishLoadMoreWithNoMoreData();
                }
            }
        }

    }
}
