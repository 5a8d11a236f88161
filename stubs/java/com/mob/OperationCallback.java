/*
 * Stand-in for MobSDK's operation callback (com.mob.OperationCallback): the answer of an SDK call.
 */
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
