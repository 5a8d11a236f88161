package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

import app.ui.text.SafeClickListener;

/**
 * 送礼物
 */
public class SendGiftClickListener extends SafeClickListener {

    public final UserDetailDialog2 dialog;

    public SendGiftClickListener(UserDetailDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View view) {
        // The detail dialog closes first, even when no target user exists.
        dialog.dismiss();
        // The gift dialog opens only once the gift list is loaded. Otherwise the click just closes
        // the dialog.
        if (dialog.host.activity.giftList != null) {
            OrderMessageDialogUtils.getInstance().popSendGift2UserDialog(dialog.host.activity, dialog.host.activity.giftList, new GiftSendListenerB(SendGiftClickListener.this));

        }
    }
}
