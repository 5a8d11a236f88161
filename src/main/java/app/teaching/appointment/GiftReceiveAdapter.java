/*
 * Binds each order item to a list row: pay time, gift count, a two-colored source line, the
 * payer's avatar, flag, nick, sex and member badges, and the first gift's picture, name and pay
 * count. Building the adapter reads the login info and starts a gift list request whose callback
 * is given this adapter. convert reads only the item it is passed plus the shared context and
 * badge table, so rows do not depend on each other.
 */
package app.teaching.appointment;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.BaseViewHolder;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserOrderEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

import app.net.ApiClient;
import app.base.adapter.BaseRecyclerAdapter2;

public class GiftReceiveAdapter extends BaseRecyclerAdapter2<UserOrderEntity> {
  /**
   * Read once in the constructor; its token is sent with the gift list request.
   */
  public final LoginResultEntity loginInfo;

  /**
   * Member badges by level: index 1 for level 2, index 2 for level 3, index 0 for every other
   * level.
   */
  public int[] giftBadgeIcons = {
          R.mipmap.chang_chat,
          R.mipmap.baijin,
          R.mipmap.zhuanshi
  };

  @Override
  public void convert(BaseViewHolder holder, final UserOrderEntity item) {
    String pay_time = item.getPay_time();
    int gift_count = item.getGift_count();
    String source = item.getSource();
    // pay_time is parsed with the pattern yyyy-MM-dd HH:mm:ss and then reformatted by
    // DateUtils.format for display.
    holder.setText2(R.id.item_receive_gift_tv_time, DateUtils.format(DateUtils.parse(pay_time, "yyyy-MM-dd HH:mm:ss")));
    holder.setText2(R.id.item_receive_gift_tv_giftCount, gift_count+"");
    final String source2 = context.getResources().getString(R.string.source);
    // In Chinese mode each of the seven listed source keys is replaced with fixed text; any other
    // key, and every key in other languages, is shown as received.
    if (AppSettings.getInstance().isChinese()) {
      if ("chat".equals(source)) {
        source = "";
      } else if ("class".equals(source)) {
        source = "";
      } else if ("video_broadcast".equals(source)) {
        source = "";
      } else if ("video".equals(source)) {
        source = "";
      } else if ("free".equals(source)) {
        source = "";
      } else if ("note".equals(source)) {
        source = "";
      } else if ("video_connection".equals(source)) {
        source = "";
      }
    }
    String content = CommonUtils.concat(source2, "", source);
    SpannableString styledText = new SpannableString(content);
    // The text is split at source2.length(): the first span colors the label and the second colors
    // everything after it, so both spans assume content starts with source2.
    styledText.setSpan(new ForegroundColorSpan(Color.parseColor("")), 0, source2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    styledText.setSpan(new ForegroundColorSpan(Color.parseColor("")), source2.length(), content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    TextView tvClassify = (TextView)holder.findView(R.id.item_receive_gift_tv_classfy);
    tvClassify.setText(styledText);
    UserOrderEntity.MapBean map = item.getMap();
    // Without a map, the payer and gift views are not touched for this row.
    if (map == null) {
      return;
    }
    UserInfoEntity payinfo = map.getPayinfo();
    if (payinfo != null) {
      String nick = payinfo.getNick_name();
      // TextUtils.isEmpty is true for null and for an empty string, so a payer without a nick is
      // shown by user id.
      if (TextUtils.isEmpty(nick)) {
        nick = String.valueOf(payinfo.getUser_id());
      }
      ImageLoader.loadImage(context, payinfo.getAvatar(), (CircleImageView) holder.findView(R.id.item_receive_gift_iv_head));
      ImageLoader.loadImage(context, payinfo.getNational_flag(), (CircleImageView)holder.findView(R.id.item_receive_gift_iv_nationalFlag));
      holder.setText2(R.id.item_receive_gift_tv_nick, nick);
      int sex_icon;
      // Only sex 1 picks xingbie_nan; any other value, including an unset one, picks xingbie_nv.
      if (payinfo.getSex() == 1) {
        sex_icon = R.mipmap.xingbie_nan;
      } else {
        sex_icon = R.mipmap.xingbie_nv;
      }
      holder.setImageResource(R.id.item_receive_gift_iv_sex, sex_icon);
      int member_level = payinfo.getMember_level();
      // For example, level 3 shows giftBadgeIcons[2], while level 0 or 7 falls to the default
      // giftBadgeIcons[0].
      switch(member_level) {
        case 2:
          holder.setImageResource(R.id.item_receive_gift_iv_member, giftBadgeIcons[1]);
          break;
        case 3:
          holder.setImageResource(R.id.item_receive_gift_iv_member, giftBadgeIcons[2]);
          break;
        default:
          holder.setImageResource(R.id.item_receive_gift_iv_member, giftBadgeIcons[0]);
          break;
      }
      holder.setVisible(R.id.item_receive_gift_tv_sendGift, false);
      // Tapping the head area hands this adapter and the payer to FriendInfoClickListener2.
      holder.setOnClickListener2(R.id.item_receive_gift_fl_head, new FriendInfoClickListener2(this, payinfo));
    }
    List<UserOrderEntity.MapBean.GiftinfoBean> giftinfo = map.getGiftinfo();
    // Only the first gift in the list is shown; a null or empty list leaves the gift views
    // unchanged.
    if (giftinfo != null && giftinfo.size() > 0) {
      UserOrderEntity.MapBean.GiftinfoBean giftBean = giftinfo.get(0);
      ImageLoader.loadImage(context, giftBean.getPic(), (ImageView) holder.findView(R.id.item_receive_gift_iv_giftIcon));
      holder.setText2(R.id.item_receive_gift_iv_giftName, giftBean.getGift_name());
      final TextView tvPayCount = (TextView)holder.findView(R.id.item_receive_gift_tv_payCount);
      tvPayCount.setText(giftBean.getDiscount_amout());
      // The rotate animation is loaded and started again on every bind; the linear interpolator
      // keeps its speed constant.
      Animation rotateAnmation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
      LinearInterpolator interpolator = new LinearInterpolator();
      rotateAnmation.setInterpolator(interpolator);
      tvPayCount.startAnimation(rotateAnmation);
    }
  }

  public GiftReceiveAdapter(int layoutResId, Context context) {
    super(layoutResId, context);
    loginInfo = UserManager.getLoginInfo();
    // loginInfo is dereferenced here, so UserManager must already hold login info when the adapter
    // is built; the callback receives this adapter so the response can reach it later.
    ApiClient.getGiftList(loginInfo.getUserToken(), new GiftModelCallback(this, null));
  }
}
