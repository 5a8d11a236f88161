/*
 * Last step of joinAnchor. It receives the addAnchor result; on success it marks the room as
 * pushing, starts the heartbeat, tells the caller and then calls notifyPusherChange.
 */
package com.tencent.qcloud.tim.liteavsdk;

// 第四级：addAnchor 回调
public class JoinAnchorAddAnchorCallback implements MLVBLiveRoomImpl.StandardCallback {
    public final JoinAnchorPushStreamCallback parent;

    public JoinAnchorAddAnchorCallback(JoinAnchorPushStreamCallback parent) {
        this.parent = parent;
    }

    /**
     * 注册推流信息失败，透传错误并中止 joinAnchor，不再重试。
     */
    @Override
    public void onError(int code, String desc) {
        MLVBLiveRoomImpl.callbackOnThread(parent.outer.roomImpl, parent.outer.callback, "onError", new Object[]{Integer.valueOf(code), desc});
    }

    /**
     * 推流注册 + SDK 推流均成功，标记状态并通知上麦结果。
     */
    @Override
    public void onSuccess() {
        parent.outer.roomImpl.mJoinPusher = true;
        parent.outer.roomImpl.mHeartBeatThread.startHeartbeat();
        MLVBLiveRoomImpl.callbackOnThread(parent.outer.roomImpl, parent.outer.callback, "onSuccess", new Object[0]);
        // Runs after the caller's onSuccess has been handed to callbackOnThread, so the
        // pusher-change notification follows the join result.
        parent.outer.roomImpl.notifyPusherChange();
    }
}
