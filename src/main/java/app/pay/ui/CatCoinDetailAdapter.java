/*
 * Renders one row of the cat coin transaction history. The row's type string picks the icon and
 * label. The transaction_type flag picks the incoming or outgoing wording, and it also sets the
 * sign and colour of the amount. Every row also gets a click listener that opens the detail screen
 * for its entry. The owning activity supplies colours and, for login rows, the logged-in user's
 * avatar.
 */
package app.pay.ui;

import android.content.Context;
import android.text.TextUtils;

import app.base.lib.mvp.adapter.BaseListAdapter;
import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.CatCoinDetailListActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.im.OrderDetailListModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

/**
 * 猫币适配器
 */
public class CatCoinDetailAdapter extends BaseListAdapter<OrderDetailListModel.OrderDetailEntity.UserOrderEntity> {

    /**
     * The owning screen. It provides the login result for login rows, the colour resources for the
     * amount, and the launcher used by the row's click listener.
     */
    public final CatCoinDetailListActivity activity;

    public CatCoinDetailAdapter(CatCoinDetailListActivity activity, int layoutId, Context context) {
        super(layoutId, context);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder holder, OrderDetailListModel.OrderDetailEntity.UserOrderEntity data) {
        String type = data.getType();
        OrderDetailListModel.OrderDetailEntity.UserOrderEntity.MapBean map = data.getMap();
        // A new listener is attached on every bind, so a recycled view always opens the entry it
        // currently shows.
        holder.itemView.setOnClickListener(new UserOrderClickListener(this, data));
        // A switch on a String throws NullPointerException when type is null. Any type not listed
        // falls through to the default branch.
        switch (type) {
            case "recharge":
                holder.setImageResource(R.id.item_detail_catcoin_iv_head, R.mipmap.pay_type_chongzhi);
                CommonUtils.setTextRes(context, R.string.pay_chongzhi, holder, R.id.item_detail_catcoin_tv_type);
                break;

            // Gift rows show the other user's nickname, or their user id when the nickname is
            // empty. With no map or no user info, the name stays empty and the head image is cleared.
            // Transaction_type true selects the get_gift text; false selects song_gift.
            case "gift":
                UserInfoEntity userinfo;
                String name = "";
                ((CircleImageView) holder.findView(R.id.item_detail_catcoin_iv_head)).setImageDrawable(null);
                // The head was cleared just above because row views are recycled. Without that
                // step, a gift row without user info would keep the picture from whatever row used
                // the view before.
                if (map != null) {
                    userinfo = map.getUserinfo();
                    if (userinfo != null) {
                        if (TextUtils.isEmpty(userinfo.getNick_name())) {
                            name = String.valueOf(userinfo.getUser_id());
                        }else {
                            name = userinfo.getNick_name();
                        }
                        ImageLoader.loadAvatar(context, userinfo.getAvatar(), (CircleImageView) holder.findView(R.id.item_detail_catcoin_iv_head));

                    }
                }
                if (data.isTransaction_type()) {
                    holder.setText(R.id.item_detail_catcoin_tv_type, String.format(context.getResources().getString(R.string.get_gift), name));
                } else {
                    holder.setText(R.id.item_detail_catcoin_tv_type, String.format(context.getResources().getString(R.string.song_gift), name));
                }
                break;

            // curiosity and viewpoint share this branch and render the same way. Only
            // transaction_type changes the label.
            case "curiosity":
            case "viewpoint":
                holder.setImageResource(R.id.item_detail_catcoin_iv_head, R.mipmap.view_point);
                if (data.isTransaction_type()) {
                    CommonUtils.setTextRes(context, R.string.beiweiguan, holder, R.id.item_detail_catcoin_tv_type);
                } else {
                    CommonUtils.setTextRes(context, R.string.weiguan, holder, R.id.item_detail_catcoin_tv_type);
                }
                break;

            case "chat":
                holder.setImageResource(R.id.item_detail_catcoin_iv_head, R.mipmap.pay_type_chat);
                CommonUtils.setTextRes(context, R.string.changliao, holder, R.id.item_detail_catcoin_tv_type);
                break;

            case "task":
                holder.setImageResource(R.id.item_detail_catcoin_iv_head, R.mipmap.task_type);
                CommonUtils.setTextRes(context, R.string.task, holder, R.id.item_detail_catcoin_tv_type);
                break;

            case "redenvelopes":
                holder.setImageResource(R.id.item_detail_catcoin_iv_head, R.mipmap.redpackage_pay_type);
                if (data.isTransaction_type()) {
                    CommonUtils.setTextRes(context, R.string.get_redpackage, holder, R.id.item_detail_catcoin_tv_type);
                } else {
                    CommonUtils.setTextRes(context, R.string.send_redpackage, holder, R.id.item_detail_catcoin_tv_type);
                }
                break;

            // watch_recording, video and chat all reuse the chat icon and differ only in their
            // label text.
            case "watch_recording":
                holder.setImageResource(R.id.item_detail_catcoin_iv_head, R.mipmap.pay_type_chat);
                CommonUtils.setTextRes(context, R.string.Watch_video_playback, holder, R.id.item_detail_catcoin_tv_type);
                break;

            case "video":
                holder.setImageResource(R.id.item_detail_catcoin_iv_head, R.mipmap.pay_type_chat);
                CommonUtils.setTextRes(context, R.string.video_chat, holder, R.id.item_detail_catcoin_tv_type);
                break;
            case "sign":
                holder.setImageResource(R.id.item_detail_catcoin_iv_head, R.mipmap.task_type);
                CommonUtils.setTextRes(context, R.string.sign, holder, R.id.item_detail_catcoin_tv_type);
                break;
            // Login rows set no fixed icon. They load the current user's avatar through the
            // activity's login result, which must already be set when rows bind.
            case "login":
                CommonUtils.setTextRes(context, R.string.Sign_in_with_gift, holder, R.id.item_detail_catcoin_tv_type);
                ImageLoader.loadAvatar(context, CatCoinDetailListActivity.getLoginResult(activity).getUserInfoEntity().getAvatar(), (CircleImageView) holder.findView(R.id.item_detail_catcoin_iv_head));
                break;
            // An unrecognised type still renders, with the raw type string as the label under the
            // task icon.
            default:
                holder.setImageResource(R.id.item_detail_catcoin_iv_head, R.mipmap.task_type);
                holder.setText(R.id.item_detail_catcoin_tv_type, data.getType());
                break;
        }
        // The sign and colour depend only on transaction_type, whatever the type branch was. True
        // prints "+" in color_333333, and false prints "-" in color_red. For example, a pay_count
        // of 30 shows as "+30" or "-30".
        if (data.isTransaction_type()) {
            holder.setTextColor(R.id.item_detail_catcoin_tv_paycount, activity.getResources().getColor(R.color.color_333333));
            holder.setText(R.id.item_detail_catcoin_tv_paycount, String.format("+%s", data.getPay_count()));
        } else {
            holder.setTextColor(R.id.item_detail_catcoin_tv_paycount, activity.getResources().getColor(R.color.color_red));
            holder.setText(R.id.item_detail_catcoin_tv_paycount, String.format("-%s", data.getPay_count()));
        }
        holder.setText(R.id.item_detail_catcoin_tv_time, data.getPay_time());
    }
}
