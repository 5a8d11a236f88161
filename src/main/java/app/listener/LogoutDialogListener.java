package app.listener;

import app.base.util.ConfirmDialogListener;
import com.jaltelin.qmore.module.mian.QmoreApplication;
import com.pelvelin.base_lib.model.event.LogoutEvent;

/**
 * Same as LogoutConfirmListener: confirm hands a LogoutEvent to EventBus.getDefault().post, and cancel does
 * nothing.
 */
public class LogoutDialogListener implements ConfirmDialogListener {

    public LogoutDialogListener(QmoreApplication application) {

    }

    @Override
    public void okClicked() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new LogoutEvent());
    }

    @Override
    public void cancelClicked() {

    }

}
