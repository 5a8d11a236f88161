package app.listener;

import app.base.util.ConfirmDialogListener;
import com.jaltelin.qmore.module.mian.QmoreApplication;
import com.pelvelin.base_lib.model.event.LogoutEvent;

/**
 * Same as LogoutConfirmListener: confirm hands a LogoutEvent to l.a.a.d_2.a().b, and cancel does
 * nothing.
 */
public class LogoutDialogListener implements ConfirmDialogListener {

    public LogoutDialogListener(QmoreApplication application) {

    }

    @Override
    public void okClicked() {
        l.a.a.d_2.a().b(new LogoutEvent());
    }

    @Override
    public void cancelClicked() {

    }

}
