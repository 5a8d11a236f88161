/*
 * Callbacks from the send-gift dialog opened by GiftButtonClick. They reach the user detail dialog
 * through parent.parent for its context, target user and type.
 */
package app.live.listener;

import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

public class GiftSendListener2 implements OrderMessageDialogUtils.OnSendGift2UserListener {
    public final GiftButtonClick parent;

    public GiftSendListener2(GiftButtonClick parent) {
        this.parent = parent;
    }

    /**
     * The host context is cast to BaseActivity, so it must be one or the cast throws. A failed
     * payment opens MineCatPayActivity.
     */
    @Override
    public void onPayFail() {
        ((BaseActivity) parent.parent.hostContext).startActivity(MineCatPayActivity.class);
    }

    /**
     * The chosen gift and count are passed to the activity together with the dialog's user and
     * type.
     */
    @Override
    public void onSendMsg(GiftBean giftBean, Integer count) {
        parent.parent.activity.sendGiftMessage(giftBean, count,
                parent.parent.userInfo, parent.parent.type);
    }
}
