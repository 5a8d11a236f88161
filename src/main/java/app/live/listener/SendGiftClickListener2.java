/*
 * Opens the send-gift-to-user dialog, with GiftPayListener for its results, only when the
 * activity's gift list is loaded; the ViewHolder dialog is dismissed on every click, whether the
 * gift dialog opened or not.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;
import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

public class SendGiftClickListener2 extends SafeClickListener {
    public final ViewHolder dialog;

    public SendGiftClickListener2(ViewHolder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        if (dialog.host.activity.getGiftList() != null) {
            BaseVoiceLiveClassActivity activity = dialog.host.activity;
            OrderMessageDialogUtils.getInstance().popSendGift2UserDialog(activity, activity.getGiftList(), new GiftPayListener(this));
        }
        dialog.dismiss();
    }
}
