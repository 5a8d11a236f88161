/*
 * Gift-dialog listener for the voice group chat. A sent gift, its count and its combo flag go to
 * sendGiftAndRefresh on the activity; when payment fails, MineCatPayActivity opens instead.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;
import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

public class VoiceGroupGiftCallback2 implements OrderMessageDialogUtils.OnSendMsgListener {

    public final VoiceGroupChatActivity activity;

    public VoiceGroupGiftCallback2(VoiceGroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendMsg(GiftBean selectGiftBean, Integer giftCount, boolean isComboSent) {
        VoiceGroupChatActivity.sendGiftAndRefresh(activity, selectGiftBean, giftCount, isComboSent);
    }

    @Override
    public void onPayFail() {
        activity.startActivity(MineCatPayActivity.class);
    }
}
