package home.agegrade.list;

import app.refresh.core.layout.api.LoadingHelper;
import app.refresh.core.layout.listener.RefreshListener;

import com.jaltelin.qmore.module.home.activity.agegrade.BaseRefreshActivity;

public class AgeGradeRefreshListener implements RefreshListener {

    public final BaseRefreshActivity activity;

    public AgeGradeRefreshListener(BaseRefreshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(LoadingHelper refreshLayout) {
        // Paging goes back to the pager's first page before the refresh, so later load-more calls
        // count up from there.
        activity.pageNumber = BaseRefreshActivity.getPager(activity).firstPage;
        BaseRefreshActivity.setStateLayout(activity, refreshLayout);
        activity.onRefresh();
    }

}
