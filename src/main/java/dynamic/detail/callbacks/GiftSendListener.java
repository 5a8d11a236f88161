/*
 * Handles the outcome of the gift dialog for the current note. A failed payment opens the payment
 * screen; otherwise the chosen gift is sent to the note author, tagged with the note id, and
 * GiftSentCallback then refreshes the gift tab.
 */
package dynamic.detail.callbacks;

import app.net.ApiClient;

import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;
import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.util.JsonUtils;
import app.common.CommonUtils;

// 选择打赏对象和礼物以后的回调
public class GiftSendListener implements OrderMessageDialogUtils.OnSendGiftForDynamicListener {
    public final DynamicDetailActivity activity;

    public GiftSendListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayFail() {
        activity.startActivity(MineCatPayActivity.class); // 跳转到支付页面
    }

    @Override
    public void onSendMsg(GiftBean giftModel, Integer priceTotal, boolean isAnonymous) {
        // The recipient list holds one entry, the author's user id as a string, and is sent as
        // JSON; for example author id 42 gives ["42"].
        List<String> ids = new ArrayList<>();
        ids.add(String.valueOf(DynamicDetailActivity.getNoteUser(activity).getMap().getUserinfo().getUser_id()));
        // The same giftModel and total feed both the request and buildGiftSign, so the sign is
        // built from the values actually sent; a null priceTotal throws on intValue before any
        // request.
        ApiClient.sendGift(DynamicDetailActivity.getLoginResult(activity).getUserToken(), giftModel.getId(), "note", "gift",
                DynamicDetailActivity.getLoginResult(activity).getUserInfoEntity().getUser_id(), DynamicDetailActivity.getNoteUser(activity).getId(),
                JsonUtils.toJson(ids), priceTotal, CommonUtils.buildGiftSign(giftModel, priceTotal.intValue()), new GiftSentCallback(this, null));
    }
}
