/*
 * Receives the result of registering the pushing anchor during enterRoom. On success it moves on
 * to IM group creation and passes itself along, so the next callback can reach the room, the
 * caller's EnterRoomCallback and the push URL.
 */
package com.tencent.qcloud.tim.liteavsdk;

import app.common.CommonUtils;

import org.greenrobot.eventbus.EventBus;

// 成功后以当前房间号创建 IM 群组
public class EnterRoomAddAnchorCallback implements MLVBLiveRoomImpl.StandardCallback {
    public final IMLVBLiveRoomListener.EnterRoomCallback callback;
    /**
     * Not read in this class; EnterRoomCreateGroupCallback reads it to set the main video stream
     * once the group exists.
     */
    public final String pushURL;
    public final MLVBLiveRoomImpl roomImpl;

    public EnterRoomAddAnchorCallback(MLVBLiveRoomImpl roomImpl, IMLVBLiveRoomListener.EnterRoomCallback callback, String pushURL) {
        this.roomImpl = roomImpl;
        this.callback = callback;
        this.pushURL = pushURL;
    }

    /**
     * 10021 按成功处理，70001~71000、6208、202001 单独上报，其他错误透传给上游
     */
    @Override
    public void onError(int code, String desc) {
        if (code == 10021) {
            onSuccess();
        } else if ((code >= 70001 && code <= 71000) || code == 6208 || code == 202001) {
            CommonUtils.reportError(code, "", EventBus.getDefault());
        } else {
            MLVBLiveRoomImpl.callbackOnThread(roomImpl, this.callback, "onError", new Object[]{Integer.valueOf(code), desc});
        }
    }

    /**
     * 继续创建 IM 群组
     */
    @Override
    public void onSuccess() {
        // mCurrRoomID is passed as both group arguments, so the group identifiers follow whatever
        // that field holds at this moment.
        roomImpl.createIMGroup(roomImpl.mCurrRoomID, roomImpl.mCurrRoomID, new EnterRoomCreateGroupCallback(this));
    }
}
