/*
 * Binds revenue ranking entries to list rows: rank, coin pay count and, when the entry carries
 * user info, avatar, flag, nick name, sex and member-level icons. A tap on the head opens that
 * user's profile through UserAvatarClickListener.
 */
package app.teaching.appointment;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.UserRankingModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;

public class PlatformRevenueAdapter extends BaseRecyclerAdapter2<UserRankingModel.UserRankingEntity> {
    /**
     * Member-level icons by index. Level 3 uses index 2, level 2 index 1, and every other level
     * index 0.
     */
    public int[] memberLevelIcons = {R.mipmap.chang_chat, R.mipmap.baijin, R.mipmap.zhuanshi};

    public PlatformRevenueAdapter(int layoutId, Context context) {
        super(layoutId, context);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, UserRankingModel.UserRankingEntity userRankingEntity, int position) {
        // Ranks are 1-based from the adapter position, and only the first five rows show one:
        // positions 0 to 4 display 1 to 5, and position 5 onward hides the number.
        baseViewHolder.setText2(R.id.item_platorm_revenue_tv_order_number, String.valueOf(position + 1));
        baseViewHolder.setVisible(R.id.item_platorm_revenue_tv_order_number, position < 5);
        int pay_count = userRankingEntity.getPay_count();
        baseViewHolder.setText2(R.id.item_platorm_revenue_tv_PayCount, String.format(this.context.getResources().getString(R.string.catcoin_count), String.valueOf(pay_count)));
        UserRankingModel.UserRankingEntity.MapBean map = userRankingEntity.getMap();
        // Without a map or user info, the avatar, nick name, icons and head click are not rebound
        // for this row.
        if (map != null && map.getUserinfo() != null) {
            UserRankingModel.UserRankingEntity.MapBean.UserinfoBean userinfo = map.getUserinfo();
            ImageLoader.loadImage(this.context, userinfo.getAvatar(), (CircleImageView) baseViewHolder.findView(R.id.item_platorm_revenue_iv_head));
            ImageLoader.loadImage(this.context, userinfo.getNational_flag(), (CircleImageView) baseViewHolder.findView(R.id.item_platorm_revenue_iv_nationalflag));
            baseViewHolder.setText2(R.id.item_platorm_revenue_tv_nick, userinfo.getNick_name());
            // Sex 1 picks xingbie_nan; any other value, including 0, picks xingbie_nv.
            baseViewHolder.setImageResource(R.id.item_platorm_revenue_iv_sex, userinfo.getSex() == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv);
            int member_level = userinfo.getMember_level();
            // Level 0 and level 5, for example, both fall back to memberLevelIcons[0].
            baseViewHolder.setImageResource(R.id.item_platorm_revenue_iv_memberLevel, member_level != 2 ? member_level != 3 ? memberLevelIcons[0] : memberLevelIcons[2] : memberLevelIcons[1]);
            baseViewHolder.setOnClickListener2(R.id.item_platorm_revenue_fl_head, new UserAvatarClickListener(this, userinfo));
        }
    }
}
