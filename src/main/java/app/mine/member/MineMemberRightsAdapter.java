/*
 * Binds each right string to a row that shows an icon and a title taken from MineMemberActivity's
 * arrays at the same position, plus the string itself as content.
 */
package app.mine.member;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.member.MineMemberActivity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

/**
 * describe:MineMemberActivity-my rights and duties adapter
 */
public class MineMemberRightsAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Held only to reach owner.activity, whose static getters supply the icon and name arrays.
     */
    public final MineMemberLevelCallback owner;

    public MineMemberRightsAdapter(MineMemberLevelCallback callback, int itemLayout, Context context, List<String> list) {
        super(itemLayout, context, list);
        this.owner = callback;
    }

    @Override
    public void covert(BaseViewHolder holder, String content, int position) {

        // position indexes both arrays directly, so each needs at least as many entries as there
        // are rights.
        holder.setImageResource(R.id.item_member_right_iv_icon, MineMemberActivity.getRightsIcons(owner.activity)[position]);
        holder.setText2(R.id.item_member_right_tv_identify,
                context.getResources().getString(MineMemberActivity.getRightsNames(owner.activity)[position]));
        holder.setText2(R.id.item_member_right_tv_content, content);
    }
}
