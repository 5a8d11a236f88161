/*
 * Delivers Handler messages to handleActivityMessage only while the Activity given at construction
 * is still reachable; messages that arrive after it has been collected are dropped without any
 * call.
 */
package app.base.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class ActivityHandler extends Handler {
    /**
     * Held weakly so that queued messages do not keep the Activity alive; handleMessage checks it
     * again on every delivery.
     */
    public WeakReference<Activity> activityRef;

    public ActivityHandler(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        Activity activity = activityRef.get();

        if (activity != null) {
            handleActivityMessage(msg);
        }
    }

    // Subclasses handle messages here while the activity is still alive.
    public void handleActivityMessage(Message msg) {
        throw null;
    }
}
