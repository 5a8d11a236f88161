/*
 * On OK, dials the stored mobile number using the context of the owner's adapter; cancel does
 * nothing.
 */
package app.teaching.appointment;

import app.base.util.ConfirmActionListener;
import app.base.util.JsonUtils;

/**
 * 确认后拨打线下联系电话
 */
public class CallPhoneDialogListener implements ConfirmActionListener {

    public final OfflineMobileClickListener owner;
    public final String mobile;

    public CallPhoneDialogListener(OfflineMobileClickListener owner, String mobile) {
        this.owner = owner;
        this.mobile = mobile;
    }


    @Override
    public void okClicked() {
        // The number was fixed when the dialog was built, so it is the same value the dialog
        // showed.
        JsonUtils.callPhone(owner.adapter.context, mobile);
    }

    @Override
    public void cancelClicked() {
    }
}
