/*
 * Final step of enterRoom, run after the IM group is created or after an error that is treated as
 * success. It marks the room as pushing, starts the heartbeat, sets the stream mixer's main video
 * stream and then notifies the caller.
 */
package com.tencent.qcloud.tim.liteavsdk;

import app.common.CommonUtils;

import org.greenrobot.eventbus.EventBus;

// createIMGroup 的回调
public class EnterRoomCreateGroupCallback implements MLVBLiveRoomImpl.StandardCallback {
    public final EnterRoomAddAnchorCallback outer;

    public EnterRoomCreateGroupCallback(EnterRoomAddAnchorCallback outer) {
        this.outer = outer;
    }

    /**
     * IM 群组创建失败，群已存在且操作者为群主（10025）或 10021 时按成功处理，其他错误透传
     */
    @Override
    public void onError(int code, String desc) {
        if (code == 10025) {
            onSuccess();
        } else if (code == 10021) {
            onSuccess();
        } else if ((code >= 70001 && code <= 71000) || code == 6208 || code == 202001) {
            // These codes go only to the default EventBus, so the caller's EnterRoomCallback
            // receives neither onError nor onSuccess.
            CommonUtils.reportError(code, "", EventBus.getDefault());
        } else {
            MLVBLiveRoomImpl.callbackOnThread(outer.roomImpl, outer.callback, "onError", new Object[]{Integer.valueOf(code), desc});
        }
    }

    /**
     * IM 群已就绪，标记推流状态、启动心跳，并设置主推流 URL
     */
    @Override
    public void onSuccess() {
        // State is set and the heartbeat started before the caller is notified, so the caller's
        // onSuccess already sees mJoinPusher as true.
        outer.roomImpl.mJoinPusher = true;
        outer.roomImpl.mHeartBeatThread.startHeartbeat();
        outer.roomImpl.mStreamMixturer.setMainVideoStream(outer.pushURL);
        MLVBLiveRoomImpl.callbackOnThread(outer.roomImpl, outer.callback, "onSuccess", new Object[0]);
    }
}
