/*
 * Stand-in for MobPush's notification builder hook (com.mob.pushsdk.MobPushTailorNotification):
 * the app's subclass builds the notification MobPush shows for a message.
 */
package com.mob.pushsdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public abstract class MobPushTailorNotification {
    public abstract Notification getNotification(Context context, NotificationManager manager,
                                                 MobPushNotifyMessage message);
}
