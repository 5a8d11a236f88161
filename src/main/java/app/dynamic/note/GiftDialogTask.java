/*
 * Opens the gift-sending dialog once the tap animation on a gift count ends, passing the adapter's
 * context, its gift list and a GiftDialogListener tied back to this task's click listener.
 */
package app.dynamic.note;

import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

import app.core.lib.base.animation.callback.AnimCallback;

public class GiftDialogTask extends AnimCallback {
    public final GiftClickListener clickListener;

    public GiftDialogTask(GiftClickListener host) {
        this.clickListener = host;
    }

    @Override
    public void onAnimEnd() {
        OrderMessageDialogUtils.getInstance().popSendGiftForDynamicDialog(clickListener.adapter.context,clickListener.adapter.giftBeans,
                new GiftDialogListener(GiftDialogTask.this));
    }
}
