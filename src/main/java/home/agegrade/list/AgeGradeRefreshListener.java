/*
 * On pull-to-refresh, sets the activity's shared pageNumber back to the pager's firstPage and
 * passes the layout to the activity. It then calls onRefresh, so the reload starts from the first
 * page and not from where load-more left off.
 */
package home.agegrade.list;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jaltelin.qmore.module.home.activity.agegrade.BaseRefreshActivity;

public class AgeGradeRefreshListener implements OnRefreshListener {

    public final BaseRefreshActivity activity;

    public AgeGradeRefreshListener(BaseRefreshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.pageNumber = BaseRefreshActivity.getPagerOf(activity).firstPage;
        BaseRefreshActivity.setStateLayout(activity, refreshLayout);
        activity.onRefresh();
    }

}
