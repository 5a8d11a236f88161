/*
 * Shows a paged list of income records, with a summary header, for one master-info user and one
 * time range. initList fixes the current month's range and reads the user from the intent.
 * createAdapter wraps IncomeAdapter in a HeaderAdapter. onRefresh and onLoadMore send the same
 * income query with different callbacks. Static accessors expose the month, the range, the
 * adapters and the header so that other code can change the range or bind the header;
 * bindHeaderView also attaches the date picker to the header's month label.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import app.common.CommonUtils;
import app.fennenex.assistant.IncomeInitCallback;
import app.fennenex.assistant.IncomeLoadMoreCallback;
import app.fennenex.assistant.IncomeAdapter;
import app.fennenex.assistant.IncomeDatePickListener;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.adapter.HeaderAdapter;
import app.base.util.user.UserManager;
import app.base.util.DateUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.agegrade.BaseRefreshActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.IncomeEntity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * 收益界面
 */
public class IncomeActivity extends BaseRefreshActivity<HeaderAdapter> {

    /**
     * Stored and read only through the static setHeaderView and getHeaderView.
     */
    public View headerView;
    public HeaderAdapter wrapperAdapter;
    public BaseRecyclerAdapter2<AppointmentinfoBean> incomeAdapter;
    public TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo;
    public String currentMonth;
    /**
     * startTime and endTime are the range sent with every query. initList sets them to the current
     * month, and they can be replaced through setStartTime and setEndTime.
     */
    public String startTime;
    public String endTime;
    public LoginResultEntity loginResult;

    @Override
    public void onRefresh() {
        // Without a master info from the intent, no query is sent, so the list stays empty.
        if (masterInfo == null) return;
        loginResult = UserManager.getLoginResult();
        // Sends the base class's pageNumber and page size, the current token, the range, the
        // record's user id and the device's time-zone offset, with two trailing nulls.
        // IncomeInitCallback receives the first-page result.
        ApiClient.queryIncome(pageNumber, getPager().pageSize, loginResult.getUserToken(),
                startTime, endTime, masterInfo.getUser_id(), DateUtils.getTimeZoneOffset(), null, null,
                new IncomeInitCallback(this, this));
    }

    @Override
    public void onLoadMore() {
        if (masterInfo == null) return;
        loginResult = UserManager.getLoginResult();
        // The query is the same as in onRefresh except for the callback, so which page is fetched
        // depends entirely on pageNumber.
        ApiClient.queryIncome(pageNumber, getPager().pageSize, loginResult.getUserToken(),
                startTime, endTime, masterInfo.getUser_id(), DateUtils.getTimeZoneOffset(), null, null,
                new IncomeLoadMoreCallback(this, this));
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public boolean isEnableAutoLoadMore() {
        return true;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitleText(this, R.string.income, customerTitle);
    }

    @Override
    public void initList() {
        setColumnCount(1);
        addSpacingDecoration(1, 20);

        // currentMonth has the form "yyyy-MM". It is shown in the header and is the prefix of both
        // range bounds.
        currentMonth = DateUtils.formatCurrentTime("yyyy-MM");
        String year = DateUtils.formatCurrentTime("yyyy");
        String month = DateUtils.formatCurrentTime("MM");
        int maxDay = DateUtils.getDaysInMonth(Integer.valueOf(year), Integer.valueOf(month));
        this.startTime = currentMonth + "-01 " + DateUtils.getStartTimeOfDay();
        // For example, in a 30-day month the range runs from currentMonth + "-01 " plus the
        // start-of-day time to currentMonth + "-30 " plus the end-of-day time.
        this.endTime = currentMonth + "-" + maxDay + " " + DateUtils.getEndTimeOfDay();
        // Read under "MASTER_INFO_KEY". If it is missing, masterInfo stays null and both load
        // methods return early.
        this.masterInfo = getIntentData("MASTER_INFO_KEY", TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity.class);
    }

    @Override
    public HeaderAdapter createAdapter() {
        this.incomeAdapter = new IncomeAdapter(this, R.layout.item_income, this);
        // The inner adapter and its header wrapper are both kept, so they can be reached
        // separately through getIncomeAdapter and getWrapperAdapter.
        this.wrapperAdapter = new HeaderAdapter(this.incomeAdapter);
        return wrapperAdapter;
    }

    public static View getHeaderView(IncomeActivity incomeActivity) {
        return incomeActivity.headerView;
    }

    public static View setHeaderView(IncomeActivity incomeActivity, View headerView) {
        incomeActivity.headerView = headerView;
        return headerView;
    }

    public final void bindHeaderView(View headerView, IncomeEntity incomeEntity) {
        TextView tvAccountTime = (TextView) headerView.findViewById(R.id.teaching_center_tv_income_date);
        // The listener is given the month label, and each bind replaces the previous click
        // listener.
        tvAccountTime.setOnClickListener(new IncomeDatePickListener(this, tvAccountTime));
        TextView tvEarnings = (TextView) headerView.findViewById(R.id.teaching_center_tv_cumulativeEarnings);
        TextView tvMonthEarnings = (TextView) headerView.findViewById(R.id.teaching_center_tv_cumulativeMontlyEarnings);
        TextView tvNotAccount = (TextView) headerView.findViewById(R.id.teaching_center_tv_not_Account);

        tvAccountTime.setText(currentMonth);
        // Each figure is shown as a localized label, a colon and the raw value from IncomeEntity.
        tvEarnings.setText(getResources().getString(R.string.Accumulated_income) + ": " + incomeEntity.getCumulativeEarnings());
        tvMonthEarnings.setText(getResources().getString(R.string.monthly_income) + ":   " + incomeEntity.getCumulativeMontlyEarnings());
        tvNotAccount.setText(getResources().getString(R.string.No_settlement) + ":   " + incomeEntity.getNot_Account());
    }

    public static String getCurrentMonth(IncomeActivity incomeActivity) {
        return incomeActivity.currentMonth;
    }

    /**
     * The static setters store the value and return it unchanged.
     */
    public static String setCurrentMonth(IncomeActivity incomeActivity, String monthStr) {
        incomeActivity.currentMonth = monthStr;
        return monthStr;
    }

    public static String setStartTime(IncomeActivity incomeActivity, String startTime) {
        incomeActivity.startTime = startTime;
        return startTime;
    }

    public static String setEndTime(IncomeActivity incomeActivity, String endTime) {
        incomeActivity.endTime = endTime;
        return endTime;
    }

    public static BaseRecyclerAdapter2 getIncomeAdapter(IncomeActivity incomeActivity) {
        return incomeActivity.incomeAdapter;
    }

    public static void bindHeaderView(IncomeActivity incomeActivity, View headerView, IncomeEntity incomeEntity) {
        incomeActivity.bindHeaderView(headerView, incomeEntity);
    }

    public static HeaderAdapter getWrapperAdapter(IncomeActivity incomeActivity) {
        return incomeActivity.wrapperAdapter;
    }
}
