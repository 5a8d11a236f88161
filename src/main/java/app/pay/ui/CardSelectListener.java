/*
 * Handles a tap on a VIP card row. It moves the checked icon from the previously checked row to
 * this one and records the card as the activity's selected card. It then rewrites the pay button
 * with that card's discount amount. The adapter's checkedView field is the shared state that keeps
 * only one checkmark showing.
 */
package app.pay.ui;

import android.view.View;
import android.widget.ImageView;

import app.base.util.JsonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivity;
import com.pelvelin.base_lib.model.personal.MemberLevelListModel;

public class CardSelectListener implements View.OnClickListener {

    public final VipMemberInfoAdapter adapter;
    public final ImageView view;
    public final MemberLevelListModel.MemberLevelListEntity.CardEntityListBean card;

    public CardSelectListener(VipMemberInfoAdapter adapter, ImageView view, MemberLevelListModel.MemberLevelListEntity.CardEntityListBean card) {
        this.adapter = adapter;
        this.view = view;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        // checkedView is null until the first tap, so on the first selection there is no icon to
        // clear.
        if (adapter.checkedView != null) {
            adapter.checkedView.setImageResource(R.mipmap.uncheck_state);
        }
        this.view.setImageResource(R.mipmap.check_state);
        adapter.checkedView = this.view;
        VipMemberPayActivity.setSelectedCard(adapter.activity, card);
        // The price is read back from the selected card that was just stored, converted with
        // JsonUtils.toFloat, and inserted into the lijizhifu_add_yuan format string.
        adapter.activity.tvPay.setText(String.format(adapter.context.getResources().getString(R.string.lijizhifu_add_yuan), String.valueOf(JsonUtils.toFloat(VipMemberPayActivity.getSelectedCard(adapter.activity).getDiscount_amout()))));
    }
}
