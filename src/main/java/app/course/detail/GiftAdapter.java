/*
 * Binds gift orders. It shows the formatted create time, then the sender block when userinfo is
 * present: avatar, nickname, sex and membership icons, flag, gift count and coin amount. When the
 * gift list is non-empty, it also shows the first gift's icon and name. Tapping the avatar opens
 * the sender's profile.
 */
package app.course.detail;

import android.content.Context;
import android.widget.ImageView;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.UserOrderModel;
import com.pelvelin.base_lib.model.personal.UserOrderModel.UserOrderEntity.MapBean.GiftInfoBean;
import com.pelvelin.base_lib.model.personal.UserOrderModel.UserOrderEntity.MapBean.UserinfoBean;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

public class GiftAdapter extends BaseRecyclerAdapter2<UserOrderModel.UserOrderEntity> {
    public GiftAdapter(int itemLayoutId, Context context) {
        super(itemLayoutId, context);
    }

    public GiftAdapter(int itemLayoutId, Context context, int emptyLayoutId) {
        super(itemLayoutId, context, emptyLayoutId);
    }

    /**
     * The order matters: convert picks index 1 for level 2, index 2 for level 3, and index 0 for
     * every other level.
     */
    public int[] memberIcons = new int[]{R.mipmap.chang_chat, R.mipmap.baijin, R.mipmap.zhuanshi};

    @Override
    public void convert(BaseViewHolder helper, UserOrderModel.UserOrderEntity data, int position) {
        // The create time is parsed with the full date-time pattern, then re-rendered by
        // DateUtils.format's own default format.
        String time = DateUtils.format(DateUtils.parse(data.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        helper.setText2(R.id.item_dynamic_detail_gift_tv_time, time);

        UserOrderModel.UserOrderEntity.MapBean map = data.getMap();
        UserinfoBean userinfo = map.getUserinfo();
        // When userinfo is null, none of the sender views are set in this bind.
        if (userinfo != null) {
            int memberLevel = userinfo.getMember_level();
            int memberRes = 0;
            // Level 3 picks the third icon, level 2 the second, every other value, including 0 and
            // 1, the first.
            switch (memberLevel) {
                case 2:
                    memberRes = memberIcons[1];
                    break;
                case 3:
                    memberRes = memberIcons[2];
                    break;
                default:
                    memberRes = memberIcons[0];
                    break;
            }

            CircleImageView ivHead = (CircleImageView) helper.findView(R.id.item_dynamic_detail_gift_iv_head);
            helper.setOnClickListener2(R.id.item_dynamic_detail_gift_iv_head, new GiftSenderClickListener(this, userinfo));
            ImageLoader.load(context, userinfo.getAvatar(), ivHead);
            helper.setText2(R.id.item_dynamic_detail_gift_tv_nickName, userinfo.getNick_name());
            helper.setImageResource(R.id.item_dynamic_detail_gift_iv_sex,
                    (userinfo.getSex() == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv));
            helper.setImageResource(R.id.item_dynamic_detail_gift_iv_member, memberRes);
            CircleImageView ivNationaFlag = (CircleImageView)
                    helper.findView(R.id.item_dynamic_detail_gift_iv_national_flag);
            ImageLoader.load(context, userinfo.getNational_flag(), ivNationaFlag);
            // The count gets an "x" prefix, so 3 becomes "x3".
            helper.setText2(R.id.item_dynamic_detail_gift_tv_count, ("x" + data.getGift_count()));
            String coinCount = String.format(context.getResources().getString(R.string.catcoin_count), String.valueOf(data.getPay_count()));
            helper.setText2(R.id.item_dynamic_detail_gift_tv_coinCount, coinCount);
        }
        // Only the first gift is shown. A null or empty list leaves the gift views untouched.
        List<GiftInfoBean> giftinfo = data.getMap().getGiftinfo();
        if (giftinfo != null && giftinfo.size() > 0) {
            GiftInfoBean giftInfoBean = giftinfo.get(0);
            ImageView ivGiftIcon = (ImageView) helper.findView(R.id.item_dynamic_detail_gift_iv_icon);
            ImageLoader.load(context, giftInfoBean.getPic(), ivGiftIcon);
            helper.setText2(R.id.item_dynamic_detail_gift_tv_name, giftInfoBean.getGift_name());
        }

    }
}
