/*
 * Stand-in for MobSDK's device helper (com.mob.tools.utils.DeviceHelper): hands back the
 * application that MobSDK.init was given.
 */
package com.mob.tools.utils;

import android.app.Application;

import com.mob.MobSDK;

public class DeviceHelper {
    public static Application getApplication() {
        return (Application) MobSDK.getContext();
    }
}
