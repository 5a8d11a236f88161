/*
 * Lists unpaid study-card orders; each row shows a localized card title, the rounded amount and a
 * pay button. The title comes from a two-step lookup: the study type string picks an index, and
 * the index picks a string resource.
 */
package app.order.pay;

import android.content.Context;

import app.base.util.JsonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.NonPaymentOrderModel;

import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;

public class NonPaymentOrderAdapter extends BaseRecyclerAdapter2<NonPaymentOrderModel.NonPaymentOrderEntity> {


    public NonPaymentOrderAdapter(int layoutId, Context context) {
        super(layoutId, context);
    }


    @Override
    public void convert(BaseViewHolder holder, NonPaymentOrderModel.NonPaymentOrderEntity entity, int position) {
        int index;
        // A null study type makes this string switch throw NullPointerException, and an unknown
        // type falls to index -1.
        switch (entity.getStudy_type()) {
            case "cross_border":
                index = 2;
                break;
            case "major_special":
                index = 1;
                break;
            case "major":
                index = 0;
                break;
            case "cross_border_special":
                index = 3;
                break;
            case "mother_tongue":
                index = 4;
                break;
            case "mother_tongue_special":
                index = 5;
                break;
            default:
                index = -1;
                break;
        }
        String title;
        // For example, "major_special" gives index 1, which selects
        // Professional_study_card_special, while index -1 leaves the title empty.
        switch (index) {
            case 0:
                title =context.getResources().getString(R.string.Professional_study_card);
                break;
            case 1:
                title = context.getResources().getString(R.string.Professional_study_card_special);
                break;
            case 2:
                title = context.getResources().getString(R.string.cross_border_study_card);
                break;
            case 3:
                title = context.getResources().getString(R.string.cross_border_study_card_special);
                break;
            case 4:
                title = context.getResources().getString(R.string.mother_tongue_study_card);
                break;
            case 5:
                title = context.getResources().getString(R.string.mother_tongue_study_card_special);
                break;

                default:
                    title = "";
                break;
        }
        holder.setText2(R.id.item_nonpayment_order_tv_title, title);
        // The amount is rounded before it is formatted, but the pay window opened by
        // PayClickListener receives the unrounded amount.
        holder.setText2(R.id.item_nonpayment_order_tv_amount, JsonUtils.formatPrice(String.valueOf(JsonUtils.roundAmount(entity.getAmount()))));
        // Each row's pay button holds its own entity, so a payment uses that row's order fields.
        holder.setOnClickListener2(R.id.item_nonpayment_order_tv_pay, new PayClickListener(this, entity));
    }
}
