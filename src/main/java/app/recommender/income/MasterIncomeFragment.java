/*
 * Shows the master recommender's income as a header of day, month and total earnings plus a paged
 * list of income log rows. doRefresh fetches both the statistics and the first log page, while
 * doLoadMore fetches only further log pages. Both key the request by the current user's master
 * recommender id. showIncomeStatistics fills the header and showIncomeLogs fills the list, reading
 * the page number and size from the shared stateHelper. When stateHelper is absent they fall back
 * to page 1 and size 10.
 */
package app.recommender.income;

import app.income.IncomeLogPresenter;
import app.income.IncomeModelImpl;
import app.income.IncomeStatisticsCallback;
import app.income.IncomeView;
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
 * master_recommender-收益明细列表fragment
 */

public class MasterIncomeFragment extends BaseIncomeListFragment<IncomeLogPresenter> implements IncomeView {
    /**收益记录adapter
     */
    public IncomeRecordAdapter recordAdapter;

    /**
     * Each earnings figure is written only when its TextView exists, so a missing header view is
     * skipped instead of failing.
     */
    @Override
    public void showIncomeStatistics(MechanismLiveIncomeStatisticsModel.MechanismLiveIncomeStatisticsEntity data) {
        BigDecimal thDayCash = data.getDayCash();   //本日收益
        BigDecimal thMonthCash = data.getMonthCash();  //本月收益
        BigDecimal yc_total_cash = data.getTotalCash();  //累计收益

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
        // On page 1 the list is rebuilt: the layout manager is initialised again and a new
        // recordAdapter replaces the old one, so rows from an earlier refresh never stay; later
        // pages append to the existing adapter.
        if (getCurrentPage() == 1) {
            recyclerViewFixed.initLayoutManager(1);
            recordAdapter = new IncomeRecordAdapter(R.layout.item_income_record, getContext());
            recyclerViewFixed.setAdapter(recordAdapter);
            if (recordAdapter != null) {
                recordAdapter.setData(logEntityList);
            }
        } else {
            // recordAdapter is null until a page-1 result has arrived, so a later-page result
            // before that adds nothing.
            if (recordAdapter != null) {
                recordAdapter.addData(logEntityList);
            }
        }
        // A short or null page ends paging: finishRefreshWithNoMoreData() on page 1,
        // finishLoadMoreWithNoMoreData() after that. For example, with the
        // default size of 10, 5 rows is the last page.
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

    @Override
    public IncomeLogPresenter createModel() {
        return new IncomeLogPresenter();
    }


    @Override
    public void doRefresh() {
        // The id is read from UserManager at call time, so each refresh uses the user signed in at
        // that moment.
        final String masterId = UserManager.getInstance().getUserInfoEntity().getMaster_recommender_id();
        IncomeLogPresenter presenter = getPresenter();
        // load the income statistics only while the view is attached
        if (presenter.isViewAttached()) {
            IncomeStatisticsCallback callback = new IncomeStatisticsCallback(presenter, presenter.view);
            ((IncomeModelImpl) presenter.model).loadIncomeStatistics(masterId, callback);
        }
        getPresenter().loadIncomeLog(masterId);
    }

    @Override
    public void doLoadMore() {
        final String masterId = UserManager.getInstance().getUserInfoEntity().getMaster_recommender_id();
        getPresenter().loadIncomeLog(masterId);
    }

    /**
     * Page 1 when stateHelper is null, which makes every result take the rebuild branch in
     * showIncomeLogs.
     */
    @Override
    public int getCurrentPage() {
        return stateHelper == null ? 1 : stateHelper.currentPage;
    }

    @Override
    public int getPageSize() {
        return stateHelper == null ? 10 : stateHelper.pageSize;
    }
}
