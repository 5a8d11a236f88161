package com.mob.tools.utils;

import android.app.Application;

/**
 * Stand-in for MobSDK's DeviceHelper (com.mob.tools.utils, not served), the sign-in, sharing and
 * push toolkit's device helper. Only getApplication() is called: it answers the running
 * application, as Android's ActivityThread knows it.
 */
public class DeviceHelper {

    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
