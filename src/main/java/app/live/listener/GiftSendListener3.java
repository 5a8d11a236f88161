/*
 * Connects the order-message gift dialog to a video live activity. A chosen gift, count and
 * whole-class flag go straight to sendGiftMessage.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

public class GiftSendListener3 implements OrderMessageDialogUtils.OnSendMsgListener {

    public final BaseVideoLiveActivity activity;

    public GiftSendListener3(BaseVideoLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendMsg(GiftBean message, Integer count, boolean isClassRoll) {
        activity.sendGiftMessage(message, count, isClassRoll);
    }

    @Override
    public void onPayFail() {
        // A failed payment does not retry the gift; it only opens MineCatPayActivity on top of the
        // live activity.
        activity.startActivity(MineCatPayActivity.class);
    }
}
