/*
 * Shows the current user's live-category income as three summary amounts above a paged list of
 * income log rows. A refresh asks MechanismRecordPresenter for both the statistics and the log
 * page, while load-more asks only for logs; results come back through showMechanismLiveIncome and
 * showMechanismIncomeLogs. The page number and size come from the base class's stateHelper.
 */
package income.list;

import app.income.MechanismRecordPresenter;
import app.income.MechanismRecordView;
import app.teaching.appointment.LiveIncomeAdapter;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.income.BaseIncomeListFragment;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;
import com.pelvelin.base_lib.model.personal.MechanismLiveIncomeStatisticsModel;

import java.math.BigDecimal;
import java.util.List;

/**
 *
 * 直播收益
 */
public class LiveIncomeFragment extends BaseIncomeListFragment<MechanismRecordPresenter> implements MechanismRecordView {

    /**
     * A new adapter is created for each first page and appended to for later pages; it stays null
     * until a first page arrives, so a later page that comes first is not shown.
     */
    public LiveIncomeAdapter adapter;

    @Override
    public void showMechanismLiveIncome(MechanismLiveIncomeStatisticsModel.MechanismLiveIncomeStatisticsEntity liveIncome) {
        // liveIncome must be non-null; each amount is written only if its label view exists, and
        // CommonUtils.setAmount decides how it is formatted.
        BigDecimal dayCash = liveIncome.getDayCash();
        BigDecimal monthCash = liveIncome.getMonthCash();
        BigDecimal totalCash = liveIncome.getTotalCash();
        if (tvTodayEarnings != null)
            CommonUtils.setAmount(dayCash, tvTodayEarnings);
        if (tvMonthlyEarnings != null)
            CommonUtils.setAmount(monthCash, tvMonthlyEarnings);
        if (tvAccumulatedEarnings != null)
            CommonUtils.setAmount(totalCash, tvAccumulatedEarnings);
    }

    @Override
    public MechanismRecordPresenter createPresenter() {
        return new MechanismRecordPresenter();
    }

    @Override
    public void doLoadMore() {
        int userId = CommonUtils.getUserId();
        // The user id goes in the first slot as a string, the other two stay null, and "live"
        // picks the category; statistics are not reloaded here, so the summary keeps the values
        // from the last refresh.
        getPresenter().loadIncomeLogs(String.valueOf(userId), null, null, "live");
    }

    @Override
    public void doRefresh() {
        int userId = CommonUtils.getUserId();
        MechanismRecordPresenter presenter = getPresenter();
        presenter.loadIncomeStatistics(String.valueOf(userId), null, null, "live");
        presenter.loadIncomeLogs(String.valueOf(userId), null, null, "live");
    }

    @Override
    public int getCurrentPage() {
        // Falls back to page 1 without a stateHelper, so a result is then treated as a fresh list.
        return stateHelper == null ? 1 : stateHelper.currentPage;
    }

    @Override
    public int getPageSize() {
        return stateHelper == null ? 10 : stateHelper.pageSize;
    }


    @Override
    public void showMechanismIncomeLogs(List<UserRecommenderIncomeLogEntity> mechanismIncomeLogs) {
        if (getCurrentPage() == 1) {
            recyclerViewFixed.setupLayoutManager(1);
            adapter = new LiveIncomeAdapter(R.layout.item_live_income, getContext());
            recyclerViewFixed.setAdapter(adapter);
            if (adapter != null) {
                adapter.setData(mechanismIncomeLogs);
            }
        } else {
            if (adapter != null) {
                adapter.addData(mechanismIncomeLogs);
            }
        }
        // A null or short page marks the end: with size 10, a page of 7 rows stops further
        // loading, while exactly 10 rows leaves it open until a later page comes back short.
        if (mechanismIncomeLogs == null || mechanismIncomeLogs.size() < getPageSize()) {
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
