/*
 * Receives the outcome of the send-gift dialog opened by SendGiftClick. A payment failure opens
 * MineCatPayActivity. A send request passes the gift, the Integer argument and the dialog's user
 * to the host activity's sendGiftMessage.
 */
package app.live.listener;

import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

public class GiftSendListener implements OrderMessageDialogUtils.OnSendGift2UserListener {
    public final SendGiftClick presenter;

    public GiftSendListener(SendGiftClick sendGiftClick) {
        this.presenter = sendGiftClick;
    }

    @Override
    public void onPayFail() {
        presenter.presenter.host.activity.startActivity(MineCatPayActivity.class);
    }

    @Override
    public void onSendMsg(GiftBean giftBean, Integer integer) {
        presenter.presenter.host.activity.sendGiftMessage(giftBean, integer, presenter.presenter.user);
    }
}
