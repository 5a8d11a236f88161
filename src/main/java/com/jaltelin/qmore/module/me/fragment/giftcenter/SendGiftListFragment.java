/*
 * Shows a paged, pull-to-refresh list of gifts the user sent within a date range, along with a
 * monthly spending line, on the received-gift layout. initView creates PageInfo and attaches the
 * date-pick, refresh and load-more listeners. initData sets the default range and login result,
 * then calls autoRefresh. The static helpers give the listener and callback classes access to the
 * fragment's state. The first-page and next-page requests share one query and differ only in their
 * callback. Both depend on pageInfo and loginResult having been set.
 */
package com.jaltelin.qmore.module.me.fragment.giftcenter;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiClient;

import butterknife.InjectView;

import app.teaching.appointment.GiftReceiveAdapter;
import app.gift.list.SendGiftRefreshCallback;
import app.gift.list.SendGiftDatePickClickListener;
import app.gift.list.SendGiftRefreshListener;
import app.gift.list.SendGiftLoadMoreListener;
import app.gift.list.SendGiftListCallback;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.user.UserManager;
import app.base.util.manager.PageInfo;
import app.base.util.DateUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.GiftCenterModel;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 功能:我送出的礼物
 */
public class SendGiftListFragment extends BaseFragment {

    @InjectView(R.id.receive_gift_refreshLayout)
    public SmartRefreshLayout smartRefreshLayout;//刷新框架
    @InjectView(R.id.receive_gift_rv)
    public RecyclerViewFixed recyclerViewFixed;
    @InjectView(R.id.receive_gift_tv_income_date)
    public TextView tvDate;//月时间显示
    @InjectView(R.id.receive_gift_tv_cumulativeEarnings)
    public TextView tvMonthIncom;

    /**
     * Assigned only through setRefreshHelper; while it is null, closeLoading does only the base
     * work.
     */
    public RefreshLayout refreshHelper;
    public GiftReceiveAdapter adapter;
    public PageInfo pageInfo;
    public LoginResultEntity loginResult;

    public String startDate, endDate;
    public String currentMonth;

    @Override
    public void closeLoading() {
        super.closeLoading();
        // Both finish calls run on every close, so whichever indicator is active, refresh or
        // load-more, is stopped.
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
        // startDate is month-only (yyyy-MM), while endDate is a full yyyy-MM-dd date.
        startDate = currentMonth + "";
        // endDate is the date one day after today.
        endDate = DateUtils.addDays(DateUtils.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", 1);
        tvDate.setText(currentMonth);
        loginResult = UserManager.getLoginResult();

        if (null != smartRefreshLayout) {
            // autoRefresh runs the refresh listener attached in initView, which is how the first
            // load starts.
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void initView() {
        pageInfo = new PageInfo();
        tvDate.setOnClickListener(new SendGiftDatePickClickListener(this));
        smartRefreshLayout.setOnRefreshListener(new SendGiftRefreshListener(this));
        //上拉加载更多
        smartRefreshLayout.setOnLoadMoreListener(new SendGiftLoadMoreListener(this));
    }

    /**
     * 设置查询的开始日期
     */
    public static String setStartDate(SendGiftListFragment fragment, String startDate) {
        // Returns its argument so callers can store and use the value in one step.
        fragment.startDate = startDate;
        return startDate;
    }

    /**
     * 设置查询的结束日期
     */
    public static String setEndDate(SendGiftListFragment fragment, String endDate) {
        fragment.endDate = endDate;
        return endDate;
    }

    public static RefreshLayout setRefreshHelper(SendGiftListFragment fragment, RefreshLayout refreshHelper) {
        fragment.refreshHelper = refreshHelper;
        return refreshHelper;
    }

    public static PageInfo getPageInfo(SendGiftListFragment fragment) {
        return fragment.pageInfo;
    }

    /**
     * 请求首页
     */
    public static void requestGiftPage(SendGiftListFragment fragment) {
        // currentPage and pageSize come from pageInfo unchanged, so a caller must update
        // currentPage beforehand.
        ApiClient.requestSentGifts(fragment.loginResult.getUserToken(), "gift",
                CommonUtils.getUserId(fragment.loginResult), fragment.startDate, fragment.endDate, 2, fragment.pageInfo.currentPage, fragment.pageInfo.pageSize, new SendGiftRefreshCallback(fragment, fragment));
    }

    /**
     * 获取下一页的服务
     */
    public static void requestGiftNextPage(SendGiftListFragment fragment) {
        // Same request as requestGiftPage except for the callback, which handles the following
        // page.
        ApiClient.requestSentGifts(fragment.loginResult.getUserToken(), "gift",
                CommonUtils.getUserId(fragment.loginResult), fragment.startDate, fragment.endDate, 2, fragment.pageInfo.currentPage, fragment.pageInfo.pageSize, new SendGiftListCallback(fragment, fragment));
    }

    /**
     * 显示礼物列表
     */
    public static void setupRecyclerView(SendGiftListFragment fragment) {
        // Without a bound recycler view, no adapter is created and getAdapter still returns the
        // old value, or null.
        if (fragment.recyclerViewFixed != null) {
            fragment.recyclerViewFixed.setLinearLayoutManager(RecyclerView.VERTICAL);
            // A new adapter replaces any earlier one, discarding rows that were already shown.
            fragment.adapter = new GiftReceiveAdapter(R.layout.item_receive_gift, fragment.getContext());
            fragment.recyclerViewFixed.setAdapter(fragment.adapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_receive_gift_list;
    }

    public static GiftReceiveAdapter getAdapter(SendGiftListFragment fragment) {
        return fragment.adapter;
    }

    public static void finishRefresh(SendGiftListFragment fragment) {
        if (null != fragment.smartRefreshLayout) {
            // This triggers autoRefresh, starting another refresh, despite the name finishRefresh.
            fragment.smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * 显示本月消费
     */
    public static void showMonthIncome(SendGiftListFragment fragment, GiftCenterModel.ReceiveGiftEntity giftCenterModel) {
        if (null != fragment.tvMonthIncom) {
            // Shows the monthly_PayCount label, ": " and getConsumeCount(); a label L with a count
            // of 5 gives "L: 5". The entity must not be null.
            fragment.tvMonthIncom.setText(fragment.getResources().getString(R.string.monthly_PayCount) + ": " + giftCenterModel.getConsumeCount());
        }
    }

}
