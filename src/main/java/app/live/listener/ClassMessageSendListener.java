/*
 * Relays results from the class message dialog to the voice class activity held by its parent
 * click listener. A sent gift goes to onGiftSent with its count and all-members flag; a payment
 * failure opens MineCatPayActivity.
 */
package app.live.listener;

import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

public class ClassMessageSendListener implements OrderMessageDialogUtils.OnSendMsgListener {

    public final ClassMessageClickListener parent;

    public ClassMessageSendListener(ClassMessageClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSendMsg(GiftBean bean, Integer giftCount, boolean isAllMember) {
        // Bean, count and flag are passed through unchanged.
        parent.activity.onGiftSent(bean, giftCount, isAllMember);
    }

    @Override
    public void onPayFail() {
        parent.activity.startActivity(MineCatPayActivity.class);
    }
}
