/*
 * Gift-dialog listener tied to a UserDetailDialog4. A completed send is handed to the owning
 * activity with the dialog's user, and then the dialog closes. A failed payment opens
 * MineCatPayActivity and leaves the dialog open.
 */
package app.live.listener;

import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.pelvelin.base_lib.model.GiftBean;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

public class GiftSendListener4 implements OrderMessageDialogUtils.OnSendGift2UserListener {
    public final UserDetailDialog4 dialog;

    public GiftSendListener4(UserDetailDialog4 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSendMsg(GiftBean entity, Integer giftCount) {
        dialog.owner.owner.activity.onGiftReceived(entity, giftCount, dialog.user);
        dialog.dismiss();
    }

    @Override
    public void onPayFail() {
        dialog.owner.owner.activity.startActivity(MineCatPayActivity.class);
    }
}
