/*
 * Lists the cat coin transactions of one calendar month, loaded from the server page by page.
 * initList records the current month in yyyy-MM form and builds the date range sent with each
 * request. onRefresh and onLoadMore send the same ApiClient query with page number, page size,
 * startDate, endDate, token and user id, and differ only in the callback that takes the page. The
 * row adapter is wrapped in a HeaderAdapter. bindItemView fills a view with the month and the coin
 * totals of a result. Static accessors let code outside the class read and replace the month,
 * range, adapters and header view.
 */
package com.jaltelin.qmore.module.me.activity.pay;

import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import app.base.util.DateUtils;
import app.base.util.user.UserManager;
import app.pay.ui.CatCoinDetailAdapter;
import app.pay.ui.CatCoinDetailListCallback;
import app.pay.ui.CatCoinDetailRefreshCallback;
import app.pay.ui.DatePickerClickListener;
import app.common.CommonUtils;
import app.base.lib.mvp.adapter.BaseListAdapter;
import app.base.adapter.HeaderAdapter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.agegrade.BaseRefreshActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.im.OrderDetailListModel;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.base.util.manager.PageInfo;

public class CatCoinDetailListActivity extends BaseRefreshActivity<HeaderAdapter> {

    /**
     * In yyyy-MM form, set by initList or setMonth, and shown on the date view by bindItemView.
     */
    public String month;
    /**
     * startDate and endDate are the range bounds sent with every page request; initList sets them
     * and setStartDate and setEndDate replace them.
     */
    public String startDate;
    public String endDate;
    /**
     * coinDetailAdapter holds the rows; wrapperAdapter wraps it and is the adapter that
     * createAdapter returns.
     */
    public BaseListAdapter coinDetailAdapter;
    public HeaderAdapter wrapperAdapter;
    /**
     * Set in initList and read by every request, so initList must run before onRefresh and
     * onLoadMore.
     */
    public LoginResultEntity loginResult;
    /**
     * Stored and read only through setHeaderView and getHeaderView.
     */
    public View headerView;

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.mingxi, customerTitle);
    }


    @Override
    public void initList() {
        setColumnCount(1);

        loginResult = UserManager.getLoginResult();

        month = DateUtils.getCurrentDate("yyyy-MM");
        String year = DateUtils.getCurrentDate("yyyy");
        String monthString = DateUtils.getCurrentDate("MM");
        // Integer.valueOf parses the zero-padded month, so 09 becomes 9. days is then appended as
        // the day part of endDate, so a month with 30 days gives a range ending at yyyy-MM-30.
        int days = DateUtils.getDaysOfMonth(Integer.valueOf(year), Integer.valueOf(monthString));
        // 开始和结束日期
        startDate = month + "";
        endDate = month + "-" + days;
    }


    @Override
    public HeaderAdapter createAdapter() {

        coinDetailAdapter = new CatCoinDetailAdapter(this, R.layout.item_detail_cat_coin, this);

        // The wrapper, not the inner row adapter, is what createAdapter hands back to the base
        // class.
        wrapperAdapter = new HeaderAdapter(coinDetailAdapter);
        return wrapperAdapter;
    }

    /**
     * The date view always shows month. The two totals are filled only when orderDetailEntity is
     * non-null. The date view gets its click listener in both cases.
     */
    public final void bindItemView(View view, OrderDetailListModel.OrderDetailEntity orderDetailEntity) {

        TextView tvDate = view.findViewById(R.id.cat_coin_tv_date);
        TextView tvAdd = view.findViewById(R.id.cat_coin_tv_add);
        TextView tvDow = view.findViewById(R.id.cat_coin_tv_down);

        tvDate.setText(month);

        if (orderDetailEntity != null) {
            int getCoin = orderDetailEntity.getGetCount();
            int downCoin = orderDetailEntity.getConsumeCount();
            // The income count is formatted into the addcatcoin string. The helper also receives
            // tvAdd and the downcatcoin id, and the string it returns becomes the format for the
            // consumed count on the next line.
            String addStr = CommonUtils.formatAndSetText(getResources().getString(R.string.addcatcoin), new Object[]{String.valueOf(getCoin)}, tvAdd, this, R.string.downcatcoin);
            String downStr = String.format(addStr, String.valueOf(downCoin));
            tvDow.setText(downStr);
        }

        // setOnClickListener replaces any earlier listener, so binding the same view again does
        // not stack click handlers.
        tvDate.setOnClickListener(new DatePickerClickListener(CatCoinDetailListActivity.this, tvDate));
    }

    /**
     * These static accessors give outside classes access to the fields of a given activity; each
     * setter returns the value it stored.
     */
    public static BaseListAdapter getAdapter(CatCoinDetailListActivity activity) {
        return activity.coinDetailAdapter;
    }

    public static HeaderAdapter getWrapperAdapter(CatCoinDetailListActivity activity) {
        return activity.wrapperAdapter;
    }

    public static View getHeaderView(CatCoinDetailListActivity activity) {
        return activity.headerView;
    }

    public static View setHeaderView(CatCoinDetailListActivity activity, View headerView) {
        activity.headerView = headerView;
        return headerView;
    }

    public static void bindItemFor(CatCoinDetailListActivity activity, View view, OrderDetailListModel.OrderDetailEntity orderDetailEntity) {
        activity.bindItemView(view, orderDetailEntity);
    }

    public static LoginResultEntity getLoginResult(CatCoinDetailListActivity activity) {
        return activity.loginResult;
    }

    public static String getMonth(CatCoinDetailListActivity activity) {
        return activity.month;
    }

    public static String setMonth(CatCoinDetailListActivity activity, String month) {
        activity.month = month;
        return month;
    }

    public static String setStartDate(CatCoinDetailListActivity activity, String startDate) {
        activity.startDate = startDate;
        return startDate;
    }

    public static String setEndDate(CatCoinDetailListActivity activity, String endDate) {
        activity.endDate = endDate;
        return endDate;
    }

    /** The paging of the statement. */
    public PageInfo getPageParams() {
        return getPager();
    }

    /** The statement again from its first page, for the period now chosen. */
    public void reloadData() {
        autoRefresh();
    }

    /**
     * Tells the refresh layout that no more data follows a refresh, so further paging stops.
     */
    public void finishRefreshNoMore() {
        smartRefreshLayout.finishRefreshWithNoMoreData();
    }

    /**
     * Tells the refresh layout that no more data follows a load-more, so automatic loading stops.
     */
    public void finishLoadMoreNoMore() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Requests the page at the current pageNumber and passes it to CatCoinDetailRefreshCallback.
     * onRefresh sends the same query with CatCoinDetailListCallback instead.
     */
    @Override
    public void onLoadMore() {
        ApiClient.getCatCoinDetailList(pageNumber, getPager().pageSize, startDate, endDate, loginResult.getUserToken(), CommonUtils.getUserId(loginResult), new CatCoinDetailRefreshCallback(CatCoinDetailListActivity.this, this));
    }

    @Override
    public void onRefresh() {
        ApiClient.getCatCoinDetailList(pageNumber, getPager().pageSize, startDate, endDate, loginResult.getUserToken(), CommonUtils.getUserId(loginResult), new CatCoinDetailListCallback(CatCoinDetailListActivity.this, this));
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
