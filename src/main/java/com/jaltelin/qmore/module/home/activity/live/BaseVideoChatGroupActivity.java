/*
 * Base screen for a live video chat group: it joins a text group room on entry, shows the header,
 * member count and elapsed time, and lets the user link into a real-time audio and video room,
 * toggle remote audio and the microphone, and send gifts and text. initView builds the RTC client,
 * its join parameters, the shared live room and the seat manager. initData then reads the group
 * from the intent, joins the group and registers the host role with the server. The inner
 * RoomListener reacts to room events by filling seats, keeping userList and starting or stopping
 * the session timer, while static helpers expose fields to callback classes.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.live.listener.ChatGroupDialogCallback;
import app.live.listener.ChatGroupGiftCallback;
import app.live.listener.ChatRoomEnterCallback;
import app.live.listener.ChatRoomListener;
import app.live.listener.ChatUserInfoCallback;
import app.live.listener.BaseVideoChatGroupUserCallback;
import app.live.listener.CustomMsgCallback;
import app.main.ui.home.live.chat.listener.GiftListCallback;
import app.live.listener.GroupInsertCallback;
import app.live.listener.GroupTimeListener;
import app.live.listener.MemberListClickListener3;
import app.live.listener.RoomEnterCallback;
import app.live.listener.SendTextCallback;
import app.live.listener.VideoFriendRequestCallback;
import app.live.seat.SeatManager;
import app.live.seat.SeatView;
import app.base.lib.util.ClickUtils;
import app.base.util.ElapsedTimer;
import app.base.util.JsonUtils;
import app.base.util.ToastUtils;
import app.common.CommonUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.trtc.impl.TRTCCloudImpl;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoom;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;
import com.tencent.qcloud.tim.liteavsdk.utils.TCUtils;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses implement the abstract hooks; exitRoom and onDestroy call stopKoufeiTask, and a
 * successful room entry ends by calling onRoomEntered.
 */
public abstract class BaseVideoChatGroupActivity extends BaseActivity {

    @InjectView(R.id.video_live_fl_msg_coming)
    public FrameLayout flMsgComing;
    @InjectView(R.id.video_live_fl_AudienceEnter_msg)
    public FrameLayout flMsgAudienceEnter;
    @InjectView(R.id.chat_group_rv)
    public RecyclerViewFixed rvMsg;
    @InjectView(R.id.chat_group_smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(R.id.chat_group_tv_title)
    public TextView tvTitle;
    @InjectView(R.id.chat_group_tv_personNum)
    public TextView tvPersonNum;
    @InjectView(R.id.chat_group_tv_live_state_and_time)
    public TextView tvTime;
    @InjectView(R.id.chat_group_tv_language)
    public TextView tvLanguage;

    @InjectView(R.id.chat_group_iv_lianmai)
    public ImageView ivLianMai;

    @InjectView(R.id.chat_group_iv_audio)
    public ImageView ivAudio;
    @InjectView(R.id.chat_group_iv_huatong)
    public ImageView ivHuaTong;

    /**
     * Timer for the current link session: created and started in RoomListener.onEnterRoom, stopped
     * by stopChatSession, and null until the first successful entry.
     */
    public ElapsedTimer session;
    public MLVBLiveRoom liveRoom;
    public MessageGroupEntity groupEntity;

    public TRTCCloud trtcCloud;

    public TRTCCloudDef.TRTCParams trtcParams;
    public LoginResultEntity loginResult;
    public RoomListener roomListener;
    public String personNum;

    /**
     * True while the user is linked into the RTC room; setLinkingMic keeps it in step with the
     * link icon.
     */
    public boolean linkingMic;
    /**
     * audioEnabled and micEnabled start true in initData and flip on each tap; the SDK is told to
     * mute whenever the flag is false.
     */
    public boolean audioEnabled;
    public boolean micEnabled;

    /**
     * Role values sent to the server by sendRoomType and kept in roomType.
     */
    public static final Integer ROLE_HOST = 1;
    public static final Integer ROLE_GUEST = 4;
    public int roomType;
    public List<GiftBean> giftList;
    public SeatManager memberViewManager;
    /**
     * Members of the RTC room, one entry per user id: addUser skips ids already present and
     * removeUser drops the first match.
     */
    public List<UserInfoEntity> userList = new ArrayList<>();

    @Override
    public int getStatusBarColor() {
        return R.color.color_ff000000;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_chat_group;
    }

    /**
     * Needs initView to have run first, since it uses liveRoom; a missing ITEM_ENTITY extra leaves
     * groupEntity null and the setCurrRoomID call throws. roomType is set to ROLE_GUEST here, but
     * the final sendRoomType call leaves it at ROLE_HOST.
     */
    @Override
    public void initData() {
        linkingMic = false;
        audioEnabled = true;
        micEnabled = true;
        roomType = ROLE_GUEST;
        groupEntity = getIntentData("ITEM_ENTITY", MessageGroupEntity.class);
        loginResult = UserManager.getLoginResult();
        setupHeader(tvTitle, tvLanguage);
        userList.clear();
        liveRoom.setCurrRoomID(groupEntity.getGroup_id());
        liveRoom.joinGroup(groupEntity.getGroup_id(), new RoomEnterCallback(this));
        liveRoom.setListener(new ChatRoomListener(this));
        // Until giftList is set, the gift button does nothing.
        ApiClient.queryGiftList(loginResult.getUserToken(), new GiftListCallback(this, null));
        // Shows a zero elapsed time in the state-and-time label.
        if (tvTime != null)
            tvTime.setText(String.format(getResources().getString(R.string.Online_state_time), "00:00:00"));
        sendRoomType(ROLE_HOST);
    }

    public MessageGroupEntity getGroupEntity() {
        return groupEntity;
    }

    @Override
    public void initView() {
        // Creates the RTC room listener and the shared clients; nothing is joined here, and
        // trtcParams lacks a roomId until prepareRoom sets it.
        roomListener = new RoomListener(this);

        trtcCloud = TRTCCloudImpl.sharedInstance(this);

        trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = 0; // 应用id
        trtcParams.userId = CommonUtils.getUserIdString();
        trtcParams.userSig = UserManager.getLoginResult().getUserSign();

        // Shared live room instance; its listener is set in initData and removed in onDestroy.
        liveRoom = MLVBLiveRoomImpl.sharedInstance(this);

        memberViewManager = new SeatManager(this, new ChatUserInfoCallback(this));

        tvPersonNum.setOnClickListener(new MemberListClickListener3(this));
    }

    public MLVBLiveRoom getMlvbLiveRoom() {
        return liveRoom;
    }

    /**
     * Exits the room and detaches both listeners so neither client keeps calling back into this
     * screen. It then nulls trtcCloud before destroying the shared RTC instance, so later null
     * checks in exitRoom and the click handler skip the SDK.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        exitRoom();
        if (liveRoom != null) {
            liveRoom.setListener(null);
        }

        if (trtcCloud != null) {
            trtcCloud.setListener(null);
        }

        trtcCloud = null;

        TRTCCloudImpl.destroySharedInstance();
    }

    /**
     * Order: stop the subclass task, clear the link flag and icon, stop the timer, then stop
     * preview and audio and leave the RTC room. It can run more than once; with trtcCloud null,
     * only the first three steps do anything.
     */
    public void exitRoom() {
        stopKoufeiTask();
        setLinkingMic(false);
        stopChatSession();

        if (trtcCloud != null) {
            stopLocalPreview();
            trtcCloud.exitRoom();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        TCUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 点击事件的方法返回
     */
    @OnClick({R.id.chat_group_ll_back,
            R.id.chat_group_iv_audio,
            R.id.chat_group_ll_more,
            R.id.chat_group_iv_huatong,
            R.id.chat_group_iv_lianmai,
            R.id.chat_group_iv_lift,
            R.id.chat_group_iv_send_msg,
            R.id.chat_group_iv_share})
    public void onViewedClick(View view) {

        // Taps that ClickUtils reports as too fast are dropped before any handling.
        if (ClickUtils.isFastClick(view))
            return;

        switch (view.getId()) {
            case R.id.chat_group_ll_back:
                showExitDialog(getResources().getString(R.string.video_chat_group_exit));
                break;

            // Toggles the link: a linked user is disconnected through exitRoom; otherwise the flag
            // and icon are set first and then the subclass's enterRoom runs.
            case R.id.chat_group_iv_lianmai:
                if (linkingMic) {
                    setLinkingMic(false);
                    exitRoom();
                } else {
                    setLinkingMic(true);
                    enterRoom();
                }
                break;

            case R.id.chat_group_iv_audio:
                // The flag flips even when trtcCloud is null; only the icon and SDK call are
                // skipped. With audioEnabled true, remote audio is unmuted via
                // muteAllRemoteAudio(false).
                audioEnabled = !audioEnabled;
                if (trtcCloud != null) {
                    ivAudio.setImageResource(audioEnabled ? R.mipmap.audio : R.mipmap.audio_no);
                    trtcCloud.muteAllRemoteAudio(!audioEnabled);
                }
                break;

            case R.id.chat_group_iv_huatong:
                // Same pattern for the local microphone: micEnabled false mutes local audio.
                micEnabled = !micEnabled;
                if (trtcCloud != null) {
                    ivHuaTong.setImageResource(micEnabled ? R.mipmap.huatong : R.mipmap.huatong_white_no);
                    trtcCloud.muteLocalAudio(!micEnabled);
                }
                break;

            case R.id.chat_group_iv_lift:
                if (giftList != null)
                    OrderMessageDialogUtils.getInstance().popClassMessageDialog(this, giftList, new ChatGroupGiftCallback(this));
                break;

            case R.id.chat_group_iv_send_msg:
                // The typed text reaches SendTextCallback, which is built with this activity.
                View contentView = CommonUtils.createInputView(this);
                JsonUtils.showInputDialog(this, getResources().getString(R.string.dialog_input_text_hint), contentView, new SendTextCallback(this));
                break;
        }
    }

    public abstract void setupHeader(TextView tvTitle, TextView tvLanguage);

    public LoginResultEntity getLoginResult() {
        return loginResult;
    }

    /**
     * Stores the raw count and shows it through the Online_number format string; for "12", the
     * label is that format with 12 in its placeholder.
     */
    public void setPersonNum(String personNum) {
        this.personNum = personNum;
        if (tvPersonNum != null) {
            tvPersonNum.setText(String.format(getResources().getString(R.string.Online_number), personNum));
        }
    }

    public String getPersonNum() {
        return personNum;
    }

    public abstract void enterRoom();

    /**
     * Static so callback classes can start the camera from an activity reference; it sets the fill
     * mode before starting the preview, then starts local audio, and requires trtcCloud to be
     * non-null.
     */
    public static void startLocalPreview(BaseVideoChatGroupActivity activity, boolean frontCamra, TXCloudVideoView mCloudVideoView) {
        activity.trtcCloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);

        activity.trtcCloud.startLocalPreview(frontCamra, mCloudVideoView);
        activity.trtcCloud.startLocalAudio();/*启用本地音频数据处理任务*/
    }

    /**
     * roomId goes into trtcParams before the permission check, so the params are already set when
     * ChatRoomEnterCallback, which also gets roomId, runs.
     */
    public void prepareRoom(final Integer roomId) {
        trtcParams.roomId = roomId;
        TCUtils.checkRecordPermission(this, new ChatRoomEnterCallback(this, roomId));
    }

    /**
     * Callers must ensure trtcCloud is non-null; exitRoom checks this before calling.
     */
    public void stopLocalPreview() {
        trtcCloud.stopLocalPreview();
        trtcCloud.stopLocalAudio();/*停用本地音频数据处理任务*/
    }

    public List<UserInfoEntity> getUserList() {
        return userList;
    }

    public SeatManager getMemberViewManager() {
        return memberViewManager;
    }

    /**
     * Leaves the flag false and the icon showing the unlinked image.
     */
    public void resetLinking() {
        setLinkingMic(false);
        linkingMic = false;
    }

    public void stopChatSession() {
        if (session != null) {
            session.stop();
        }
    }

    public abstract void stopKoufeiTask();

    /**
     * The one place where the link flag and the ivLianMai icon change together; the icon is
     * skipped if the view is not bound.
     */
    public void setLinkingMic(boolean linkingMic) {
        this.linkingMic = linkingMic;
        if (ivLianMai != null)
            ivLianMai.setImageResource(linkingMic ? R.mipmap.duanxian : R.mipmap.lianxian);
    }

    /**
     * Inner class, so besides activityRef it reaches the outer activity's fields and methods
     * directly; several callbacks check activityRef before touching the UI.
     */
    public class RoomListener extends TRTCCloudListener {

        public WeakReference<BaseVideoChatGroupActivity> activityRef;
        /** The screen the listener belongs to (the helpers read it). */
        public final BaseVideoChatGroupActivity activity = BaseVideoChatGroupActivity.this;

        public RoomListener(BaseVideoChatGroupActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * A negative result means the entry failed, and only the link state is reset. On success
         * the user's own id is added to userList, a seat is filled with their avatar and nickname,
         * and a fresh session timer starts. onRoomEntered runs on success even if activityRef has
         * been cleared.
         */
        @Override
        public void onEnterRoom(long result) {
            BaseVideoChatGroupActivity activity = BaseVideoChatGroupActivity.this;
            if (result < 0) {
                resetLinking();
                return;
            }
            addUser(activity, loginResult.getUserInfoEntity().getUser_id());// 将自己添加到成员列表

            if (activityRef.get() != null) {
                if (getMemberViewManager() != null) {
                    // Seats are keyed by the user id as a string, the same key that showRemoteView
                    // and removeUser use.
                    SeatView seatSelf = getMemberViewManager().takeSeat(String.valueOf(loginResult.getUserInfoEntity().getUser_id()));
                    seatSelf.showIdle();
                    ImageLoader.loadImage(activity, loginResult.getUserInfoEntity().getAvatar(), seatSelf.flagView);
                    seatSelf.nameView.setText(loginResult.getUserInfoEntity().getNick_name());
                }

                session = new ElapsedTimer();
                session.start(activity, new GroupTimeListener(this));
            }

            onRoomEntered();
        }

        /**
         * Toasts the SDK message and code and exits the room for one specific code. In every case
         * it stops the timer and resets the link state, even when activityRef is cleared.
         */
        @Override
        public void onError(int errorCode, String errorMsg, Bundle extras) {
            BaseVideoChatGroupActivity activity = activityRef.get();
            if (activity != null) {
                ToastUtils.show(activity, CommonUtils.concat("onError: ", errorMsg, "[", errorCode, "]"));
                if (errorCode == -3301) {
                    activity.exitRoom();
                }
            }
            stopChatSession();
            resetLinking();

        }

        /**
         * Seats and userList are cleared together, and only when the seat manager exists.
         */
        @Override
        public void onExitRoom(int reason) {
            if (getMemberViewManager() != null) {
                getMemberViewManager().clearSeats();
                userList.clear();
            }
        }

        /**
         * Looks up the user's profile on each video-availability change and hands the flag and id
         * to the callback; Integer.valueOf throws NumberFormatException if the SDK user id is not
         * numeric.
         */
        @Override
        public void onUserVideoAvailable(final String userId, final boolean available) {
            if (activityRef.get() != null) {
                ApiClient.queryUserInfo(loginResult.getUserToken(), Integer.valueOf(userId),
                        new BaseVideoChatGroupUserCallback(this, null, available, userId));
            }
        }
    }

    /**
     * roomType is updated even without a group, but the server insert only happens once
     * groupEntity is set; GroupInsertCallback receives the requested type.
     */
    public final void sendRoomType(Integer type) {
        roomType = type;
        if (groupEntity != null) {
            LoginResultEntity result = loginResult;
            ApiClient.insertGroupUser(result.getUserToken(), groupEntity.getId().intValue(),
                    roomType, CommonUtils.userIdOf(result), new GroupInsertCallback(this, null, type));
        }
    }

    /**
     * Confirm dialog with an empty title; ChatGroupDialogCallback handles the answer.
     */
    public void showExitDialog(String message) {
        ApiClient.showConfirmDialog(this,
                "", message, getResources().getString(R.string.Think_again),
                getResources().getString(R.string.exit), new ChatGroupDialogCallback(this));
    }

    public abstract void sendTextMessage(String message);

    public abstract void setupList(RecyclerViewFixed rvChatMessages, SmartRefreshLayout smartRefreshLayout);

    /**
     * Empty hooks; subclasses override them to react to gift changes.
     */
    public void onGiftUpdated(GiftBean gift, Integer type, boolean isClear) {
    }

    public abstract void onRoomEntered();

    public void onGiftReceived(GiftBean gift, Integer userId, UserInfoEntity userEntity) {
    }

    public abstract void doRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String cmdType);

    /**
     * content is parsed with Integer.valueOf, so it must be a numeric string, and it is also
     * passed unparsed to VideoFriendRequestCallback.
     */
    public static void sendGift(BaseVideoChatGroupActivity activity, String content) {
        ApiClient.sendGiftRequest(activity.loginResult.getUserToken(), CommonUtils.userIdOf(activity.loginResult), 1, "gift", false, Integer.valueOf(content), "video_connection", new VideoFriendRequestCallback(activity, null, content));
    }

    /**
     * Puts the seat into its loading state, fills in the avatar and name, and sets the fill mode
     * before binding the remote stream to the seat's video view; it then shows the seat as idle.
     */
    public static void showRemoteView(BaseVideoChatGroupActivity activity, UserInfoEntity userEntity) {
        SeatView seatView = activity.getMemberViewManager().takeSeat(String.valueOf(userEntity.getUser_id()));
        seatView.startLoading();
        ImageLoader.loadImage(activity, userEntity.getAvatar(), seatView.flagView);
        seatView.nameView.setText(userEntity.getNick_name());
        activity.trtcCloud.setRemoteViewFillMode(String.valueOf(userEntity.getUser_id()), TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
        activity.trtcCloud.startRemoteView(String.valueOf(userEntity.getUser_id()), seatView.videoView);
        seatView.showIdle();
    }

    /**
     * Releases the seat, then removes the first userList entry with the same id; breaking right
     * after remove stops the for-each from continuing over a modified list, which would throw
     * ConcurrentModificationException.
     */
    public static void removeUser(BaseVideoChatGroupActivity activity, UserInfoEntity userEntity) {
        if (activity.getMemberViewManager() != null) {
            activity.getMemberViewManager().releaseSeat(String.valueOf(userEntity.getUser_id()));
        }
        for (UserInfoEntity user : activity.userList) {
            if (user.getUser_id() == userEntity.getUser_id()) {
                activity.userList.remove(user);
                break;
            }
        }
    }

    public static void sendExitMessage(BaseVideoChatGroupActivity activity) {
        // Does nothing when the live room has not been created.
        if (activity.getMlvbLiveRoom() != null) {
            activity.getMlvbLiveRoom().sendRoomCustomMsg(String.valueOf(3), "exit room", new CustomMsgCallback(activity));
        }
    }

    /**
     * Adds a bare entry holding only the id when that id is not already listed. Example: with ids
     * [5, 7], addUser(7) leaves the list unchanged and addUser(9) makes it [5, 7, 9].
     */
    public static void addUser(BaseVideoChatGroupActivity activity, int userId) {
        boolean hasVideo = false;
        for (int i = 0; i < activity.userList.size(); i++) {
            if (activity.userList.get(i).getUser_id() == userId) {
                hasVideo = true;
                break;
            }
        }
        if (!hasVideo) {
            UserInfoEntity user = new UserInfoEntity();
            user.setUser_id(userId);
            activity.userList.add(user);
        }
    }


    /**
     * The static accessors and setters below give callback classes field access through an
     * activity reference.
     */
    public static TRTCCloud getTrtcCloud(BaseVideoChatGroupActivity activity) {
        return activity.trtcCloud;
    }

    public static LoginResultEntity getLoginResultOf(BaseVideoChatGroupActivity activity) {
        return activity.loginResult;
    }

    public static void clearUserList(BaseVideoChatGroupActivity activity) {
        activity.userList.clear();
    }

    public static ElapsedTimer getSession(BaseVideoChatGroupActivity activity) {
        return activity.session;
    }

    public static ElapsedTimer setSession(BaseVideoChatGroupActivity activity, ElapsedTimer elapsedTimer) {
        activity.session = elapsedTimer;
        return elapsedTimer;
    }

    public static MLVBLiveRoom getLiveRoom(BaseVideoChatGroupActivity activity) {
        return activity.liveRoom;
    }

    public static RoomListener getRoomListener(BaseVideoChatGroupActivity activity) {
        return activity.roomListener;
    }

    public static TRTCCloudDef.TRTCParams getTrtcParams(BaseVideoChatGroupActivity activity) {
        return activity.trtcParams;
    }

    public static SeatManager getMemberViewManagerOf(BaseVideoChatGroupActivity activity) {
        return activity.memberViewManager;
    }

    /**
     * Delegates to sendRoomType, so it also issues the server insert when a group is set.
     */
    public static void setRoomType(BaseVideoChatGroupActivity activity, Integer roomType) {
        activity.sendRoomType(roomType);
    }

    public static MessageGroupEntity getGroupEntityOf(BaseVideoChatGroupActivity activity) {
        return activity.groupEntity;
    }

    /**
     * Setting giftList enables the gift dialog in onViewedClick.
     */
    public static List setGiftList(BaseVideoChatGroupActivity activity, List giftList) {
        activity.giftList = giftList;
        return giftList;
    }

    public static List getGiftListOf(BaseVideoChatGroupActivity activity) {
        return activity.giftList;
    }

    /**
     * Static overloads that share the names of the instance getters they call.
     */
    public static LoginResultEntity getLoginResult(BaseVideoChatGroupActivity activity) {
        return activity.getLoginResult();
    }

    public static SeatManager getMemberViewManager(BaseVideoChatGroupActivity activity) {
        return activity.getMemberViewManager();
    }
}
