/*
 * Stand-in for MLVB LiveRoom (Tencent's live-room SDK, not served): the room calls the app makes.
 * MLVBLiveRoomImpl does the work in this process (rooms, members, messages, link-mic requests);
 * there is no video: previews and remote views only report that they began.
 */
package com.tencent.qcloud.tim.liteavsdk;

import android.content.Context;
import android.graphics.Bitmap;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Declares the room calls as abstract methods. sharedInstance hands out the single
 * MLVBLiveRoomImpl, so every caller in the process shares one member object and one current room.
 */
public abstract class MLVBLiveRoom {
    public static MLVBLiveRoom sharedInstance(Context context) {
        return MLVBLiveRoomImpl.sharedInstance(context);
    }

    public abstract void setListener(IMLVBLiveRoomListener listener);

    public abstract void setCurrRoomID(String roomID);

    public abstract void setAnchor(boolean anchor);

    public abstract void createRoom(String roomID, String roomInfo, IMLVBLiveRoomListener.CreateRoomCallback callback);

    public abstract void anchorEnterRoom(String roomID, String roomInfo, IMLVBLiveRoomListener.EnterRoomCallback callback);

    public abstract void joinGroup(String groupID, IMLVBLiveRoomListener.EnterRoomCallback callback);

    public abstract void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback);

    public abstract void getRoomList(int index, int count, IMLVBLiveRoomListener.GetRoomListCallback callback);

    public abstract void startPlay(String groupID, String roomID, IMLVBLiveRoomListener.StartPlayCallback callback);

    public abstract void stopPlay(IMLVBLiveRoomListener.StopPlayCallback callback);

    public abstract String getSelfAccelerateURL();

    public abstract void invateJoinAnchor(UserInfoEntity user, String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback);

    public abstract void responseInviteJoinAnchor(String userID, boolean agree, String reason);

    public abstract void responseInviteJoinAnchor(String inviterID, String userID, boolean agree, String reason);

    public abstract void requestJoinAnchor(String index, String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback);

    public abstract int responseJoinAnchor(String userID, boolean agree, String reason);

    public abstract int responseJoinAnchor(String index, String userID, boolean agree, String reason);

    public abstract void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback);

    public abstract void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback callback);

    public abstract void kickoutJoinAnchor(String userID);

    public abstract void muteLocalAudio(boolean mute);

    public abstract void muteAllRemoteAudio(boolean mute);

    public abstract void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback);

    public abstract void sendClassRoomStateMsg(String state, String extra);

    public abstract void sendRoomLockMsg(String cmd, String indexes, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback);

    public abstract void sendUserLinkIndexMsg(String index, String avatar, String userID, String nickName);

    public abstract void addUserLinkIndexMsg(String index, String avatar, String userID, String nickName);

    public abstract void startLocalPreview(boolean frontCamera, TXCloudVideoView view);

    public abstract void startLocalAudioPreview(TXCloudVideoView view);

    public abstract void stopLocalPreview();

    public abstract void setCameraMuteImage(Bitmap bitmap);

    public abstract void switchCamera();

    public abstract void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback);

    public abstract void stopRemoteView(AnchorInfo anchorInfo);

    public abstract void setSelfProfile(String userName, String userAvatar);

    /** Stops (or resumes) playing one remote user's sound. */
    public abstract void muteRemoteAudio(String userId, boolean mute);
}
