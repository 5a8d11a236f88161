/*
 * Handles a received broadcast by passing the intent's "data" string extra, which may be null, to
 * PushNotificationHandler.handlePushMessage along with the context.
 */
package com.jaltelin.qmore.module.push.imOutline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.network.PushNotificationHandler;

public class NotificationClickReceiver extends BroadcastReceiver {

    static {
        NotificationClickReceiver.class.getSimpleName();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationHandler.handlePushMessage(context, intent.getStringExtra("data"));
    }
}
