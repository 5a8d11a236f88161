/*
 * A one-column list page of users who viewed the current user. Each refresh or load-more reads
 * fresh login info, takes the current page and size from the pager manager, and runs
 * queryUserLooksByUser through JsonUtils.execute. UserLookPagerRefreshCallback receives refresh
 * results and LookLoadMoreCallback appends more. Rows use the same item layout as the likes list.
 */
package app.chat.interaction;

import app.net.ApiClient;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

public class UserLookListPage extends BaseAdapterFragment<BaseRecyclerAdapter2> {
    public LoginResultEntity loginInfo;

    @Override
    public void doLoadMore() {
        // Login info is fetched again on each call, so the token and user id match the current
        // session.
        this.loginInfo = UserManager.getLoginInfo();
        Integer currentPage = getLoadPagerManager().currentPage;
        Integer pageSize = getLoadPagerManager().pageSize;
        String userToken = this.loginInfo.getUserToken();
        Integer userId = CommonUtils.getUserId(this.loginInfo);
        LookLoadMoreCallback callback = new LookLoadMoreCallback(this, (BaseActivity) getContext());
        // The query is run through JsonUtils.execute with the callback rather than through an
        // ApiClient helper.
        JsonUtils.execute(ApiClient.getService().queryUserLooksByUser(currentPage, pageSize, userToken, userId), callback);
    }

    @Override
    public void doRefresh() {
        this.loginInfo = UserManager.getLoginInfo();
        Integer currentPage = getLoadPagerManager().currentPage;
        Integer pageSize = getLoadPagerManager().pageSize;
        String userToken = this.loginInfo.getUserToken();
        Integer userId = CommonUtils.getUserId(this.loginInfo);
        // Only the callback differs from doLoadMore; the query and its arguments are the same.
        UserLookPagerRefreshCallback callback = new UserLookPagerRefreshCallback(this, (BaseActivity) getContext());
        JsonUtils.execute(ApiClient.getService().queryUserLooksByUser(currentPage, pageSize, userToken, userId), callback);
    }

    @Override
    public void initData() {
        triggerAutoRefresh();
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        // Uses R.layout.item_interation, the same row layout as UserLikeAdapter2.
        return new UserLookPagerAdapter(this, R.layout.item_interation, getContext());
    }
}
