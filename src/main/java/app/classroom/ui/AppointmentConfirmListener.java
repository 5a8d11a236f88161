/*
 * Confirm-dialog listener for cancelling an appointment: OK dismisses the shared ApiClient.popup
 * and then calls the owner's cancelListener; the cancel button does nothing.
 */
package app.classroom.ui;

import app.base.util.ConfirmDialogListener;
import app.net.ApiClient;

/**
 * 取消预约确认框的监听器
 */
public class AppointmentConfirmListener implements ConfirmDialogListener {
    public final AppointmentDialogHost owner;

    public AppointmentConfirmListener(AppointmentDialogHost owner) {
        this.owner = owner;
    }

    @Override
    public void okClicked() {
        // 关闭预约PopWindow
        ApiClient.popup.dismiss();
        // 调用取消回调
        owner.cancelListener.onCancel();
    }

    @Override
    public void cancelClicked() {
        // Do nothing
    }
}
