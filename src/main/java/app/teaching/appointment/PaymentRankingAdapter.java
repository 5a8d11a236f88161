/*
 * Binds payment ranking rows. Every row gets a rank number and a paid-count text. When the entry
 * has payer info, the row also gets the payer's avatar, flag, nickname, sex icon and member-level
 * icon. Tapping the head area opens that payer's profile through UserProfileClickListener.
 */
package app.teaching.appointment;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.PaymentRankingModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.image.ImageLoader;

public class PaymentRankingAdapter extends BaseRecyclerAdapter2<PaymentRankingModel.PaymentRankingEntity> {
    /**
     * Index 0 is the default. Index 1 is used for level 2, index 2 for level 3.
     */
    public int[] rankIcons = {
            R.mipmap.chang_chat,
            R.mipmap.baijin,
            R.mipmap.zhuanshi
    };

    public PaymentRankingAdapter(int layoutId, Context context) {
        super(layoutId, context);
    }

    @Override
    public void convert(BaseViewHolder holder, PaymentRankingModel.PaymentRankingEntity rankingEntity, int position) {
        // The rank is the 1-based position. It is visible only for positions 0 to 4, the first
        // five rows.
        holder.setText2(R.id.item_platorm_revenue_tv_order_number, String.valueOf(position + 1));
        holder.setVisible(R.id.item_platorm_revenue_tv_order_number, position < 5);

        int payCount = rankingEntity.getPay_count();
        // pay_count is inserted as text into the catcoin_count format string.
        holder.setText2(R.id.item_platorm_revenue_tv_PayCount, String.format(context.getResources().getString(R.string.catcoin_count), String.valueOf(payCount)));

        PaymentRankingModel.PaymentRankingEntity.MapBean map = rankingEntity.getMap();
        // When map or payinfo is null, none of the payer views or the head click are set in this
        // bind.
        if (map == null) {

        } else {
            if (map.getPayinfo() == null) {

            } else {
                PaymentRankingModel.PaymentRankingEntity.MapBean.PayinfoBean payinfo = map.getPayinfo();
                // 显示头像, 国旗, 昵称, 性别
                ImageLoader.load(context, payinfo.getAvatar(), (CircleImageView) holder.findView(R.id.item_platorm_revenue_iv_head));
                ImageLoader.load(context, payinfo.getNational_flag(), (CircleImageView) holder.findView(R.id.item_platorm_revenue_iv_nationalflag));
                holder.setText2(R.id.item_platorm_revenue_tv_nick, payinfo.getNick_name());
                // Sex 1 picks the male icon. Any other value picks the female icon.
                holder.setImageResource(R.id.item_platorm_revenue_iv_sex, payinfo.getSex() == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv);

                // 显示会员等级
                int member_level = payinfo.getMember_level();
                // Every level other than 2 and 3 falls back to rankIcons[0].
                int res = rankIcons[0];
                switch (member_level) {
                    case 2:
                        res = rankIcons[1];
                        break;
                    case 3:
                        res = rankIcons[2];
                        break;
                    default:

                        break;
                }
                // For example, level 3 gives rankIcons[2], while level 1 or 5 gives rankIcons[0].
                holder.setImageResource(R.id.item_platorm_revenue_iv_memberLevel, res);

                // 点击头像, 进入个人主页
                holder.setOnClickListener2(R.id.item_platorm_revenue_fl_head, new UserProfileClickListener(this, payinfo));
            }
        }
    }
}
