/*
 * Wraps a toast request in a Runnable so it can be posted or scheduled; when run, it shows the
 * stored message against the stored class activity through ToastUtils.
 */
package app.live.listener;

import app.base.util.ToastUtils;

import com.jaltelin.qmore.module.home.activity.live.BaseMutiMediaVideoClassActivity;

public class ActivityToastRunnable implements Runnable {
    public final BaseMutiMediaVideoClassActivity activity;
    public final String message;

    public ActivityToastRunnable(BaseMutiMediaVideoClassActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }
    @Override
    public void run() {
        ToastUtils.show(activity, message);
    }
}
