/*
 * Gift-picker listener inside the user detail dialog. A chosen gift is sent to the shown user
 * through the activity, and a failed payment opens the pay screen.
 */
package app.live.listener;

import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

public class GiftSendToUserListener implements OrderMessageDialogUtils.OnSendGift2UserListener {
    public final UserDetailDialog5 dialog;

    public GiftSendToUserListener(UserDetailDialog5 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSendMsg(GiftBean gi, Integer giftCount) {
        dialog.requestCallback.activity.sendGiftToStudent(gi, giftCount, dialog.userInfo);
        // The send starts before the dialog closes. On onPayFail the dialog stays open beneath the
        // pay screen.
        dialog.dismiss();
    }

    @Override
    public void onPayFail() {
        dialog.requestCallback.activity.startActivity(MineCatPayActivity.class);
    }
}
