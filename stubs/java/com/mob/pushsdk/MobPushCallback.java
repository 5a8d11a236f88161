/*
 * Stand-in for MobPush's result callback (com.mob.pushsdk.MobPushCallback).
 */
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T result);
}
