/*
 * Shows one recharge record passed in the launching intent under KEY_RECHARGERECORD_ENTITY.
 * initData copies its amount, type, time, flowing number and abstract into the five injected text
 * views. getChildLayoutId supplies the layout and initTitle supplies the pay_chongzhi title.
 */
package com.jaltelin.qmore.module.me.activity.pay;

import android.widget.TextView;

import butterknife.InjectView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.RechargerecordListModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import app.common.CommonUtils;

public class RechargerecordDetailActivity extends BaseTitleActivity {


    @InjectView(R.id.item_member_rechargerecord_detail_tv_value)
    public TextView tvValue;
    @InjectView(R.id.item_member_rechargerecord_detail_tv_type)
    public TextView tvType;
    @InjectView(R.id.item_member_rechargerecord_detail_tv_time)
    public TextView tvTime;
    @InjectView(R.id.item_member_rechargerecord_detail_tv_orderno)
    public TextView tvOrderNo;
    @InjectView(R.id.item_member_rechargerecord_detail_tv_beizhu)
    public TextView tvBeizhu;

    @Override
    public void initData() {
        // The entity is used below with no check, so the launcher must supply it under exactly
        // this key.
        RechargerecordListModel.RechargerecordEntity rechargerecordEntity = getIntentData("KEY_RECHARGERECORD_ENTITY", RechargerecordListModel.RechargerecordEntity.class);
        // String.valueOf shows the amount as its plain string value, with no further formatting.
        tvValue.setText(String.valueOf(rechargerecordEntity.getAmount()));
        // A true isAccount shows the pay_chongzhi label and a false one shows the tixian label.
        tvType.setText(rechargerecordEntity.isAccount() ? getResources().getString(R.string.pay_chongzhi) : getResources().getString(R.string.tixian));
        tvTime.setText(rechargerecordEntity.getRcharge_time());
        tvOrderNo.setText(rechargerecordEntity.getFlowing_no());
        tvBeizhu.setText(rechargerecordEntity.getRcharge_abstract());
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.pay_chongzhi, customerTitle);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_rechargerecord_detail;
    }

}
