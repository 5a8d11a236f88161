/*
 * Recycler adapter for a gift contribution ranking. Each row shows a one-based rank and the coin
 * amount formatted from a string resource. When the entry has user info, the row also shows
 * avatar, flag, nickname, sex and level icons and gets two click listeners. The constructor reads
 * the login result once and requests the gift list with a GiftCallback bound to this adapter.
 * showSendGiftDialog passes giftList to the send-gift dialog and routes the dialog's result to
 * GiftSendCallback.
 */
package app.teaching.appointment;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.UserRankingModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.net.ApiClient;

public class GiftContributionAdapter extends BaseRecyclerAdapter2<UserRankingModel.UserRankingEntity> {

    /**
     * Read once at construction. Its token is used for the gift list request, and GiftSendCallback
     * uses it for sending and signing.
     */
    public final LoginResultEntity loginResult;
    /**
     * Not assigned in this class. showSendGiftDialog passes whatever value it holds at call time,
     * which is null until it is set.
     */
    public List<GiftBean> giftList;
    /**
     * convert indexes this array at 0, 1 and 2, so it must keep at least three entries.
     */
    public int[] rankIcons = {R.mipmap.chang_chat, R.mipmap.baijin, R.mipmap.zhuanshi};

    public GiftContributionAdapter(int resId, Context context) {
        super(resId, context);
        loginResult = UserManager.getLoginResult();
        // The request starts in the constructor, so each new adapter triggers one gift list fetch.
        ApiClient.getGiftList(loginResult.getUserToken(), new GiftCallback(this, null));
    }

    @Override
    public void convert(BaseViewHolder holder, UserRankingModel.UserRankingEntity bean,final int position) {
        //排名序号
        // Ranks are one-based, so position 0 shows "1".
        holder.setText(R.id.item_gift_contribution_tv_order_number, String.valueOf(position + 1));
        // The rank number is visible only at positions 0 to 4. Position 5 would read "6" but is
        // not shown.
        holder.setVisible(R.id.item_gift_contribution_tv_order_number, position < 5);

        //打赏金额
        int count = bean.getPay_count();
        // The count is passed as a string into the catcoin_count format, so 120 fills the
        // resource's placeholder with "120".
        String coinCount = String.format(context.getResources().getString(R.string.catcoin_count), String.valueOf(count));
        holder.setText(R.id.item_gift_contribution_tv_PayCount, coinCount);
        //用户信息
        UserRankingModel.UserRankingEntity.MapBean map = bean.getMap();
        // Without a map or userinfo, the row clears avatar, flag, nick and click listeners, then
        // returns early. The sex and level icons keep whatever the recycled holder last had.
        ((CircleImageView) holder.findView(R.id.item_gift_contribution_iv_head)).setImageDrawable(null);
        ((CircleImageView) holder.findView(R.id.item_gift_contribution_iv_nationalflag)).setImageDrawable(null);
        holder.setText(R.id.item_gift_contribution_tv_nick, "");
        holder.findView(R.id.item_gift_contribution_tv_Rebate).setOnClickListener(null);
        holder.findView(R.id.item_gift_contribution_fl_head).setOnClickListener(null);
        if (map == null) {
            return;
        }
        UserRankingModel.UserRankingEntity.MapBean.UserinfoBean userinfo = map.getUserinfo();
        if (userinfo == null) {
            return;
        }
        ImageLoader.loadCircleImage(context, userinfo.getAvatar(), (CircleImageView) holder.findView(R.id.item_gift_contribution_iv_head));
        ImageLoader.loadCircleImage(context, userinfo.getNational_flag(), (CircleImageView) holder.findView(R.id.item_gift_contribution_iv_nationalflag));

        holder.setText(R.id.item_gift_contribution_tv_nick, userinfo.getNick_name());

        // Sex 1 selects xingbie_nan; every other value, including 0, selects xingbie_nv.
        holder.setImageResource(R.id.item_gift_contribution_iv_sex, userinfo.getSex() == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv);

        // Level 3 maps to rankIcons[2], level 2 to rankIcons[1] and every other level to
        // rankIcons[0].
        int memberLevel = userinfo.getMember_level();
        holder.setImageResource(R.id.item_gift_contribution_iv_memberLevel, memberLevel == 2 ? rankIcons[1] : (memberLevel == 3 ? rankIcons[2] :
                rankIcons[0]));
        // Both listeners receive this adapter and the userinfo bound here, so a click acts on the
        // user from the row's last bind.
        holder.setOnClickListener(R.id.item_gift_contribution_tv_Rebate, new UserRankingClickListener(this,userinfo));
        holder.setOnClickListener(R.id.item_gift_contribution_fl_head, new UserInfoClickListener(this,userinfo));
    }

    /**
     * pos is forwarded to GiftSendCallback, which sends it as the position argument of sendGift.
     */
    public final void showSendGiftDialog(UserRankingModel.UserRankingEntity.MapBean.UserinfoBean userinfo, int pos) {
        OrderMessageDialogUtils.getInstance().popSendGiftForDynamicDialog(context, giftList,
                new GiftSendCallback(this, userinfo, pos));
    }
}
