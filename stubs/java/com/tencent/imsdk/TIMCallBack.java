package com.tencent.imsdk;

/** Stand-in for the Tencent IM SDK (not runnable on the JVM): a callback without a value. */
public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
