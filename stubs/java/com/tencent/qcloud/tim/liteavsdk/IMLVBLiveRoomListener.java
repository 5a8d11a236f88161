/*
 * Stand-in for the MLVB LiveRoom listener (Tencent's live-room SDK, not served): the room
 * events and the callback interfaces of MLVBLiveRoom's calls, with the members the app uses.
 */
package com.tencent.qcloud.tim.liteavsdk;

import android.os.Bundle;

import com.tencent.qcloud.tim.liteavsdk.im.IMMessageMgr;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;
import com.tencent.qcloud.tim.liteavsdk.model.AudienceInfo;
import com.tencent.qcloud.tim.liteavsdk.model.RoomInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Declares the room events a member receives and one result callback per room call. It has no code
 * of its own, so what arrives, and when, is decided wholly by the implementing class.
 */
public interface IMLVBLiveRoomListener {
    void onClassStar();

    void onClassInterrupt();

    void onClassEnd(String roomId);

    void onDebugLog(String log);

    void onError(int errorCode, String errMsg, Bundle extraInfo);

    void onWarning(int warningCode, String warningMsg, Bundle extraInfo);

    void onRoomDestroy(String roomID);

    void onKickoutJoinAnchor();

    void onAnchorEnter(AnchorInfo anchorInfo);

    void onAnchorExit(AnchorInfo anchorInfo);

    void onAudienceEnter(AudienceInfo audienceInfo);

    void onAudienceExit(AudienceInfo audienceInfo);

    void onRequestJoinAnchor(String userName, AnchorInfo fromAnchor, String reason);

    void onRequestRoomPK(AnchorInfo fromAnchor);

    void onQuitRoomPK(AnchorInfo anchor);

    void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message);

    void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmdID, String message);

    void onRecvAnchorIndexMessage(Map<String, IMMessageMgr.UserMsgBean> userMsgBeans);

    void onRecvAnchorLockMessage(List<String> objs);

    interface LoginCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface CreateRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess(String roomId);
    }

    interface EnterRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface ExitRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface GetRoomListCallback {
        void onError(int errCode, String errInfo);

        void onSuccess(ArrayList<RoomInfo> roomInfoList);
    }

    interface JoinAnchorCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface QuitAnchorCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface RequestJoinAnchorCallback {
        void onAccept();

        void onReject(String reason);

        void onTimeOut();

        void onError(int errCode, String errInfo);
    }

    interface PlayCallback {
        void onBegin();

        void onError(int errCode, String errInfo);

        void onEvent(int event, Bundle param);
    }

    interface StartPlayCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface StopPlayCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SendRoomCustomMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }
}
