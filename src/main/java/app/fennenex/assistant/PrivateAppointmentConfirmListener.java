/*
 * A confirm-dialog listener for the private appointment screen. OK passes the text given at
 * construction to JsonUtils.handle, and cancel does nothing.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.module.me.activity.fennenex.PrivateAppointmentInfoActivity;

import app.base.util.ConfirmActionListener;
import app.base.util.JsonUtils;

public class PrivateAppointmentConfirmListener implements ConfirmActionListener {
    public final PrivateAppointmentInfoActivity activity;
    public final String text;

    /**
     * The text is captured here, so OK always acts on the value known when the dialog was built.
     */
    public PrivateAppointmentConfirmListener(PrivateAppointmentInfoActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void okClicked() {
        JsonUtils.handle(this.activity, this.text);
    }

    @Override
    public void cancelClicked() {
    }
}
