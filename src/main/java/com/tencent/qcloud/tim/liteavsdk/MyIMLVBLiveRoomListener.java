/*
 * Implements every listener method shown with an empty body. A room that uses it directly
 * therefore ignores class start, interruption and end, errors, warnings, anchor and audience entry
 * and exit, join and PK requests, room text and custom messages, and anchor index or lock
 * messages. Code that needs one of these events can extend this class and override only that
 * method instead of implementing the whole interface.
 */
package com.tencent.qcloud.tim.liteavsdk;

import android.os.Bundle;

import com.tencent.qcloud.tim.liteavsdk.im.IMMessageMgr;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;
import com.tencent.qcloud.tim.liteavsdk.model.AudienceInfo;

import java.util.List;
import java.util.Map;

/**
 * 项目中监听 MLVBLiveRoom 相关消息的监听器
 */
public class MyIMLVBLiveRoomListener implements IMLVBLiveRoomListener {

    @Override
    public void onClassStar() {

    }

    @Override
    public void onClassInterrupt() {

    }

    @Override
    public void onClassEnd(String roomId) {

    }

    @Override
    public void onDebugLog(String log) {

    }

    /**
     * The error code, message and extraInfo bundle are all discarded, so room errors surface
     * nowhere unless a subclass overrides this.
     */
    @Override
    public void onError(int errorCode, String errMsg, Bundle extraInfo) {

    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

    }

    @Override
    public void onRoomDestroy(String roomID) {

    }

    @Override
    public void onKickoutJoinAnchor() {

    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {

    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {

    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }

    @Override
    public void onRequestJoinAnchor(String userName, AnchorInfo fromAnchor, String reason) {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo fromAnchor) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchor) {

    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {

    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmdID, String message) {

    }

    @Override
    public void onRecvAnchorIndexMessage(Map<String, IMMessageMgr.UserMsgBean> userMsgBeans) {

    }

    @Override
    public void onRecvAnchorLockMessage(List<String> objs) {

    }
}
