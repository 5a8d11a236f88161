/*
 * When the refresh layout asks for more, adds one to the activity's shared pageNumber and hands
 * the layout to the activity. It then calls onLoadMore, so that request reads the page number
 * already increased.
 */
package home.agegrade.list;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.jaltelin.qmore.module.home.activity.agegrade.BaseRefreshActivity;

public class AgeGradeLoadMoreListener implements OnLoadMoreListener {

    public final BaseRefreshActivity activity;

    public AgeGradeLoadMoreListener(BaseRefreshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.pageNumber += 1;
        BaseRefreshActivity.setStateLayout(activity, refreshLayout);
        activity.onLoadMore();
    }

}
