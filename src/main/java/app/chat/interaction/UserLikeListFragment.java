/*
 * Shows a paged, single-column list of UserLikeEntity rows. initData starts the base class's auto
 * refresh; doRefresh and doLoadMore both send the pager's current page and page size with the
 * login token and user id, and differ only in the callback that receives the result, which
 * replaces or appends rows.
 */
package app.chat.interaction;

import app.net.ApiClient;

import app.base.util.user.UserManager;

import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

/**
 * 描述：    喜欢的用户
 */
public class UserLikeListFragment extends BaseAdapterFragment<BaseRecyclerAdapter2> {

    /**
     * Re-read before each request so the token and user id match the current login.
     */
    public LoginResultEntity loginResult;

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new UserLikeAdapter(this, R.layout.item_interation, getContext());
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public void doLoadMore() {
        // getLoginResult must return a non-null result here, since its token is read at once.
        loginResult = UserManager.getLoginResult();
        ApiClient.getUserLikeList(Integer.valueOf(getLoadPagerManager().currentPage), Integer.valueOf(getLoadPagerManager().pageSize), loginResult.getUserToken(),
                CommonUtils.getLoginUserId(loginResult), true, new UserLikeLoadMoreCallback(this, (BaseActivity) getContext()));
    }

    @Override
    public void doRefresh() {
        loginResult = UserManager.getLoginResult();
        ApiClient.getUserLikeList(Integer.valueOf(getLoadPagerManager().currentPage), Integer.valueOf(getLoadPagerManager().pageSize), loginResult.getUserToken(),
                CommonUtils.getLoginUserId(loginResult), true, new UserLikeRefreshCallback(this, (BaseActivity) getContext()));
    }

    @Override
    public void initData() {
        triggerAutoRefresh();
    }
}
