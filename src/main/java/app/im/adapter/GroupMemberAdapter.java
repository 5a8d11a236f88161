/*
 * Binds group members to rows, where the last position is an Invite button rather than a member.
 * Member rows show the nickname and avatar. The final row shows the Invite string and the add_gray
 * icon. Every row gets a GroupMemberClickListener that carries its position. That listener repeats
 * the same last-position test to choose between the member profile and the invite screen, and it
 * reads keyword as the group id.
 */
package app.im.adapter;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.tencent.imsdk.TIMUserProfile;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;

public class GroupMemberAdapter extends BaseRecyclerAdapter<TIMUserProfile> {
    public String keyword;

    public GroupMemberAdapter(int layoutResId, Context context, List<TIMUserProfile> data) {
        super(layoutResId, context, data);
    }

    @Override
    public void covert(BaseViewHolder holder, TIMUserProfile profile, int position) {
        // With 5 items, positions 0 to 3 render members and position 4 renders the invite slot.
        // The profile bound to that slot is not shown, but it is still handed to the click
        // listener.
        if (position != getItemCount() - 1) {
            // 普通成员
            holder.setText2(R.id.item_group_member_tv_nickName, profile.getNickName());
            ImageLoader.load(
                context,
                profile.getFaceUrl(),
                (CircleImageView) holder.findView(R.id.item_group_member_iv_head)
            );
        } else {
            // 添加按钮
            CommonUtils.setTextRes(
                context, 
                R.string.Invite, 
                holder, 
                R.id.item_group_member_tv_nickName
            );
            holder.setImageResource(
                R.id.item_group_member_iv_head,
                R.drawable.add_gray
            );
        }

        // 设置点击监听
        holder.itemView.setOnClickListener(
            new GroupMemberClickListener(this, position, profile)
        );
    }

    /**
     * GroupMemberClickListener reads this value at click time and puts it in the invite Intent
     * under "id". If this is never called, that extra is null.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
