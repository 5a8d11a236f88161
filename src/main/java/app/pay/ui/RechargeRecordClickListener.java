/*
 * Opens the detail screen for one recharge record. The record captured at bind time is passed to
 * RechargerecordDetailActivity as an extra under KEY_RECHARGERECORD_ENTITY, started through the
 * list activity.
 */
package app.pay.ui;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.pay.RechargerecordDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.RechargerecordListModel;

public class RechargeRecordClickListener extends SafeClickListener {
    public final RechargeRecordAdapter adapter;
    public final RechargerecordListModel.RechargerecordEntity entity;

    public RechargeRecordClickListener(RechargeRecordAdapter adapter, RechargerecordListModel.RechargerecordEntity entity) {
        super();
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onSingleClick(View view) {
        // This key has to match the one the detail activity reads its record back with.
        adapter.activity.startActivity(RechargerecordDetailActivity.class, new ExtraEntity("KEY_RECHARGERECORD_ENTITY", entity));
    }
}
