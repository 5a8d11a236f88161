/*
 * A one-column list page of users who liked the current user. Refresh and load-more both request
 * the same like query at the pager's current page and size, and differ only in the callback: the
 * refresh callback replaces the adapter's data, while the load-more callback appends to it.
 */
package app.chat.interaction;

import app.net.ApiClient;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.user.UserManager;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

/**
 * remark: 用户点赞列表
 */
public class UserLikeListPage extends BaseAdapterFragment<BaseRecyclerAdapter2> {

    /**
     * Re-read from UserManager before every request, so a token change between pages is picked up.
     */
    public LoginResultEntity loginInfo;

    @Override
    public void doLoadMore() {
        this.loginInfo=UserManager.getLoginInfo();
        ApiClient.getUserLikes(getLoadPagerManager().currentPage, getLoadPagerManager().pageSize,loginInfo.getUserToken(), CommonUtils.getUserId(loginInfo), true, new UserLikeLoadMoreCallback2(this, (BaseActivity) getContext()));

    }

    @Override
    public void doRefresh() {
        this.loginInfo=UserManager.getLoginInfo();
        ApiClient.getUserLikes(getLoadPagerManager().currentPage, getLoadPagerManager().pageSize,loginInfo.getUserToken(), CommonUtils.getUserId(loginInfo), true, new UserLikeRefreshCallback2(this, (BaseActivity) getContext()));
    }

    @Override
    public void initData() {
        // Starting an automatic refresh makes the first page arrive through doRefresh and its
        // replacing callback.
        triggerAutoRefresh();
    }

    @Override
    public int getSpace() {
        // Zero spacing and one span give a plain vertical list.
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new UserLikeAdapter2(this, R.layout.item_interation, getContext());
    }

}
