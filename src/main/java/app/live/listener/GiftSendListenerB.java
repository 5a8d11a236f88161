/*
 * Handles the same gift dialog outcomes as GiftSendListener, reached through
 * SendGiftClickListener's dialog. A payment failure starts MineCatPayActivity, and a send passes
 * the gift, the Integer argument and the dialog's user to the host activity's sendGiftMessage.
 */
package app.live.listener;

import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

public class GiftSendListenerB implements OrderMessageDialogUtils.OnSendGift2UserListener {
    public final SendGiftClickListener presenter;

    public GiftSendListenerB(SendGiftClickListener sendGiftClickListener) {
        this.presenter = sendGiftClickListener;
    }

    @Override
    public void onPayFail() {
        presenter.dialog.host.activity.startActivity(MineCatPayActivity.class);
    }
    @Override
    public void onSendMsg(GiftBean giftBean, Integer integer) {
        presenter.dialog.host.activity.sendGiftMessage(giftBean, integer, presenter.dialog.user);
    }
}
