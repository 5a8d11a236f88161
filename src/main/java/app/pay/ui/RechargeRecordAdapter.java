/*
 * Binds each recharge record row with a type label, the recharge time and the amount. It also
 * makes the row open RechargerecordDetailActivity for that record through
 * RechargeRecordClickListener.
 */
package app.pay.ui;

import android.content.Context;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.RechargeRecordListActivity;
import com.pelvelin.base_lib.model.personal.RechargerecordListModel;

public class RechargeRecordAdapter extends BaseRecyclerAdapter2<RechargerecordListModel.RechargerecordEntity> {
    public final RechargeRecordListActivity activity;

    public RechargeRecordAdapter(RechargeRecordListActivity activity, int layoutId, Context context) {
        super(layoutId, context);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder holder, RechargerecordListModel.RechargerecordEntity entity) {
        // isAccount picks the label: true shows pay_chongzhi, false shows tixian.
        holder.setText2(R.id.item_member_rechargerecord_tv_type, entity.isAccount() ? context.getResources().getString(R.string.pay_chongzhi) : context.getResources().getString(R.string.tixian));
        holder.setText2(R.id.item_member_rechargerecord_tv_time, entity.getRcharge_time());
        holder.setText2(R.id.item_member_rechargerecord_tv_value, String.valueOf(entity.getAmount()));
        // A new listener is set on every bind, so a recycled row opens the record it now shows,
        // not the one it showed before.
        holder.itemView.setOnClickListener(new RechargeRecordClickListener(this, entity));
    }
}
