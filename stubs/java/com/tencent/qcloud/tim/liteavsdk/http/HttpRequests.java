/* Stand-in for MLVB LiveRoom's room-service HTTP client: only its reply callback. */
package com.tencent.qcloud.tim.liteavsdk.http;

public class HttpRequests {
    public interface OnResponseCallback<T> {
        void onResponse(int retCode, String retDesc, T data);
    }
}
