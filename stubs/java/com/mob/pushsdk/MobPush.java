/*
 * Stand-in for the MobPush client (com.mob.pushsdk.MobPush), a push service that can't be had
 * here. It keeps the receivers and the notification builder the app registers and hands out a
 * registration id for this install; no message ever arrives from a server.
 */
package com.mob.pushsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MobPush {
    private static final List<MobPushReceiver> receivers = new ArrayList<>();
    private static Class<? extends MobPushTailorNotification> tailorNotification;
    private static String registrationId;

    public static synchronized void addPushReceiver(MobPushReceiver receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void setTailorNotification(Class<? extends MobPushTailorNotification> tailor) {
        tailorNotification = tailor;
    }

    public static void getRegistrationId(final MobPushCallback<String> callback) {
        synchronized (MobPush.class) {
            if (registrationId == null) {
                registrationId = UUID.randomUUID().toString().replace("-", "");
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCallback(registrationId);
            }
        });
    }
}
