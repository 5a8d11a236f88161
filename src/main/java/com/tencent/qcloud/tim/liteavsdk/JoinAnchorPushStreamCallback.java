/*
 * Receives the result of starting the local push during joinAnchor. On success it clears the
 * background flag and registers the push URL for the current room through addAnchor, with
 * JoinAnchorAddAnchorCallback as the next step.
 */
package com.tencent.qcloud.tim.liteavsdk;

import com.tencent.qcloud.tim.liteavsdk.http.HttpResponse;

// 第三级：startPushStream（开始本地推流）回调
public class JoinAnchorPushStreamCallback implements MLVBLiveRoomImpl.StandardCallback {
    public final JoinAnchorPushUrlCallback outer;
    /**
     * The whole response is kept, though only its pushURL is read here.
     */
    public final HttpResponse.PushUrl pushUrl;

    public JoinAnchorPushStreamCallback(JoinAnchorPushUrlCallback outer, HttpResponse.PushUrl pushUrl) {
        this.outer = outer;
        this.pushUrl = pushUrl;
    }

    /**
     * 开始推流失败，透传 code/desc，中止 joinAnchor 流程
     */
    @Override
    public void onError(int code, String desc) {
        MLVBLiveRoomImpl.callbackOnThread(outer.roomImpl, outer.callback, "onError", new Object[]{Integer.valueOf(code), desc});
    }

    /**
     * 本地推流启动成功，下一步调用 addAnchor
     */
    @Override
    public void onSuccess() {
        outer.roomImpl.mBackground = false;
        outer.roomImpl.addAnchor(outer.roomImpl.mCurrRoomID, this.pushUrl.pushURL, new JoinAnchorAddAnchorCallback(this));
    }
}
