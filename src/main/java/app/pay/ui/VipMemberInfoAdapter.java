/*
 * Lists the VIP membership cards. Each row shows the card name, the discounted price, and the
 * original price struck through, plus a checkbox icon. Taps go to a CardSelectListener, which uses
 * this adapter's checkedView and activity to keep a single row checked and to update the selected
 * card and the pay text.
 */
package app.pay.ui;

import android.content.Context;
import android.widget.ImageView;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivity;
import com.pelvelin.base_lib.model.personal.MemberLevelListModel;

import java.util.List;

/**
 * VIP会员信息适配器
 */
public class VipMemberInfoAdapter extends BaseRecyclerAdapter<MemberLevelListModel.MemberLevelListEntity.CardEntityListBean> {

    /**
     * The icon of the currently checked row. It is written by CardSelectListener and is null until
     * a card is tapped.
     */
    public ImageView checkedView;
    public final VipMemberPayActivity activity;

    public VipMemberInfoAdapter(VipMemberPayActivity activity,int layoutId, Context context, List datas) {
        super(layoutId,context,datas);
        this.activity = activity;
    }

    @Override
    public void covert(BaseViewHolder holder, MemberLevelListModel.MemberLevelListEntity.CardEntityListBean card, int position) {
        final ImageView imageView = (ImageView) holder.findView(R.id.item_tab_vip_member_info_iv_checkbox);
        // Every bind resets the icon to unchecked, so a recycled row view does not carry over the
        // checkmark from the row it showed before.
        imageView.setImageResource(R.mipmap.uncheck_state);
        holder.setText(R.id.item_tab_vip_member_info_tv_type, card.getMember_name());
        holder.setText(R.id.item_tab_vip_member_info_tv_real_value, String.format(context.getResources().getString(R.string.add_yuan), String.valueOf(card.getDiscount_amout())));
        holder.setStrikeText(R.id.item_tab_vip_member_info_tv_pre_value, String.format(context.getResources().getString(R.string.add_yuan), String.valueOf(card.getAmount())));

        // Each listener captures this row's icon and card, so a tap selects the card the row was
        // bound with.
        holder.itemView.setOnClickListener(new CardSelectListener(this,imageView,card));
    }
}
