/*
 * Shows a paged, pull-to-refresh list of gifts the user received within a date range, along with a
 * monthly income line. initView creates PageInfo and attaches the date-pick, refresh and load-more
 * listeners. initData sets the default range, stores the login result and calls autoRefresh. The
 * static helpers read and change the fragment's state for the listener and callback classes.
 * requestGiftPage and requestGiftNextPage send the same query and differ only in the callback that
 * receives the result. Both need pageInfo and loginResult to be set first.
 */
package com.jaltelin.qmore.module.me.fragment.giftcenter;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiClient;

import butterknife.InjectView;

import app.teaching.appointment.GiftHolder;
import app.gift.list.ReceiveGiftDatePickClickListener;
import app.gift.list.ReceiveGiftLoadMoreCallback;
import app.gift.list.ReceiveGiftLoadMoreListener;
import app.gift.list.ReceiveGiftRefreshCallback;
import app.gift.list.ReceiveGiftRefreshListener;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.manager.PageInfo;
import app.base.util.user.UserManager;
import app.base.util.DateUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.GiftCenterModel;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 功能:我收到的礼物
 */
public class ReceiveGiftListFragment extends BaseFragment {

    @InjectView(R.id.receive_gift_refreshLayout)
    public SmartRefreshLayout smartRefreshLayout;//刷新框架
    @InjectView(R.id.receive_gift_rv)
    public RecyclerViewFixed recyclerViewFixed;
    @InjectView(R.id.receive_gift_tv_income_date)
    public TextView tvDate;//月时间显示
    @InjectView(R.id.receive_gift_tv_cumulativeEarnings)
    public TextView tvMonthIncom;

    /**
     * Set only through setRefreshHelper; while it is null, closeLoading runs only the base
     * behavior.
     */
    public RefreshLayout refreshHelper;
    public GiftHolder adapter;
    public PageInfo pageInfo;
    public LoginResultEntity loginResult;

    public String startDate, endDate;
    public String currentMonth;

    @Override
    public void closeLoading() {
        super.closeLoading();
        // Both finish calls run on every close, so the indicator stops whether a refresh or a
        // load-more was in progress.
        if (null != refreshHelper) {
            refreshHelper.finishRefresh();
        }
        if (null != refreshHelper) {
            refreshHelper.finishLoadMore();
        }
    }

    @Override
    public void initData() {
        //默认查询本月
        currentMonth = DateUtils.getCurrentDate("yyyy-MM");
        // startDate holds the month in yyyy-MM form, while endDate holds a full yyyy-MM-dd date.
        startDate = currentMonth + "";
        // endDate is one day after today's date.
        endDate = DateUtils.addDays(DateUtils.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", 1);
        tvDate.setText(currentMonth);
        loginResult = UserManager.getLoginResult();

        if (null != smartRefreshLayout) {
            // In SmartRefreshLayout, autoRefresh shows the header and invokes the refresh listener
            // set in initView.
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void initView() {
        pageInfo = new PageInfo();
        tvDate.setOnClickListener(new ReceiveGiftDatePickClickListener(this));
        smartRefreshLayout.setOnRefreshListener(new ReceiveGiftRefreshListener(this));
        //上拉加载更多
        smartRefreshLayout.setOnLoadMoreListener(new ReceiveGiftLoadMoreListener(this));
    }

    /**
     * 设置查询的开始日期
     */
    public static String setStartDate(ReceiveGiftListFragment fragment, String startDate) {
        // Returns the stored value so a caller can assign it and use it in one expression.
        fragment.startDate = startDate;
        return startDate;
    }

    /**
     * 设置查询的结束日期
     */
    public static String setEndDate(ReceiveGiftListFragment fragment, String endDate) {
        fragment.endDate = endDate;
        return endDate;
    }

    public static RefreshLayout setRefreshHelper(ReceiveGiftListFragment fragment, RefreshLayout refreshHelper) {
        fragment.refreshHelper = refreshHelper;
        return refreshHelper;
    }

    public static PageInfo getPageInfo(ReceiveGiftListFragment fragment) {
        return fragment.pageInfo;
    }

    /**
     * 请求首页
     */
    public static void requestGiftPage(ReceiveGiftListFragment fragment) {
        // The page number and size are read from pageInfo and never changed here, so a caller must
        // adjust currentPage before calling. The fragment is passed to the callback twice.
        ApiClient.requestReceivedGifts(fragment.loginResult.getUserToken(), "gift",
                CommonUtils.getUserId(fragment.loginResult), fragment.startDate, fragment.endDate, 2, fragment.pageInfo.currentPage, fragment.pageInfo.pageSize, new ReceiveGiftRefreshCallback(fragment, fragment));
    }

    /**
     * 获取下一页的服务
     */
    public static void requestGiftNextPage(ReceiveGiftListFragment fragment) {
        // Same arguments as requestGiftPage; only the callback class differs, handling the next
        // page instead of the first.
        ApiClient.requestReceivedGifts(fragment.loginResult.getUserToken(), "gift",
                CommonUtils.getUserId(fragment.loginResult), fragment.startDate, fragment.endDate, 2, fragment.pageInfo.currentPage, fragment.pageInfo.pageSize, new ReceiveGiftLoadMoreCallback(fragment, fragment));
    }

    /**
     * 显示礼物列表
     */
    public static void setupRecyclerView(ReceiveGiftListFragment fragment) {
        // If the view is not bound, no adapter is created and getAdapter keeps returning the
        // previous value, or null.
        if (fragment.recyclerViewFixed != null) {
            fragment.recyclerViewFixed.setLinearLayoutManager(RecyclerView.VERTICAL);
            // Every call replaces the adapter, dropping any items that were already loaded.
            fragment.adapter = new GiftHolder(R.layout.item_receive_gift, fragment.getContext());
            fragment.recyclerViewFixed.setAdapter(fragment.adapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_receive_gift_list;
    }

    public static GiftHolder getAdapter(ReceiveGiftListFragment fragment) {
        return fragment.adapter;
    }

    public static void finishRefresh(ReceiveGiftListFragment fragment) {
        // Despite the method name, this starts a new refresh through autoRefresh rather than
        // ending one.
        if (null != fragment.smartRefreshLayout) {
            fragment.smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * 显示本月收益
     */
    public static void showMonthIncome(ReceiveGiftListFragment fragment, GiftCenterModel.ReceiveGiftEntity giftCenterModel) {
        if (null != fragment.tvMonthIncom) {
            // Builds the localized monthly_income label, then ": ", then getGetCount(); for a
            // label L and a count of 12 it shows "L: 12". giftCenterModel must be non-null.
            fragment.tvMonthIncom.setText(fragment.getResources().getString(R.string.monthly_income) + ": " + giftCenterModel.getGetCount());
        }
    }

}
