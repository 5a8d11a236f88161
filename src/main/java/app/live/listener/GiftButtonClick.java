/*
 * Gift button of the user detail dialog. It closes the dialog and, when the activity has a gift
 * list, opens the send-gift dialog. GiftSendListener2 handles payment failure and sending.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;
import com.jaltelin.qmore.module.home.activity.live.MenberListActivity;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

public class GiftButtonClick extends SafeClickListener {
    public final UserDetailDialog3 parent;

    public GiftButtonClick(UserDetailDialog3 parent) {
        this.parent = parent;
    }

    @Override
    public void onSingleClick(View v) {
        // The detail dialog is dismissed first, so when the gift list is null the click only
        // closes it.
        parent.dismiss();
        if (MenberListActivity.getGiftList(parent.activity) != null) {
            //打开礼物
            OrderMessageDialogUtils.getInstance().popSendGift2UserDialog(parent.activity,
                    MenberListActivity.getGiftList(parent.activity),
                    new GiftSendListener2(GiftButtonClick.this));
        }

    }
}
