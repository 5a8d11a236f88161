/*
 * Shows a paged, single-column list of UserLookEntity rows. initData starts the base class's auto
 * refresh. doRefresh and doLoadMore each build the same queryUserLooksByOtherUser call from the
 * pager's current page and page size, the login token and the login user id, and send it through
 * JsonUtils.request. They differ only in the callback: the refresh callback replaces the rows and
 * the load-more callback appends them.
 */
package app.chat.interaction;

import app.net.ApiClient;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

/**
 * 描述：    访客列表
 */
public class UserLookListFragment extends BaseAdapterFragment<BaseRecyclerAdapter2> {

    /**
     * Re-read before each request so the token and user id match the current login.
     */
    public LoginResultEntity loginResult;

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new UserLookAdapter(this, R.layout.item_interation, getContext());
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
        // getLoginResult must return a non-null result here, since its token is read two lines
        // later.
        loginResult = UserManager.getLoginResult();
        Integer pageIndex = getLoadPagerManager().currentPage;
        Integer pageSize = getLoadPagerManager().pageSize;
        String userToken = loginResult.getUserToken();
        Integer user_id = CommonUtils.getLoginUserId(loginResult);
        // This holds a UserLookLoadMoreCallback, so the returned page is appended to the list
        // rather than replacing it.
        UserLookLoadMoreCallback refreshCallback = new UserLookLoadMoreCallback(this, (BaseActivity) getContext());
        JsonUtils.request(ApiClient.getApi().queryUserLooksByOtherUser(pageIndex, pageSize, userToken, user_id), refreshCallback);
    }

    @Override
    public void doRefresh() {
        loginResult = UserManager.getLoginResult();
        Integer pageIndex = getLoadPagerManager().currentPage;
        Integer pageSize = getLoadPagerManager().pageSize;
        String userToken = loginResult.getUserToken();
        Integer user_id = CommonUtils.getLoginUserId(loginResult);
        UserLookRefreshCallback refreshCallback = new UserLookRefreshCallback(this, (BaseActivity) getContext());
        JsonUtils.request(ApiClient.getApi().queryUserLooksByOtherUser(pageIndex, pageSize, userToken, user_id), refreshCallback);
    }

    @Override
    public void initData() {
        triggerAutoRefresh();
    }
}
