/*
 * Lists the income entries of the master_recommender type. initData disables nested scrolling and
 * calls doRefresh directly. doRefresh calls initAdapter before asking RecommenderPresenter for the
 * list, and doLoadMore asks again without that call. showRecommenderIncomeList receives each page,
 * replacing rows on page 1 and appending after that.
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
 * Income list for the "master_recommender" type, one column, spacing from DisplayUtil.dp2px with 16.0F.
 */
public class MasterRecommenderPresenter extends BaseListFragment<BaseRecyclerAdapter2, RecommenderPresenter> implements RecommenderView {
    @Override
    public void initData() {
        getRecyclerViewFixed().setNestedScrollingEnabled(false);
        doRefresh();
    }

    /**
     * Both page getters defer to BaseListFragment, so paging state lives in the base class.
     */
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

    /**
     * Recommender info and income logs are not shown by this list; both callbacks do nothing.
     */
    @Override
    public void showRecommenderInfo(MyRecommenderInfoModel.MyRecommenderInfoEntity data) {

    }

    @Override
    public void showRecommenderIncomeList(List<UserRecommenderIncomeListModel.UserRecommenderIncomeEntity> incomeEntityList) {
        // A null adapter skips the rows, but the end-of-paging check still runs.
        if (adapter != null) {
            if (getCurrentPage() == 1) {
                adapter.setData(incomeEntityList);
            } else {
                adapter.addData(incomeEntityList);
            }
        }
        // A short or null page ends paging: page 1 finishes the refresh with no more data, and
        // later pages finish the load-more. For example, if getPageSize() is 10, a page of 7 rows
        // means nothing follows.
        if (incomeEntityList == null || incomeEntityList.size() < getPageSize()) {
            if (getCurrentPage() == 1) {
                finishRefreshWithNoMoreData();
            } else {
                finishLoadMoreWithNoMoreData();
            }
        }
    }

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
        getPresenter().loadIncomeList("master_recommender");
    }

    @Override
    public void doLoadMore() {
        getPresenter().loadIncomeList("master_recommender");
    }
}
