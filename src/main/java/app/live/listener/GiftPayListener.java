/*
 * Receives results from the send-gift-to-user dialog: a payment failure opens MineCatPayActivity,
 * and a sent gift is reported to the voice live activity with the gift, its count and the user
 * info of the dialog.
 */
package app.live.listener;

import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

public class GiftPayListener implements OrderMessageDialogUtils.OnSendGift2UserListener {
    public final SendGiftClickListener2 controller;

    public GiftPayListener(SendGiftClickListener2 controller) {
        this.controller = controller;
    }

    @Override
    public void onPayFail() {
        controller.dialog.host.activity.startActivity(MineCatPayActivity.class);
    }

    @Override
    public void onSendMsg(GiftBean giftBean, Integer count) {
        controller.dialog.host.activity.onGiftSent(giftBean, count, controller.dialog.userInfo);
    }
}
