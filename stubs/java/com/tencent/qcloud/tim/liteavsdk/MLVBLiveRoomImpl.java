/*
 * Stand-in for MLVB LiveRoom (Tencent's live-room SDK, not served). It keeps the rooms of this
 * process in memory: who created each one, who pushes a stream (anchors), who watches (audience),
 * the custom messages sent into it and the link-mic requests and invitations between members.
 * Members get the room events on their IMLVBLiveRoomListener; callbacks answer on the main thread.
 * There is no video: push addresses point at this machine and previews only report that they
 * began. The split-out steps of the enter-room and join-anchor chains (EnterRoom...Callback,
 * JoinAnchor...Callback) run as they are, on the members below.
 */
package com.tencent.qcloud.tim.liteavsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.tencent.qcloud.tim.liteavsdk.http.HttpResponse;
import com.tencent.qcloud.tim.liteavsdk.im.IMMessageMgr;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;
import com.tencent.qcloud.tim.liteavsdk.model.AudienceInfo;
import com.tencent.qcloud.tim.liteavsdk.model.RoomInfo;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.util.user.UserManager;

/**
 * Every instance shares the static rooms map, so only members created in this same process ever
 * see one another, and nothing reaches a server. A call usually finds the caller's room through
 * mCurrRoomID and changes the room's lists. It then posts listener events to the other members'
 * main-thread handlers and answers its own callback through callbackOnThread. Entering a different
 * room first leaves the current one. When the creator leaves, the room is dropped and the other
 * members get onRoomDestroy.
 */
public class MLVBLiveRoomImpl extends MLVBLiveRoom {
    /** How long a link-mic request or invitation waits for its answer. */
    public static final long REQUEST_TIMEOUT_MS = 10000;

    public interface StandardCallback {
        void onError(int code, String desc);

        void onSuccess();
    }

    /** A custom message kept in a room's history. */
    public static class CustomMessage {
        public String userId;
        public String userName;
        public String userAvatar;
        public Data data = new Data();

        public static class Data {
            public String cmd;
            public String msg;
        }
    }

    /** The gift message sent as the text of custom message 6. */
    public static class LiveGiftMessageEntity {
        public String giftMsg;
        public String giftUrl;
        public String giftNum;

        public LiveGiftMessageEntity() {
        }

        public LiveGiftMessageEntity(String giftMsg) {
            this.giftMsg = giftMsg;
        }

        public String getGiftMsg() {
            return giftMsg;
        }

        public void setGiftMsg(String giftMsg) {
            this.giftMsg = giftMsg;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public String getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(String giftNum) {
            this.giftNum = giftNum;
        }
    }

    /** Keeps a pusher alive while it is in a room. */
    public static class HeartBeatThread {
        /**
         * Only a flag here: nothing is sent while it is set, unlike the SDK, whose heartbeat
         * thread reports to its room service while running.
         */
        public boolean running;

        public void startHeartbeat() {
            running = true;
        }

        public void stopHeartbeat() {
            running = false;
        }
    }

    /** The stream the room's mixed playback follows. */
    public static class StreamMixturer {
        /**
         * Only remembers the address; unlike the SDK, no stream-mixing request is made.
         */
        public String mainStream;

        public void setMainVideoStream(String streamUrl) {
            mainStream = streamUrl;
        }
    }

    /** A room of this process. */
    static class Room {
        final RoomInfo info = new RoomInfo();
        final List<MLVBLiveRoomImpl> members = new ArrayList<>();
        final List<CustomMessage> messages = new ArrayList<>();
        final Map<String, IMMessageMgr.UserMsgBean> seats = new LinkedHashMap<>();
    }

    /**
     * Holds only the rooms made in this process, in creation order, which getRoomList follows; the
     * SDK's rooms live on its server.
     */
    static final Map<String, Room> rooms = new LinkedHashMap<>();
    static MLVBLiveRoomImpl instance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public IMLVBLiveRoomListener listener;
    public String mCurrRoomID;
    public String mSelfPushUrl;
    public String mSelfAccelerateURL;
    public boolean mJoinPusher;
    public boolean mBackground;
    public boolean anchor;
    public boolean mutedLocal;
    public boolean mutedRemote;
    public boolean frontCamera = true;
    public TXCloudVideoView localView;
    public Bitmap cameraMuteImage;
    public TXLivePusher mTXLivePusher = new TXLivePusher(null);
    public HeartBeatThread mHeartBeatThread = new HeartBeatThread();
    public StreamMixturer mStreamMixturer = new StreamMixturer();
    public final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    final Map<String, IMLVBLiveRoomListener.RequestJoinAnchorCallback> pendingRequests = new HashMap<>();
    final Map<String, IMLVBLiveRoomListener.RequestJoinAnchorCallback> pendingInvites = new HashMap<>();
    final Map<String, IMMessageMgr.UserMsgBean> seats = new LinkedHashMap<>();

    /**
     * The context is ignored in this stub.
     */
    public MLVBLiveRoomImpl(Context context) {
    }

    public static synchronized MLVBLiveRoomImpl sharedInstance(Context context) {
        if (instance == null) {
            instance = new MLVBLiveRoomImpl(context);
        }
        return instance;
    }

    // ---- who this member is ----

    public String selfId() {
        LoginResultEntity login = UserManager.getLoginInfo();
        if (login != null && login.getUserInfoEntity() != null) {
            return String.valueOf(login.getUserInfoEntity().getUser_id());
        }
        return TextUtils.isEmpty(UserManager.userId) ? "0" : UserManager.userId;
    }

    public AnchorInfo selfInfo() {
        LoginResultEntity login = UserManager.getLoginInfo();
        UserInfoEntity user = login != null ? login.getUserInfoEntity() : null;
        String name = selfName != null ? selfName : user != null ? user.getNick_name() : selfId();
        String avatar = selfAvatar != null ? selfAvatar : user != null ? user.getAvatar() : null;
        return new AnchorInfo(selfId(), name, avatar, mSelfAccelerateURL);
    }

    /** The name and picture the other members see (else the signed-in user's). */
    public String selfName;
    public String selfAvatar;

    @Override
    public void setSelfProfile(String userName, String userAvatar) {
        // Kept on this object only and read by selfInfo; the SDK sends the profile to its server.
        selfName = userName;
        selfAvatar = userAvatar;
    }

    Room room() {
        return mCurrRoomID == null ? null : rooms.get(mCurrRoomID);
    }

    List<MLVBLiveRoomImpl> others() {
        Room room = room();
        List<MLVBLiveRoomImpl> list = new ArrayList<>();
        if (room != null) {
            for (MLVBLiveRoomImpl m : room.members) {
                if (m != this) {
                    list.add(m);
                }
            }
        }
        return list;
    }

    void post(Runnable r) {
        handler.post(r);
    }

    /** Calls a callback's method by name on the main thread; a null callback is skipped. */
    public static void callbackOnThread(MLVBLiveRoomImpl impl, final Object callback, final String methodName, final Object[] args) {
        if (callback == null) {
            return;
        }
        impl.post(new Runnable() {
            @Override
            public void run() {
                for (Method m : callback.getClass().getMethods()) {
                    if (m.getName().equals(methodName) && m.getParameterTypes().length == args.length) {
                        try {
                            m.setAccessible(true);
                            m.invoke(callback, args);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return;
                    }
                }
            }
        });
    }

    /** After the room is made: registers the pusher under the room, then creates the IM group. */
    public static void addAnchorAndCreateGroup(MLVBLiveRoomImpl impl, String pushURL, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        impl.addAnchor(impl.mCurrRoomID, pushURL, new EnterRoomAddAnchorCallback(impl, callback, pushURL));
    }

    HttpResponse.PushUrl pushUrlFor(String roomID) {
        HttpResponse.PushUrl url = new HttpResponse.PushUrl();
        url.pushURL = "rtmp://127.0.0.1/live/" + roomID + "_" + selfId();
        url.accelerateURL = "rtmp://127.0.0.1/acc/" + roomID + "_" + selfId();
        return url;
    }

    public void startPushStream(String url, int videoQuality, StandardCallback callback) {
        // Success rests only on what TXLivePusher.startPusher returns; videoQuality is ignored.
        if (mTXLivePusher.startPusher(url) == 0) {
            callback.onSuccess();
        } else {
            callback.onError(-1, "[LiveRoom] push failed");
        }
    }

    /**
     * An existing room with the same id is reused and keeps its first creator; the callback runs
     * on the calling thread, not posted.
     */
    public void doCreateRoom(String roomID, String roomInfo, StandardCallback callback) {
        Room room = rooms.get(roomID);
        if (room == null) {
            room = new Room();
            room.info.roomID = roomID;
            room.info.roomInfo = roomInfo;
            room.info.roomCreator = selfId();
            room.info.mixedPlayURL = "rtmp://127.0.0.1/live/" + roomID;
            rooms.put(roomID, room);
        }
        enter(roomID);
        callback.onSuccess();
    }

    void enter(String roomID) {
        if (mCurrRoomID != null && !mCurrRoomID.equals(roomID)) {
            leave();
        }
        mCurrRoomID = roomID;
        Room room = rooms.get(roomID);
        if (room != null && !room.members.contains(this)) {
            room.members.add(this);
            final AudienceInfo me = new AudienceInfo(selfId(), selfInfo().userName);
            for (final MLVBLiveRoomImpl m : others()) {
                m.post(new Runnable() {
                    @Override
                    public void run() {
                        if (m.listener != null) {
                            m.listener.onAudienceEnter(me);
                        }
                    }
                });
            }
        }
    }

    public void addAnchor(String roomID, String pushURL, StandardCallback callback) {
        Room room = rooms.get(roomID);
        if (room == null) {
            callback.onError(-1, "[LiveRoom] room " + roomID + " does not exist");
            return;
        }
        removePusher(room, selfId());
        room.info.pushers.add(selfInfo());
        callback.onSuccess();
    }

    public void createIMGroup(String groupID, String groupName, StandardCallback callback) {
        // Only checks that the room is already in the shared map and fails with 10010 otherwise;
        // the SDK creates an IM group on its server instead.
        if (rooms.containsKey(groupID)) {
            callback.onSuccess();
        } else {
            callback.onError(10010, "[IM] group " + groupID + " does not exist");
        }
    }

    /** Tells the other members that this member now pushes a stream. */
    public void notifyPusherChange() {
        final AnchorInfo me = selfInfo();
        for (final MLVBLiveRoomImpl m : others()) {
            m.post(new Runnable() {
                @Override
                public void run() {
                    if (m.listener != null) {
                        m.listener.onAnchorEnter(me);
                    }
                }
            });
        }
    }

    static boolean removePusher(Room room, String userID) {
        for (AnchorInfo a : room.info.pushers) {
            if (a.userID != null && a.userID.equals(userID)) {
                room.info.pushers.remove(a);
                return true;
            }
        }
        return false;
    }

    void notifyAnchorExit(final AnchorInfo who) {
        for (final MLVBLiveRoomImpl m : others()) {
            m.post(new Runnable() {
                @Override
                public void run() {
                    if (m.listener != null) {
                        m.listener.onAnchorExit(who);
                    }
                }
            });
        }
    }

    void leave() {
        Room room = room();
        if (room != null) {
            boolean creator = selfId().equals(room.info.roomCreator);
            if (removePusher(room, selfId())) {
                notifyAnchorExit(selfInfo());
            }
            final String roomID = mCurrRoomID;
            final AudienceInfo me = new AudienceInfo(selfId(), selfInfo().userName);
            for (final MLVBLiveRoomImpl m : others()) {
                m.post(new Runnable() {
                    @Override
                    public void run() {
                        if (m.listener == null) {
                            return;
                        }
                        if (creator) {
                            m.listener.onRoomDestroy(roomID);
                        } else {
                            m.listener.onAudienceExit(me);
                        }
                    }
                });
            }
            room.members.remove(this);
            if (creator) {
                rooms.remove(roomID);
            }
        }
        mCurrRoomID = null;
        mJoinPusher = false;
        mHeartBeatThread.stopHeartbeat();
        mTXLivePusher.stopPusher();
        remoteViews.clear();
    }

    // ---- the calls ----

    @Override
    public void setListener(IMLVBLiveRoomListener listener) {
        this.listener = listener;
    }

    @Override
    public void setCurrRoomID(String roomID) {
        mCurrRoomID = roomID;
    }

    @Override
    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    @Override
    public void createRoom(final String roomID, String roomInfo, final IMLVBLiveRoomListener.CreateRoomCallback callback) {
        anchorEnterRoom(roomID, roomInfo, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                callback.onError(errCode, errInfo);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess(roomID);
            }
        });
    }

    @Override
    public void anchorEnterRoom(String roomID, String roomInfo, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        if (TextUtils.isEmpty(roomID)) {
            callbackOnThread(this, callback, "onError", new Object[]{-1, "[LiveRoom] no room id"});
            return;
        }
        anchor = true;
        // Skips the SDK's request for a push address: the response is built locally with CODE_OK
        // and fed straight into the chain, which therefore starts on the calling thread.
        new EnterRoomPushUrlCallback(this, callback, roomID, roomInfo).onResponse(HttpResponse.CODE_OK, "", pushUrlFor(roomID));
    }

    @Override
    public void joinGroup(String groupID, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        if (TextUtils.isEmpty(groupID)) {
            callbackOnThread(this, callback, "onError", new Object[]{-1, "[LiveRoom] no group id"});
            return;
        }
        // Makes an empty room with no creator when none exists yet, where the SDK joins an IM
        // group held on its server.
        if (!rooms.containsKey(groupID)) {
            Room room = new Room();
            room.info.roomID = groupID;
            rooms.put(groupID, room);
        }
        enter(groupID);
        callbackOnThread(this, callback, "onSuccess", new Object[0]);
    }

    @Override
    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        leave();
        callbackOnThread(this, callback, "onSuccess", new Object[0]);
    }

    @Override
    public void getRoomList(int index, int count, IMLVBLiveRoomListener.GetRoomListCallback callback) {
        ArrayList<RoomInfo> list = new ArrayList<>();
        List<Room> all = new ArrayList<>(rooms.values());
        // Index and count are positions in creation order: with rooms A, B, C, D, index 1 and
        // count 2 give B and C. audienceCount is written into the kept RoomInfo as the member
        // count, anchors included, and the list holds those same objects.
        for (int i = Math.max(index, 0); i < all.size() && list.size() < count; i++) {
            RoomInfo info = all.get(i).info;
            info.audienceCount = all.get(i).members.size();
            list.add(info);
        }
        callbackOnThread(this, callback, "onSuccess", new Object[]{list});
    }

    @Override
    public void startPlay(String groupID, String roomID, IMLVBLiveRoomListener.StartPlayCallback callback) {
        Room room = rooms.get(groupID);
        // Only needs a listed pusher; no stream is played.
        if (room == null || room.info.pushers.isEmpty()) {
            callbackOnThread(this, callback, "onError", new Object[]{-1, "[LiveRoom] nobody is pushing in " + groupID});
            return;
        }
        enter(groupID);
        callbackOnThread(this, callback, "onSuccess", new Object[0]);
    }

    @Override
    public void stopPlay(IMLVBLiveRoomListener.StopPlayCallback callback) {
        leave();
        callbackOnThread(this, callback, "onSuccess", new Object[0]);
    }

    @Override
    public String getSelfAccelerateURL() {
        return mSelfAccelerateURL;
    }

    @Override
    public void invateJoinAnchor(UserInfoEntity user, String reason, final IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        final String userID = String.valueOf(user.getUser_id());
        // Only a member of the caller's current room in this process can be reached. Otherwise
        // nobody is told, and the callback ends in onTimeOut after REQUEST_TIMEOUT_MS.
        final MLVBLiveRoomImpl target = member(userID);
        final String inviterId = selfId();
        final AnchorInfo me = selfInfo();
        final String why = reason;
        pendingInvites.put(userID, callback);
        if (target != null) {
            target.post(new Runnable() {
                @Override
                public void run() {
                    if (target.listener != null) {
                        target.listener.onRequestJoinAnchor(inviterId, me, why);
                    }
                }
            });
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pendingInvites.remove(userID) != null && callback != null) {
                    callback.onTimeOut();
                }
            }
        }, REQUEST_TIMEOUT_MS);
    }

    @Override
    public void responseInviteJoinAnchor(String userID, boolean agree, String reason) {
        responseInviteJoinAnchor(userID, selfId(), agree, reason);
    }

    @Override
    public void responseInviteJoinAnchor(String inviterID, String userID, boolean agree, String reason) {
        answer(member(inviterID), false, selfId(), agree, reason);
    }

    @Override
    public void requestJoinAnchor(final String index, String reason, final IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        Room room = room();
        if (room == null) {
            callbackOnThread(this, callback, "onError", new Object[]{-1, "[LiveRoom] not in a room"});
            return;
        }
        final String me = selfId();
        final AnchorInfo info = selfInfo();
        final String why = reason;
        // The request goes only to the room's creator, and only while that creator is a member
        // here; without one, the callback ends in onTimeOut.
        final MLVBLiveRoomImpl creator = member(room.info.roomCreator);
        pendingRequests.put(me, callback);
        if (creator != null) {
            creator.post(new Runnable() {
                @Override
                public void run() {
                    if (creator.listener != null) {
                        creator.listener.onRequestJoinAnchor(index, info, why);
                    }
                }
            });
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pendingRequests.remove(me) != null && callback != null) {
                    callback.onTimeOut();
                }
            }
        }, REQUEST_TIMEOUT_MS);
    }

    @Override
    public int responseJoinAnchor(String userID, boolean agree, String reason) {
        return answer(member(userID), true, userID, agree, reason);
    }

    @Override
    public int responseJoinAnchor(String index, String userID, boolean agree, String reason) {
        // The index is ignored.
        return responseJoinAnchor(userID, agree, reason);
    }

    /** Hands an answer to the member that asked (a request) or was asked (an invitation). */
    int answer(MLVBLiveRoomImpl asker, boolean request, String key, final boolean agree, final String reason) {
        if (asker == null) {
            return -1;
        }
        // An answer that comes after the timeout, or a second answer, finds no callback and
        // returns -1.
        final IMLVBLiveRoomListener.RequestJoinAnchorCallback callback = request ? asker.pendingRequests.remove(key) : asker.pendingInvites.remove(key);
        if (callback == null) {
            return -1;
        }
        asker.post(new Runnable() {
            @Override
            public void run() {
                if (agree) {
                    callback.onAccept();
                } else {
                    callback.onReject(reason);
                }
            }
        });
        return 0;
    }

    MLVBLiveRoomImpl member(String userID) {
        Room room = room();
        if (room != null && userID != null) {
            for (MLVBLiveRoomImpl m : room.members) {
                if (userID.equals(m.selfId())) {
                    return m;
                }
            }
        }
        return null;
    }

    @Override
    public void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        if (room() == null) {
            callbackOnThread(this, callback, "onError", new Object[]{-1, "[LiveRoom] not in a room"});
            return;
        }
        // As in anchorEnterRoom, the push-address response is built locally and handed straight to
        // the chain.
        new JoinAnchorPushUrlCallback(this, callback).onResponse(HttpResponse.CODE_OK, "", pushUrlFor(mCurrRoomID));
    }

    @Override
    public void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback callback) {
        Room room = room();
        if (room != null && removePusher(room, selfId())) {
            notifyAnchorExit(selfInfo());
        }
        mJoinPusher = false;
        mHeartBeatThread.stopHeartbeat();
        mTXLivePusher.stopPusher();
        callbackOnThread(this, callback, "onSuccess", new Object[0]);
    }

    @Override
    public void kickoutJoinAnchor(String userID) {
        Room room = room();
        final MLVBLiveRoomImpl target = member(userID);
        if (room != null && removePusher(room, userID) && target != null) {
            target.post(new Runnable() {
                @Override
                public void run() {
                    if (target.listener != null) {
                        target.listener.onKickoutJoinAnchor();
                    }
                }
            });
        }
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        // Like muteAllRemoteAudio and muteRemoteAudio, this only records the choice; no audio is
        // muted, unlike the SDK, which mutes its pusher or players.
        mutedLocal = mute;
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        mutedRemote = mute;
    }

    /** The users whose sound this side does not play. */
    public final java.util.Set<String> mutedUsers = new java.util.HashSet<>();

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
        if (mute) {
            mutedUsers.add(userId);
        } else {
            mutedUsers.remove(userId);
        }
    }

    @Override
    public void sendRoomCustomMsg(final String cmd, final String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        Room room = room();
        if (room == null) {
            callbackOnThread(this, callback, "onError", new Object[]{-1, "[LiveRoom] not in a room"});
            return;
        }
        final AnchorInfo me = selfInfo();
        CustomMessage kept = new CustomMessage();
        kept.userId = me.userID;
        kept.userName = me.userName;
        kept.userAvatar = me.userAvatar;
        kept.data.cmd = cmd;
        kept.data.msg = message;
        room.messages.add(kept);
        final String roomID = mCurrRoomID;
        for (final MLVBLiveRoomImpl m : others()) {
            m.post(new Runnable() {
                @Override
                public void run() {
                    if (m.listener != null) {
                        m.listener.onRecvRoomCustomMsg(roomID, me.userID, me.userName, me.userAvatar, cmd, message);
                    }
                }
            });
        }
        callbackOnThread(this, callback, "onSuccess", new Object[0]);
    }

    @Override
    public void sendClassRoomStateMsg(final String state, final String extra) {
        for (final MLVBLiveRoomImpl m : others()) {
            m.post(new Runnable() {
                @Override
                public void run() {
                    if (m.listener == null) {
                        return;
                    }
                    if ("ClassStar".equals(state)) {
                        m.listener.onClassStar();
                    } else if ("ClassEnd".equals(state)) {
                        m.listener.onClassEnd(extra);
                    } else {
                        m.listener.onClassInterrupt();
                    }
                }
            });
        }
    }

    @Override
    public void sendRoomLockMsg(String cmd, String indexes, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        final List<String> list = TextUtils.isEmpty(indexes) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(indexes.split(",")));
        for (final MLVBLiveRoomImpl m : others()) {
            m.post(new Runnable() {
                @Override
                public void run() {
                    if (m.listener != null) {
                        m.listener.onRecvAnchorLockMessage(list);
                    }
                }
            });
        }
        callbackOnThread(this, callback, "onSuccess", new Object[0]);
    }

    @Override
    public void sendUserLinkIndexMsg(String index, String avatar, String userID, String nickName) {
        addUserLinkIndexMsg(index, avatar, userID, nickName);
        final Map<String, IMMessageMgr.UserMsgBean> copy = new LinkedHashMap<>(seats);
        for (final MLVBLiveRoomImpl m : others()) {
            m.post(new Runnable() {
                @Override
                public void run() {
                    if (m.listener != null) {
                        m.listener.onRecvAnchorIndexMessage(copy);
                    }
                }
            });
        }
    }

    @Override
    public void addUserLinkIndexMsg(String index, String avatar, String userID, String nickName) {
        seats.put(index, new IMMessageMgr.UserMsgBean(userID, nickName, avatar, index));
    }

    @Override
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        localView = view;
        mTXLivePusher.startCameraPreview(view);
    }

    @Override
    public void startLocalAudioPreview(TXCloudVideoView view) {
        localView = view;
    }

    @Override
    public void stopLocalPreview() {
        mTXLivePusher.stopCameraPreview(true);
        localView = null;
    }

    @Override
    public void setCameraMuteImage(Bitmap bitmap) {
        // Stored only; unlike the SDK, it is never handed to the pusher as the paused-camera
        // picture.
        cameraMuteImage = bitmap;
    }

    @Override
    public void switchCamera() {
        // Flips the flag only; no camera is switched, unlike the SDK, which asks its pusher to
        // switch.
        frontCamera = !frontCamera;
    }

    @Override
    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback) {
        remoteViews.put(anchorInfo.userID, view);
        // Records the view and reports onBegin at once; onEvent and onError are never called here.
        callbackOnThread(this, callback, "onBegin", new Object[0]);
    }

    @Override
    public void stopRemoteView(AnchorInfo anchorInfo) {
        if (anchorInfo != null) {
            remoteViews.remove(anchorInfo.userID);
        }
    }

    /** The custom messages sent into a room so far, oldest first; none for a room not made. */
    public static synchronized List<CustomMessage> roomMessages(String roomID) {
        Room room = rooms.get(roomID);
        return room == null ? new ArrayList<CustomMessage>() : new ArrayList<>(room.messages);
    }
}
