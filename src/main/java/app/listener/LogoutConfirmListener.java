/*
 * Turns confirmation of a dialog into a LogoutEvent on the default EventBus, so the logout itself
 * happens in whichever subscribers handle that event.
 */
package app.listener;

import app.base.util.ConfirmDialogListener;
import com.jaltelin.qmore.module.mian.QmoreApplication;
import com.pelvelin.base_lib.model.event.LogoutEvent;

public class LogoutConfirmListener implements ConfirmDialogListener {

    public LogoutConfirmListener(QmoreApplication application) {

    }

    @Override
    public void okClicked() {
        // Hands a new LogoutEvent to EventBus.getDefault().post; cancel does nothing.
        org.greenrobot.eventbus.EventBus.getDefault().post(new LogoutEvent());
    }

    @Override
    public void cancelClicked() {
    }
}
