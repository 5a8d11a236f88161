/*
 * Lists the income entries of the mechanism_recommender type with load-more switched on. initData
 * disables nested scrolling and starts through triggerAutoRefresh() rather than calling doRefresh
 * directly. doRefresh calls initAdapter and then requests the list from RecommenderPresenter, and
 * doLoadMore requests the next page. showRecommenderIncomeList receives each page and uses
 * BaseListFragment's page number and size.
 */
package app.recommender.income;

import ui.display.DisplayUtil;

import app.income.RecommenderPresenter;
import app.income.RecommenderView;
import app.personal.adapter.income.IncomeAdapter;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.fragment.BaseListFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MyRecommenderInfoModel;
import com.pelvelin.base_lib.model.UserRecommenderIncomeListModel;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;

import java.util.List;

/**
 * Income list for the "mechanism_recommender" type, one column, spacing from DisplayUtil.dp2px with 16.0F.
 */
public class MechanismRecommenderPresenter extends BaseListFragment<BaseRecyclerAdapter2, RecommenderPresenter> implements RecommenderView {
    @Override
    public void initData() {
        getRecyclerViewFixed().setNestedScrollingEnabled(false);
        triggerAutoRefresh();
    }

    /**
     * Load-more is enabled unconditionally for this screen.
     */
    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public int getCurrentPage() {
        return super.getCurrentPage();
    }

    @Override
    public int getPageSize() {
        return super.getPageSize();
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return DisplayUtil.dp2px(getContext(), 16.0F);
    }

    @Override
    public void showRecommenderInfo(MyRecommenderInfoModel.MyRecommenderInfoEntity data) {

    }

    @Override
    public void showRecommenderIncomeList(List<UserRecommenderIncomeListModel.UserRecommenderIncomeEntity> incomeEntityList) {
        // A null adapter skips the rows, but the end-of-paging check and closeLoading() still run.
        if (adapter != null) {
            if (getCurrentPage() == 1) {
                adapter.setData(incomeEntityList);
            } else {
                adapter.addData(incomeEntityList);
            }
        }
        // Example: with page size 10, page 1 returning 10 rows leaves paging open, while page 2
        // returning 3 rows calls finishLoadMoreWithNoMoreData().
        if (incomeEntityList == null || incomeEntityList.size() < getPageSize()) {
            if (getCurrentPage() == 1) {
                finishRefreshWithNoMoreData();
            } else {
                finishLoadMoreWithNoMoreData();
            }
        }
        closeLoading();
    }

    /**
     * Logs and recommender info are not part of this screen, so these callbacks are empty.
     */
    @Override
    public void showRecommenderIncomeLogs(List<UserRecommenderIncomeLogEntity> logEntityList) {

    }

    @Override
    public RecommenderPresenter createModel() {
        return new RecommenderPresenter();
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new IncomeAdapter(R.layout.item_income_list, getContext());
    }

    @Override
    public void doRefresh() {
        initAdapter();
        getPresenter().loadIncomeList("mechanism_recommender");
    }

    @Override
    public void doLoadMore() {
        getPresenter().loadIncomeList("mechanism_recommender");
    }
}
