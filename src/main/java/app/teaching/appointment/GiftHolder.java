/*
 * Lists the gift orders the user received, one order per row, with the sender's name, avatar,
 * flag, sex and member icons, and the first gift of the order. The constructor reads the signed-in
 * user and, with that user's token, asks for the gift list through a GiftCallback2 that holds this
 * adapter. A row with sender info shows a send-gift button, whose OrderClickListener leads to
 * openOrder. openOrder opens the gift dialog on giftList for that sender and order.
 */
package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserOrderEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.net.ApiClient;

/**
 * The gifts the user received (ReceiveGiftListFragment): one gift order a row, with its sender.
 * Unlike the sent list (GiftReceiveAdapter) a row offers to send a gift back: the gift dialog
 * (OrderMessageDialogUtils) opens on the gifts loaded when the adapter is made.
 */
public class GiftHolder extends BaseRecyclerAdapter2<UserOrderEntity> {
    /**
     * Read once when the adapter is made, so it must already be there before the gift request
     * below uses its token.
     */
    public final LoginResultEntity loginUser;
    /**
     * The gifts the send-back dialog offers. It is null until something assigns it, and openOrder
     * passes it to the dialog as it stands.
     */
    public List<GiftBean> giftList;

    public GiftHolder(int layoutResId, Context context) {
        super(layoutResId, context);
        loginUser = UserManager.getLoginInfo();
        ApiClient.getGiftList(loginUser.getUserToken(), new GiftCallback2(this, null));
    }

    @Override
    public void convert(BaseViewHolder holder, UserOrderEntity item) {
        // The pay time is parsed with the full date-time pattern and then written out in
        // DateUtils.format's own form.
        holder.setText2(R.id.item_receive_gift_tv_time, DateUtils.format(DateUtils.parse(item.getPay_time(), "yyyy-MM-dd HH:mm:ss")));
        holder.setText2(R.id.item_receive_gift_tv_giftCount, String.valueOf(item.getGift_count()));
        holder.setText2(R.id.item_receive_gift_tv_classfy, context.getResources().getString(R.string.source) + item.getSource());
        UserOrderEntity.MapBean map = item.getMap();
        // The button is hidden before anything else, so a row whose order has no map or no sender
        // info never shows a stale button from a reused row. It is shown again only in the sender
        // branch below.
        holder.setVisible(R.id.item_receive_gift_tv_sendGift, false);
        if (map == null) {
            return;
        }
        UserInfoEntity payinfo = map.getPayinfo();
        if (payinfo != null) {
            String nick = payinfo.getNick_name();
            // A null or empty nickname falls back to the sender's user id.
            holder.setText2(R.id.item_receive_gift_tv_nick, TextUtils.isEmpty(nick) ? String.valueOf(payinfo.getUser_id()) : nick);
            ImageLoader.loadImage(context, payinfo.getAvatar(), (CircleImageView) holder.findView(R.id.item_receive_gift_iv_head));
            ImageLoader.loadImage(context, payinfo.getNational_flag(), (CircleImageView) holder.findView(R.id.item_receive_gift_iv_nationalFlag));
            // Sex 1 gets xingbie_nan, and any other value gets xingbie_nv.
            holder.setImageResource(R.id.item_receive_gift_iv_sex, payinfo.getSex() == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv);
            // Member level 3 maps to zhuanshi, 2 to baijin, and every other level, 0 included, to
            // chang_chat.
            holder.setImageResource(R.id.item_receive_gift_iv_member, payinfo.getMember_level() == 3 ? R.mipmap.zhuanshi : payinfo.getMember_level() == 2 ? R.mipmap.baijin : R.mipmap.chang_chat);
            holder.setVisible(R.id.item_receive_gift_tv_sendGift, true);
            holder.setOnClickListener2(R.id.item_receive_gift_tv_sendGift, new OrderClickListener(this, payinfo, item));
            holder.setOnClickListener2(R.id.item_receive_gift_fl_head, new FriendClickListener(this, payinfo));
        }
        List<UserOrderEntity.MapBean.GiftinfoBean> giftinfo = map.getGiftinfo();
        // Only the first gift of the order is shown. With no gift info, the icon, name and amount
        // views are left as they were.
        if (giftinfo != null && giftinfo.size() > 0) {
            UserOrderEntity.MapBean.GiftinfoBean gift = giftinfo.get(0);
            ImageLoader.loadImage(context, gift.getPic(), (ImageView) holder.findView(R.id.item_receive_gift_iv_giftIcon));
            holder.setText2(R.id.item_receive_gift_iv_giftName, gift.getGift_name());
            holder.setText2(R.id.item_receive_gift_tv_payCount, gift.getDiscount_amout());
        }
    }

    /** Opens the gift dialog to send the sender of this order a gift back (tied to the order). */
    public void openOrder(UserInfoEntity userInfo, String orderId) {
        // The order id must be a decimal integer, because Integer.parseInt throws
        // NumberFormatException on anything else, an empty id included.
        OrderMessageDialogUtils.getInstance().popSendGiftForDynamicDialog(context, giftList,
                new GiftSendListener(this, userInfo, Integer.parseInt(orderId)));
    }
}
