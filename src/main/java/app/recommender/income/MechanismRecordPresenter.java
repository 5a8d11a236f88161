/*
 * Lists income log records for the current mechanism recommender. initData starts loading through
 * triggerAutoRefresh(). doRefresh calls initAdapter and requests logs by the user's mechanism
 * recommender id, and doLoadMore repeats that request for the following page.
 * showRecommenderIncomeLogs puts each page in the adapter, ends paging on a short or null page and
 * then calls closeLoading(). It reads the page number and size from getLoadPagerManager().
 */
package app.recommender.income;

import ui.display.DisplayUtil;

import app.income.RecommenderPresenter;
import app.income.RecommenderView;
import app.personal.adapter.recruitment.IncomeRecordAdapter;
import app.base.util.user.UserManager;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.fragment.BaseListFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MyRecommenderInfoModel;
import com.pelvelin.base_lib.model.UserRecommenderIncomeListModel;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;

import java.util.List;

public class MechanismRecordPresenter extends BaseListFragment<BaseRecyclerAdapter2, RecommenderPresenter> implements RecommenderView {

    @Override
    public void initData() {
        triggerAutoRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        getRecyclerViewFixed().setNestedScrollingEnabled(false);
    }

    @Override
    public int getCurrentPage() {
        // currentPage and pageSize both come from getLoadPagerManager(), so the paging checks in
        // showRecommenderIncomeLogs follow its state.
        return getLoadPagerManager().currentPage;
    }

    @Override
    public int getPageSize() {
        return getLoadPagerManager().pageSize;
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
    public void showRecommenderIncomeLogs(List<UserRecommenderIncomeLogEntity> logEntityList) {
        // Page 1 replaces rows and later pages add to them. For example, with pageSize 20 a second
        // page of 20 logs keeps load-more open, while a page of 0 ends it.
        if (adapter != null) {
            if (getCurrentPage() == 1) {
                adapter.setData(logEntityList);
            } else {
                adapter.addData(logEntityList);
            }
        }
        if (logEntityList == null || logEntityList.size() < getPageSize()) {
            if (getCurrentPage() == 1) {
                finishRefreshWithNoMoreData();
            } else {
                finishLoadMoreWithNoMoreData();
            }
        }
        closeLoading();
    }

    @Override
    public RecommenderPresenter createModel() {
        return new RecommenderPresenter();
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new IncomeRecordAdapter(R.layout.item_income_record, getContext());
    }

    @Override
    public void doLoadMore() {
        getPresenter().loadIncomeLogs(UserManager.getInstance().getUserInfoEntity().getMechanism_recommender_id());
    }

    /**
     * Income list results don't belong to this record screen and are dropped.
     */
    @Override
    public void showRecommenderIncomeList(List<UserRecommenderIncomeListModel.UserRecommenderIncomeEntity> incomeEntityList) {

    }

    @Override
    public void doRefresh() {
        initAdapter();
        // The id is fetched from UserManager on each call, so every page request uses the user
        // signed in at that moment.
        getPresenter().loadIncomeLogs(UserManager.getInstance().getUserInfoEntity().getMechanism_recommender_id());
    }
}
