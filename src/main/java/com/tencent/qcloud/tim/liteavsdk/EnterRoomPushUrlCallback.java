/*
 * Starts the enterRoom chain once the push-URL HTTP request returns. A usable URL is stored on the
 * room and pushing starts with EnterRoomPushStreamCallback, which carries this object and the URL
 * into the later steps.
 */
package com.tencent.qcloud.tim.liteavsdk;

import app.common.CommonUtils;

import com.tencent.qcloud.tim.liteavsdk.http.HttpRequests;
import com.tencent.qcloud.tim.liteavsdk.http.HttpResponse;

import org.greenrobot.eventbus.EventBus;

// 第二级：获取推流地址 HTTP 请求的回调
public class EnterRoomPushUrlCallback implements HttpRequests.OnResponseCallback<HttpResponse.PushUrl> {
    public final IMLVBLiveRoomListener.EnterRoomCallback callback;
    public final String roomId;
    public final String roomInfo;
    public final MLVBLiveRoomImpl roomImpl;

    public EnterRoomPushUrlCallback(MLVBLiveRoomImpl roomImpl, IMLVBLiveRoomListener.EnterRoomCallback callback, String roomId, String roomInfo) {
        this.roomImpl = roomImpl;
        this.callback = callback;
        this.roomId = roomId;
        this.roomInfo = roomInfo;
    }

    /**
     * 获取推流地址成功后调用 startPushStream
     */
    @Override
    public void onResponse(int retCode, String retDesc, HttpResponse.PushUrl pushUrl) {
        // All three checks are needed; a CODE_OK response with no pushUrl or no pushURL falls
        // through to the error handling below with that code.
        if (retCode == HttpResponse.CODE_OK && pushUrl != null && pushUrl.pushURL != null) {
            this.roomImpl.mSelfPushUrl = pushUrl.pushURL;
            this.roomImpl.mSelfAccelerateURL = pushUrl.accelerateURL;
            this.roomImpl.startPushStream(pushUrl.pushURL, 2, new EnterRoomPushStreamCallback(this, pushUrl.pushURL));
            return;
        }
        // For example, retCode 500 is outside 70001 to 71000 and is neither 6208 nor 202001, so it
        // reaches the caller's onError; 70500 is only reported to the EventBus.
        if ((retCode < 70001 || retCode > 71000) && retCode != 6208 && retCode != 202001) {
            MLVBLiveRoomImpl.callbackOnThread(this.roomImpl, this.callback, "onError", new Object[]{Integer.valueOf(retCode), retDesc});
            return;
        }
        CommonUtils.reportError(retCode, "", EventBus.getDefault());
    }
}
