/*
 * Lists the membership cards of one level. Each row shows the card name, the discounted price and
 * the full price struck through, with an unchecked box. Tapping a row goes through
 * NoMemberCardClickListener, which uses the shared checkedIcon field so that only one box is
 * checked at a time.
 */
package app.mine.member;

import android.content.Context;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.member.NoMemberActivity;
import com.pelvelin.base_lib.model.personal.MemberLevelListModel;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

/**
 * describe:adapter for member card
 */
public class NoMemberCardAdapter extends BaseRecyclerAdapter<MemberLevelListModel.MemberLevelListEntity.CardEntityListBean> {
    public final NoMemberActivity activity;
    /**
     * The checkbox of the currently selected row, or null before any tap;
     * NoMemberCardClickListener reads and writes it.
     */
    public ImageView checkedIcon;

    public NoMemberCardAdapter(NoMemberActivity activity, int itemLayout, Context context, List<MemberLevelListModel.MemberLevelListEntity.CardEntityListBean> list) {
        super(itemLayout, context, list);
        this.activity = activity;
    }

    @Override
    public void covert(BaseViewHolder holder, MemberLevelListModel.MemberLevelListEntity.CardEntityListBean data, int position) {
        ImageView ivCheckbox = (ImageView) holder.findView(R.id.item_tab_vip_member_info_iv_checkbox);
        // Each bind resets the box to unchecked, so a row starts unchecked until it is tapped.
        ivCheckbox.setImageResource(R.mipmap.uncheck_state);
        holder.setText2(R.id.item_tab_vip_member_info_tv_type, data.getMember_name());

        // getDiscount_amout fills the real price and getAmount the struck-through one; both go
        // through the add_yuan format string.
        holder.setText2(R.id.item_tab_vip_member_info_tv_real_value, String.format(context
                .getResources().getString(R.string.add_yuan), String.valueOf(data.getDiscount_amout())));
        holder.setStrikeText(R.id.item_tab_vip_member_info_tv_pre_value, String.format(context
                .getResources().getString(R.string.add_yuan), String.valueOf(data.getAmount())));

        // A new listener is made on each bind, holding this row's checkbox and card.
        holder.itemView.setOnClickListener(new NoMemberCardClickListener(this, ivCheckbox, data));
    }
}
