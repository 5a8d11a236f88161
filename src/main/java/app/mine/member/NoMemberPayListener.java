/*
 * Receives the method chosen in the pay window and creates a matching order on the server. Both
 * methods send the same values read from NoMemberActivity: the user id, the formatted discount
 * amount, the user id again as a string, the selected level's member_level and the card duration.
 * The Alipay result goes to NoMemberAlipayCallback and the WeChat result to NoMemberWxPayCallback.
 */
package app.mine.member;

import app.base.util.JsonUtils;
import app.net.ApiClient;

import com.jaltelin.qmore.module.me.activity.member.NoMemberActivity;
import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

/**
 * describe:listener of how to pay
 */
public class NoMemberPayListener implements PayUtils.OnListener {
    /**
     * The click that opened the window, kept to reach its activity.
     */
    public final NoMemberPayClick owner;

    public NoMemberPayListener(NoMemberPayClick noMemberPayClick) {
        this.owner = noMemberPayClick;
    }

    @Override
    public void alipay() {
        // A null BaseView is passed to the callback.
        ApiClient.createAlipayOrder(NoMemberActivity.getLoginResult(owner.activity).getUserInfoEntity().getUser_id(), JsonUtils.formatAmount(NoMemberActivity.getCardEntity(owner.activity).getDiscount_amout()),
                String.valueOf(NoMemberActivity.getLoginResult(owner.activity).getUserInfoEntity().getUser_id()), NoMemberActivity.getMemberLevel(owner.activity).getMember_level(),
                NoMemberActivity.getCardEntity(owner.activity).getDuration(), new NoMemberAlipayCallback(this, null));
    }

    @Override
    public void weixinPay() {
        // Same arguments as alipay; only the API call and the callback differ.
        ApiClient.createWechatPayOrder(NoMemberActivity.getLoginResult(owner.activity).getUserInfoEntity().getUser_id(), JsonUtils.formatAmount(NoMemberActivity.getCardEntity(owner.activity).getDiscount_amout()),
                String.valueOf(NoMemberActivity.getLoginResult(owner.activity).getUserInfoEntity().getUser_id()), NoMemberActivity.getMemberLevel(owner.activity).getMember_level(),
                NoMemberActivity.getCardEntity(owner.activity).getDuration(), new NoMemberWxPayCallback(this, null));
    }
}
