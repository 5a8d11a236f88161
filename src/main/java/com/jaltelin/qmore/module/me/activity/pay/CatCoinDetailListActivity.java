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
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.adapter.HeaderAdapter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.agegrade.BaseRefreshActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.im.OrderDetailListModel;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class CatCoinDetailListActivity extends BaseRefreshActivity<HeaderAdapter> {

    public String month;
    public String startDate;
    public String endDate;
    public BaseRecyclerAdapter2 adapter3;
    public HeaderAdapter wrapperAdapter;
    public LoginResultEntity loginResult;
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
        int days = DateUtils.getDaysOfMonth(Integer.valueOf(year), Integer.valueOf(monthString));
        // 开始和结束日期
        startDate = month + "";
        endDate = month + "-" + days;
    }


    @Override
    public HeaderAdapter createAdapter() {

        adapter3 = new CatCoinDetailAdapter(this, R.layout.item_detail_cat_coin, this);

        wrapperAdapter = new HeaderAdapter(adapter3);
        return wrapperAdapter;
    }

    public final void bindItemView(View view, OrderDetailListModel.OrderDetailEntity orderDetailEntity) {

        TextView tvDate = view.findViewById(R.id.cat_coin_tv_date);
        TextView tvAdd = view.findViewById(R.id.cat_coin_tv_add);
        TextView tvDow = view.findViewById(R.id.cat_coin_tv_down);

        tvDate.setText(month);

        if (orderDetailEntity != null) {
            int getCoin = orderDetailEntity.getGetCount();
            int downCoin = orderDetailEntity.getConsumeCount();
            String addStr = CommonUtils.formatAndSetText(getResources().getString(R.string.addcatcoin), new Object[]{}, tvAdd, this, R.string.downcatcoin);
            String downStr = String.format(addStr, String.valueOf(downCoin));
            tvDow.setText(downStr);
        }

        tvDate.setOnClickListener(new DatePickerClickListener(CatCoinDetailListActivity.this, tvDate));
    }

    @Override
    public void onLoadMore() {
        ApiClient.getCatCoinDetailList(pageNumber, getPager().pageSize, startDate, endDate, loginResult.getUserToken(), CommonUtils.getUserId(loginResult), new CatCoinDetailRefreshCallback(CatCoinDetailListActivity.this, this));
    }

    @Override
    public void onRefresh() {
        ApiClient.getCatCoinDetailList(pageNumber, getPager().pageSize, startDate, endDate, loginResult.getUserToken(), CommonUtils.getUserId(loginResult), new CatCoinDetailListCallback(CatCoinDetailListActivity.this, this));
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public boolean isEnableAutoLoadMore() {
        return true;
    }
}
