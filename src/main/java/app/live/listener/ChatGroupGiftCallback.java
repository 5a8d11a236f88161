/*
 * Gift-dialog listener for the video chat group. A sent gift, its count and whether it was a combo
 * send are passed to the activity's onGiftUpdated; a failed payment opens MineCatPayActivity
 * instead.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoChatGroupActivity;
import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

public class ChatGroupGiftCallback implements OrderMessageDialogUtils.OnSendMsgListener {

    public final BaseVideoChatGroupActivity activity;

    public ChatGroupGiftCallback(BaseVideoChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendMsg(GiftBean selectGiftBean, Integer giftCount, boolean isComboSent) {
        activity.onGiftUpdated(selectGiftBean, giftCount, isComboSent);
    }

    @Override
    public void onPayFail() {
        activity.startActivity(MineCatPayActivity.class);
    }
}
