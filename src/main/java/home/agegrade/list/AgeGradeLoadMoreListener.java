package home.agegrade.list;

import app.refresh.core.layout.api.LoadingHelper;
import app.refresh.core.layout.listener.LoadMoreListener;

import com.jaltelin.qmore.module.home.activity.agegrade.BaseRefreshActivity;

public class AgeGradeLoadMoreListener implements LoadMoreListener {

    public final BaseRefreshActivity activity;

    public AgeGradeLoadMoreListener(BaseRefreshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(LoadingHelper refreshLayout) {
        // The page number goes up before onLoadMore runs, so the request asks for the next page.
        activity.pageNumber += 1;
        BaseRefreshActivity.setStateLayout(activity, refreshLayout);
        activity.onLoadMore();
    }

}
