/*
 * Starts the joinAnchor chain from the push-URL HTTP response. A usable URL is stored on the room
 * and pushing starts with JoinAnchorPushStreamCallback; otherwise the caller gets onError.
 */
package com.tencent.qcloud.tim.liteavsdk;

import app.common.CommonUtils;

import com.tencent.qcloud.tim.liteavsdk.http.HttpRequests;
import com.tencent.qcloud.tim.liteavsdk.http.HttpResponse;

// 第二级：获取推流地址 HTTP 请求的回调
public class JoinAnchorPushUrlCallback implements HttpRequests.OnResponseCallback<HttpResponse.PushUrl> {
    public final IMLVBLiveRoomListener.JoinAnchorCallback callback;
    public final MLVBLiveRoomImpl roomImpl;

    public JoinAnchorPushUrlCallback(MLVBLiveRoomImpl roomImpl, IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        this.roomImpl = roomImpl;
        this.callback = callback;
    }

    /**
     * 推流地址获取成功后启动本地 TXLivePusher 推流
     */
    @Override
    public void onResponse(int retCode, String retDesc, HttpResponse.PushUrl pushUrl) {
        if (retCode == HttpResponse.CODE_OK && pushUrl != null && pushUrl.pushURL != null) {
            this.roomImpl.mSelfPushUrl = pushUrl.pushURL;
            this.roomImpl.mSelfAccelerateURL = pushUrl.accelerateURL;
            // The second argument is 5 here, whereas the enterRoom path passes 2.
            this.roomImpl.startPushStream(pushUrl.pushURL, 5, new JoinAnchorPushStreamCallback(this, pushUrl));
        } else {
            // Every failure goes to the caller, including a CODE_OK response that lacks pushURL.
            // The message is built by concat from a fixed prefix, retDesc and retCode, and no code
            // is routed to the EventBus on this path.
            MLVBLiveRoomImpl.callbackOnThread(this.roomImpl, this.callback, "onError", new Object[]{Integer.valueOf(retCode), CommonUtils.concat("[LiveRoom] 获取推流地址失败[", retDesc, ":", retCode, "]")});
        }
    }
}
