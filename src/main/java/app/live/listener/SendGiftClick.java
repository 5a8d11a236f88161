/*
 * User dialog button that opens the send-gift dialog with the host activity's gift list and passes
 * the results to GiftSendListener. The user dialog is dismissed on every click, even when no gift
 * list is loaded.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

public class SendGiftClick extends SafeClickListener {
    public final UserDetailDialog presenter;

    public SendGiftClick(UserDetailDialog userDetailDialog) {
        this.presenter = userDetailDialog;
    }
    @Override
    public void onSingleClick(View v) {
        if (presenter.host.activity.getGiftList() != null)
            OrderMessageDialogUtils.getInstance().popSendGift2UserDialog(presenter.host.activity,
                    presenter.host.activity.getGiftList(), new GiftSendListener(this));
        presenter.dismiss();
    }
}
