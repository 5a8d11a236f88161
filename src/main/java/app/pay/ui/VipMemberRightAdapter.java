/*
 * Renders the VIP benefits list. Each row shows its content string. Rows whose position has an
 * entry in the activity's title array also get that title and the icon at the same index.
 */
package app.pay.ui;

import android.content.Context;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivity;

import java.util.List;

/**
 * VIP会员适配器
 */
public class VipMemberRightAdapter extends BaseRecyclerAdapter<String> {

    public final VipMemberPayActivity activity;

    public VipMemberRightAdapter(VipMemberPayActivity activity, int layoutId, Context context, List datas) {
        super(layoutId, context, datas);
        this.activity = activity;
    }

    @Override
    public void covert(BaseViewHolder holder, String rightContent, int position) {
        holder.setText(R.id.item_vip_member_right_tv_content, rightContent);
        // The bound check stops content rows beyond the titles from indexing past them. The icons
        // array uses the same index, so it must be at least as long as the titles array. For
        // example, with 5 titles, the row at position 5 shows only its content.
        if (position < VipMemberPayActivity.getRightTitles(activity).length) {
            holder.setText(R.id.item_vip_member_right_tv_name, context.getResources().getString(VipMemberPayActivity.getRightTitles(activity)[position]));
            holder.setImageResource(R.id.item_vip_member_right_iv_icon, VipMemberPayActivity.getRightIcons(activity)[position]);
        }
    }
}
