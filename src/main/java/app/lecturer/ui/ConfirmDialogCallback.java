/*
 * Confirmation-dialog listener for the private-education detail screen: pressing OK shows the
 * stored message through JsonUtils.showMessage, while cancel takes no action.
 */
package app.lecturer.ui;

import app.base.util.ConfirmActionListener;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserPrivateEducationDetailActivity;

public class ConfirmDialogCallback implements ConfirmActionListener {
    public final UserPrivateEducationDetailActivity activity;
    /**
     * Text fixed at construction and shown only when OK is pressed.
     */
    public final String message;

    public ConfirmDialogCallback(UserPrivateEducationDetailActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void okClicked() {
        JsonUtils.showMessage(this.activity, this.message);
    }

    @Override
    public void cancelClicked() {
    }
}
