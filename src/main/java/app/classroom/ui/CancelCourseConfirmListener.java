/*
 * Confirm-dialog listener for cancelling a course: OK dismisses ApiClient.popup and then fires the
 * cancel listener reached through owner.holder; the cancel button does nothing.
 */
package app.classroom.ui;

import app.base.util.ConfirmDialogListener;
import app.net.ApiClient;

/**
 * 取消课程确认框的监听器
 */
public class CancelCourseConfirmListener implements ConfirmDialogListener {
    public final CancelCourseClick owner;

    public CancelCourseConfirmListener(CancelCourseClick owner) {
        this.owner = owner;
    }

    @Override
    public void okClicked() {
        // 关闭预约PopWindow
        ApiClient.popup.dismiss();
        // 调用取消回调
        owner.holder.listener.onCancel();
    }

    @Override
    public void cancelClicked() {
        // Do nothing
    }
}
