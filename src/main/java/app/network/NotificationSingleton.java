/*
 * Keeps one lazily created instance whose public context and clickReceiver fields callers set and
 * read directly, using double-checked locking on a volatile field so concurrent first calls create
 * only one.
 */
package app.network;

import android.content.Context;

import com.jaltelin.qmore.module.push.imOutline.NotificationClickReceiver;

public class NotificationSingleton {
    public static volatile NotificationSingleton instance;
    public Context context;
    public NotificationClickReceiver clickReceiver;

    public static NotificationSingleton getInstance() {
        if (instance == null) {
            synchronized (NotificationSingleton.class) {
                if (instance == null) {
                    instance = new NotificationSingleton();
                }
            }
        }
        return instance;
    }
}
