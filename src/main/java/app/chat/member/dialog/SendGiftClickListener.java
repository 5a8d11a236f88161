/*
 * Handles the send-gift button. It always closes the detail dialog, and if the gift catalogue has
 * loaded it opens the gift picker. GiftSendListener routes the picker's outcome back here.
 */
package app.chat.member.dialog;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

public class SendGiftClickListener extends SafeClickListener {
    public final UserDetailDialog dialog;

    public SendGiftClickListener(UserDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismiss();
        if(dialog.parent.adapter.giftList != null) {
            OrderMessageDialogUtils.getInstance().popSendGift2UserDialog(dialog.parent.context, dialog.parent.adapter.giftList,
                    new GiftSendListener(this));
        }
    }
}
