package com.tencent.imsdk;

/** Stand-in for the Tencent IM SDK (not runnable on the JVM): a callback with a value. */
public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
