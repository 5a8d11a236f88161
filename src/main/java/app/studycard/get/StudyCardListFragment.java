/*
 * Lists the signed-in user's study cards. initData reads the login result and starts a refresh.
 * Refresh and load-more send the same API request with the current page and page size. They differ
 * only in the callback: RefreshCallback replaces the data, LoadMoreCallback appends it. Coming
 * back from the get-card screen with request code 100 triggers another refresh.
 */
package app.studycard.get;

import android.content.Intent;

import app.net.ApiClient;

import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.user.UserManager;

import com.pelvelin.base_lib.model.LoginResultEntity;

/**
 * 这个是课程卡的列表数据<br/>
 */
public class StudyCardListFragment extends StudyCardBaseFragment {

    /**
     * Set in initData; doRefresh and doLoadMore read its token and user id, so they need initData
     * to have run first.
     */
    public LoginResultEntity loginResult;

    @Override
    public void doLoadMore() {
        ApiClient.getUserClassCards(loginResult.getUserToken(), CommonUtils.getUserId(loginResult), getLoadPagerManager().currentPage,
                getLoadPagerManager().pageSize,
                new LoadMoreCallback(this, this));
    }

    @Override
    public void doRefresh() {
        ApiClient.getUserClassCards(loginResult.getUserToken(), CommonUtils.getUserId(loginResult), getLoadPagerManager().currentPage,
                getLoadPagerManager().pageSize,
                new RefreshCallback(this, this));
    }


    @Override
    public void initData() {
        //初始化数据
        loginResult = UserManager.getLoginResult();
        // Runs after loginResult is set, since the refresh request needs the token and user id.
        triggerAutoRefresh();
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new StudyCardAdapter2(this, getItemLayout(), getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the code 100 that BuyCardClickListener passes; resultCode and data are not
        // checked, so any return from that screen refreshes.
        if (100 == requestCode) {
            //刷新数据
            triggerAutoRefresh();
        }
    }
}
