/*
 * Routes the gift picker's results back into this package. A payment failure opens
 * MineCatPayActivity. A chosen gift and quantity are sent to the dialog's user through
 * MemberListAdapter.sendGift.
 */
package app.chat.member.dialog;

import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

public class GiftSendListener implements OrderMessageDialogUtils.OnSendGift2UserListener {

    public final SendGiftClickListener dialog;

    public GiftSendListener(SendGiftClickListener dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPayFail() {
        ((BaseActivity) dialog.dialog.parent.context).startActivity(MineCatPayActivity.class);
    }

    @Override
    public void onSendMsg(GiftBean giftBean, Integer sendNum) {
        // The last argument is the callback's position, which MemberItemClickListener filled with
        // the member's group id, so sendGift receives it as groupId.
        dialog.dialog.parent.adapter.sendGift(giftBean, sendNum, dialog.dialog.userInfo, dialog.dialog.parent.position);
    }
}
