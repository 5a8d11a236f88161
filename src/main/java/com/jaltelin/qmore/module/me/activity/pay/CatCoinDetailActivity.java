/*
 * Shows one cat coin transaction handed in through the launching intent. initData reads the entry
 * stored under KEY_INFO_DETAIL and fills the five injected text views from it: amount, transaction
 * type, time, order number and remarks. getChildLayoutId supplies the layout and initTitle
 * supplies the detail title.
 */
package com.jaltelin.qmore.module.me.activity.pay;

import android.widget.TextView;

import butterknife.InjectView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.im.OrderDetailListModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import app.common.CommonUtils;

public class CatCoinDetailActivity extends BaseTitleActivity {



    @InjectView(R.id.catcoin_detail_tv_catcoin_count)
    public TextView tvCatCoinCount;
    @InjectView(R.id.catcoin_detail_tv_payType)
    public TextView tvType;
    @InjectView(R.id.catcoin_detail_tv_time)
    public TextView tvPayTime;
    @InjectView(R.id.catcoin_detail_tv_payno)
    public TextView tvPayno;
    @InjectView(R.id.catcoin_detail_tv_beizhu)
    public TextView tvBeizhu;
    public OrderDetailListModel.OrderDetailEntity.UserOrderEntity userOrder;

    @Override
    public void initData() {
        // userOrder is used below with no check, so the launcher must put an entry under exactly
        // this key.
        userOrder = getIntentData("KEY_INFO_DETAIL", OrderDetailListModel.OrderDetailEntity.UserOrderEntity.class);

        tvCatCoinCount.setText(String.format(userOrder.isTransaction_type() ? "" : "", String.valueOf(userOrder.getPay_count())));
        // A true transaction type shows the get_money label and a false one shows the pay_money
        // label.
        tvType.setText(userOrder.isTransaction_type() ? getResources().getString(R.string.get_money) : getResources().getString(R.string.pay_money));
        tvPayTime.setText(userOrder.getPay_time());
        tvPayno.setText(userOrder.getOrder_no());
        tvBeizhu.setText(userOrder.getRemarks());
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.detail, customerTitle);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_catcoin_detail;
    }

}
