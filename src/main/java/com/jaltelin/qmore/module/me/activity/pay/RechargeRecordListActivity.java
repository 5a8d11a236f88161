/*
 * Pages through the user's recharge records. initList caches the login. onRefresh and onLoadMore
 * send the same request with page number, page size, token, user id and the fixed type member.
 * They differ only in the callback that takes the page: RechargeRecordInitCallback for a refresh
 * and RechargeRecordLoadMoreCallback for the next page. Rows use RechargeRecordAdapter with the
 * item_member_rechargerecord layout.
 */
package com.jaltelin.qmore.module.me.activity.pay;

import app.net.ApiClient;

import app.base.util.user.UserManager;
import app.pay.ui.RechargeRecordAdapter;
import app.pay.ui.RechargeRecordInitCallback;
import app.pay.ui.RechargeRecordLoadMoreCallback;
import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.agegrade.BaseRefreshActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class RechargeRecordListActivity extends BaseRefreshActivity<BaseRecyclerAdapter2> {

    /**
     * Set in initList and read by both requests, so initList must run before onRefresh and
     * onLoadMore.
     */
    public LoginResultEntity loginResult;

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.jiaoyijilu, customerTitle);
    }
    @Override
    public void initList() {
        setColumnCount(1);

        loginResult = UserManager.getLoginResult();
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new RechargeRecordAdapter(this, R.layout.item_member_rechargerecord, this);
    }
    @Override
    public void onLoadMore() {
        ApiClient.getRechargeRecordList(pageNumber, getPager().pageSize, loginResult.getUserToken()
                , CommonUtils.getUserId(loginResult), "member"
                , new RechargeRecordLoadMoreCallback(RechargeRecordListActivity.this, RechargeRecordListActivity.this));
    }

    @Override
    public void onRefresh() {
        ApiClient.getRechargeRecordList(pageNumber, getPager().pageSize, loginResult.getUserToken()
                , CommonUtils.getUserId(loginResult), "member"
                , new RechargeRecordInitCallback(RechargeRecordListActivity.this, RechargeRecordListActivity.this));
    }

    /**
     * Together with isEnableAutoLoadMore, this turns on pull-up paging and automatic loading at
     * the end of the list.
     */
    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public boolean isEnableAutoLoadMore() {
        return true;
    }
}
