/*
 * Receives the result of doCreateRoom during enterRoom. Failure ends the flow at the caller;
 * success continues with anchor registration and group creation, using the push URL held by the
 * parent.
 */
package com.tencent.qcloud.tim.liteavsdk;

// 第四级：doCreateRoom 回调
public class EnterRoomCreateRoomCallback implements MLVBLiveRoomImpl.StandardCallback {
    public final EnterRoomPushStreamCallback parent;

    public EnterRoomCreateRoomCallback(EnterRoomPushStreamCallback parent) {
        this.parent = parent;
    }

    /**
     * doCreateRoom 失败，透传错误
     */
    @Override
    public void onError(int code, String desc) {
        // Unlike the other enterRoom steps, every error code is passed on here and none is sent to
        // the EventBus.
        MLVBLiveRoomImpl.callbackOnThread(parent.outer.roomImpl, parent.outer.callback, "onError", new Object[]{Integer.valueOf(code), desc});
    }

    /**
     * doCreateRoom 成功，继续后续流程
     */
    @Override
    public void onSuccess() {
        MLVBLiveRoomImpl.addAnchorAndCreateGroup(parent.outer.roomImpl, parent.pushURL, parent.outer.callback);
    }
}
