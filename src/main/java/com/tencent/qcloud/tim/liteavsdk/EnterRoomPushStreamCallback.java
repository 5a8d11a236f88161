/*
 * Runs after the local push has started during enterRoom and decides whether a room has to be
 * created first. If the requested room is not already the current one, it sets the encoder GOP,
 * clears the background flag and calls doCreateRoom, whose callback continues the flow. Otherwise
 * it goes straight to anchor registration and group creation.
 */
package com.tencent.qcloud.tim.liteavsdk;

import app.common.CommonUtils;

import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;

import org.greenrobot.eventbus.EventBus;

// 第三级：startPushStream 完成，创建房间或直接继续
public class EnterRoomPushStreamCallback implements MLVBLiveRoomImpl.StandardCallback {
    public final EnterRoomPushUrlCallback outer;
    public final String pushURL;

    public EnterRoomPushStreamCallback(EnterRoomPushUrlCallback outer, String pushURL) {
        this.outer = outer;
        this.pushURL = pushURL;
    }

    /**
     * 开始推流失败，70001~71000、6208、202001 单独上报，其他错误透传
     */
    @Override
    public void onError(int code, String desc) {
        // Codes 70001 to 71000, 6208 and 202001 go only to the default EventBus, so the
        // enterRoom callback never hears of these failures.
        if ((code >= 70001 && code <= 71000) || code == 6208 || code == 202001) {
            CommonUtils.reportError(code, "", EventBus.getDefault());
        } else {
            MLVBLiveRoomImpl.callbackOnThread(outer.roomImpl, outer.callback, "onError", new Object[]{Integer.valueOf(code), desc});
        }
    }

    /**
     * 已在该房间则直接继续；否则配置关键帧间隔后调用 doCreateRoom
     */
    @Override
    public void onSuccess() {
        String currRoomId = outer.roomImpl.mCurrRoomID;
        // A room is created when mCurrRoomID is null, empty or different; for example, current ""
        // or "a" with requested "b" creates, and only current "b" with requested "b" skips. The
        // null check comes first so length() is never called on null, and outer.roomId must be
        // non-null for equals.
        if (currRoomId == null || currRoomId.length() <= 0 || !outer.roomId.equals(outer.roomImpl.mCurrRoomID)) {
            int gop = 2;
            TXLivePusher pusher = outer.roomImpl.mTXLivePusher;
            // Without a pusher the GOP setting is skipped, but the room is still created.
            if (pusher != null) {
                TXLivePushConfig pushConfig = pusher.getConfig();
                pushConfig.setVideoEncodeGop(gop);
                outer.roomImpl.mTXLivePusher.setConfig(pushConfig);
            }
            outer.roomImpl.mBackground = false;
            outer.roomImpl.doCreateRoom(outer.roomId, outer.roomInfo, new EnterRoomCreateRoomCallback(this));
        } else {
            MLVBLiveRoomImpl.addAnchorAndCreateGroup(outer.roomImpl, this.pushURL, outer.callback);
        }
    }
}
