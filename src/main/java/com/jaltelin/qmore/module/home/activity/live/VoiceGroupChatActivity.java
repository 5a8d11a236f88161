/*
 * Runs a group voice chat room screen. It loads the group passed in the intent, joins the group's
 * message room and requests a mic position. It then enters or leaves the TRTC audio room when the
 * mic button is tapped. RoomListener receives TRTC events: it fills voice seats, tracks online
 * users, starts the elapsed timer and posts the delayed task of resetKoufeiTimer. Text messages in
 * the room arrive as numbered commands that doRecvRoomCustomMsg handles. initView must run before
 * initData, since initData uses liveRoom; finish calls exitRoom and then detaches the room
 * listener.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.live.listener.AddFriendCallback4;
import app.live.listener.GroupGiftSuccessCallback;
import app.live.listener.GroupChatRoomCallback;
import app.live.listener.GroupJoinCallback;
import app.live.listener.GroupNameConfirmListener;
import app.live.listener.GroupRefreshListener;
import app.live.listener.MemberListClickListener;
import app.live.listener.OnlineCountCallback;
import app.live.listener.PayConfirmCallback;
import app.live.listener.RoomMsgCallback;
import app.live.listener.SendGiftCallback2;
import app.live.listener.SendRoomMsgCallback;
import app.live.listener.UserDetailLoadCallback;
import app.live.listener.VideoOrderCallback;
import app.live.listener.VoiceGroupChatCallback;
import app.live.listener.VoiceGroupChatEnterRoomCallback;
import app.live.listener.VoiceGroupChatRoomListener;
import app.live.listener.VoiceGroupChatRunnable;
import app.live.listener.VoiceGroupDismissListener;
import app.live.listener.VoiceGroupGiftCallback;
import app.live.listener.VoiceGroupGiftCallback2;
import app.live.listener.VoiceGroupTimeListener;
import app.live.listener.VoiceGroupUserInfoCallback;
import app.chat.member.LiveMsgAdapter;
import app.live.seat.GroupSeatManager;
import app.live.seat.VoiceSeat;
import app.base.AppContext;
import app.base.util.AppSettings;
import app.base.util.ElapsedTimer;
import app.base.util.JsonUtils;
import app.base.util.ToastUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;
import com.pelvelin.base_lib.model.im.TCChatEntity;
import com.pelvelin.base_lib.model.msg.LiveCustomMsgEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.trtc.impl.TRTCCloudImpl;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoom;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;
import com.tencent.qcloud.tim.liteavsdk.utils.TCUtils;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 群语音聊天
 */
public class VoiceGroupChatActivity extends BaseActivity {

    @InjectView(R.id.chat_group_iv_lianmai)
    public ImageView ivLianMai;
    @InjectView(R.id.chat_group_iv_audio)
    public ImageView ivAudio;
    @InjectView(R.id.chat_group_iv_huatong)
    public ImageView ivHuaTong;
    @InjectView(R.id.chat_group_tv_personNum)
    public TextView tvPersonNum;
    @InjectView(R.id.chat_group_tv_live_state_and_time)
    public TextView tvTime;
    @InjectView(R.id.chat_group_tv_language)
    public TextView tvLanguage;
    @InjectView(R.id.chat_group_tv_title)
    public TextView tvTitle;
    @InjectView(R.id.chat_group_smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(R.id.chat_group_rv)
    public RecyclerViewFixed rvMsg;
    /**
     * 观众进入房间时，显示的view
     */
    @InjectView(R.id.video_live_fl_AudienceEnter_msg)
    public FrameLayout flMsgAudienceEnter;
    /**
     * 收到礼物时，显示的view
     */
    @InjectView(R.id.video_live_fl_msg_coming)
    public FrameLayout flMsgComing;
    /**
     * Seat manager keyed by user id as a string. acquireSeat and releaseSeatByUser take that key,
     * and releaseAll empties every seat when the TRTC room is left.
     */
    public GroupSeatManager videoViewManager;
    /**
     * Shared message-room instance set in initView. It is used to join the group, send numbered
     * custom messages and deliver incoming ones to the listener set in initData.
     */
    public MLVBLiveRoom liveRoom;
    /**
     * Group read from the intent extra ITEM_ENTITY in initData. getId() feeds the server calls,
     * while getGroup_id() names the message room and, parsed as an integer, the TRTC room.
     */
    public MessageGroupEntity group;
    public LiveMsgAdapter msgAdapter;
    /**
     * Displayed online count. It rises by one on each enter message (command 2) and falls by one
     * on each exit message (command 3) from other users. updateOnlineCount overwrites it.
     */
    public int onlineCount;
    /**
     * Last position given to requestMic or setMicPosition.
     */
    public int micPosition;
    /**
     * True while the user is on the mic. setOnMicState keeps it and the mic button icon in step,
     * and a tap on the mic button reads it to choose between leaving and entering.
     */
    public boolean onMic;
    /**
     * 音频、话筒状态，默认都是打开的
     */
    public boolean audioEnabled,speakerEnabled;
    /**
     * Null until the first successful room entry. onEnterRoom creates and starts a new one on each
     * successful entry, and stopAudioConnector stops the one currently held.
     */
    public ElapsedTimer audioConnector;
    public RoomListener roomListener;
    /**
     * 礼物列表
     */
    public List<GiftBean> giftList;
    /**
     * Users known to be in the room. addOnlineUserById keeps the list free of duplicate ids, and
     * the entries it adds carry only the id.
     */
    public List<UserInfoEntity> onlineUsers = new ArrayList<>();
    public LoginResultEntity loginResult;
    /**
     * Initial mic position that initData passes to requestMic.
     */
    public static final Integer DEFAULT_ROLE = 1;
    /**
     * Null until setConnectionId stores a value. It is passed as is, null included, to
     * requestVideoConnection.
     */
    public Integer connectionId;


    /**
     * 收集除自己以外的用户id
     * @param isGroupChat 为true时从群成员中收集，否则从在线用户中收集
     * @return 用户id列表
     */
    public List<String> collectOtherUserIds(boolean isGroupChat,List<MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean> chatGroupEntities,int group_id) {
        // Example: online users 7, 9 and 12 while logged in as 9 give ["7", "12"]. In the group
        // branch the same filter runs over chatGroupEntities, which must then be non-null.
        List<String> userIds = new ArrayList<>();
        if (!isGroupChat) {
            for (int i = 0; i < getOnlineUsers().size(); ++i) {
                UserInfoEntity user = getOnlineUsers().get(i);
                if (user.getUser_id() != loginResult.getUserInfoEntity().getUser_id()) {
                    String userId = String.valueOf(user.getUser_id());
                    userIds.add(userId);
                }
            }
        } else {
            for (int i=0;i<chatGroupEntities.size();i++){
                int user_id = chatGroupEntities.get(i).getUser_id();
                if (user_id != loginResult.getUserInfoEntity().getUser_id()){
                    String userId = String.valueOf(user_id);
                    userIds.add(userId);
                }
            }
        }
        return userIds;
    }


    public static final Integer MAX_MIC_SEATS = 4;

    public List<UserInfoEntity> getOnlineUsers() {
        return onlineUsers;
    }

    /**
     * Confirm dialog with an empty title whose buttons read Think_again and exit.
     * VoiceGroupDismissListener receives the choice.
     */
    public void showGroupChatExitDialog(String dialogTitle) {
        ApiClient.showConfirmDialog(this, "", dialogTitle, getResources().getString(R.string.Think_again), getResources().getString(R.string.exit), new VoiceGroupDismissListener(this));
    }

    @Override
    public boolean isKeepScreenOn() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_voice_chat;
    }

    /**
     *
     *  TRTC相关
     *
     */
    public TRTCCloud trtcCloud;
    /**
     * initView fills in the user id and signature. roomId is set only in enterRoom, just before
     * the permission check that leads to entering.
     */
    public TRTCCloudDef.TRTCParams trtcParams;

    @Override
    public void initData() {
        // The intent must carry the group, since it is dereferenced below without a check.
        // liveRoom, used further down, comes from initView.
        group = getIntentData("ITEM_ENTITY", MessageGroupEntity.class);
        loginResult = UserManager.getLoginResult();
        // Each call starts from a clean state: off the mic, no connection id, both audio toggles
        // on and no online users.
        onMic = false;
        connectionId = null;
        audioEnabled = true;
        speakerEnabled = true;
        onlineUsers.clear();
        // Requests the first page of up to 100 members. The reply goes to OnlineCountCallback
        // asynchronously, after initData may already have returned.
        ApiClient.getGroupMemberList(loginResult.getUserToken(), group.getId().intValue(),1,100,new OnlineCountCallback(this,null));
//        开始显示视频时间
        String time = "00:00:00";
        // Online_state_time takes the elapsed time as its format argument, so the label starts at
        // zero time.
        String liveStateTime = String.format(getResources().getString(R.string.Online_state_time), time);
        tvTime.setText(liveStateTime);
        tvTitle.setText(group.getGroup_name());
        String showLang = group.getLanguage();
        // 开启翻译并且有语言，则转换语言
        if (AppSettings.getInstance().isTranslateEnabled() && !JsonUtils.isEmpty(showLang)) {
            showLang = JsonUtils.localize(this, showLang);
        }
        tvLanguage.setText(showLang);
        tvPersonNum.setOnClickListener(new MemberListClickListener(this));
        // The current room id is set before joining. The join result goes to
        // VoiceGroupChatEnterRoomCallback, and the room listener is attached right after the join
        // call.
        liveRoom.setCurrRoomID(group.getGroup_id());
        liveRoom.joinGroup(group.getGroup_id(), new VoiceGroupChatEnterRoomCallback(this));
        liveRoom.setListener(new VoiceGroupChatRoomListener(this));
        ApiClient.getGiftList(loginResult.getUserToken(), new VoiceGroupGiftCallback(this,null));
        // The last setup step asks the server for position 1 (DEFAULT_ROLE). requestMic skips the
        // request when group is null.
        requestMic(DEFAULT_ROLE);
    }


    @Override
    public void initView() {
//        onRoomListener
        roomListener = new RoomListener(this);
//TRTC
        trtcCloud = TRTCCloudImpl.sharedInstance(this);
        trtcParams = new TRTCCloudDef.TRTCParams();
        // TRTC 应用的 SDKAppID
        trtcParams.sdkAppId = 0;
        trtcParams.userId = CommonUtils.getUserIdString();
        trtcParams.userSig = UserManager.getLoginResult().getUserSign();
//liveRoom
        liveRoom = MLVBLiveRoomImpl.sharedInstance(this);
//videoview
        videoViewManager = new GroupSeatManager(this,new VoiceGroupChatCallback(this));
    }


    /**
     * Handles TRTC room events. Audio availability leads to a profile fetch; a successful entry
     * fills the user's own seat and starts the timers. Leaving releases all seats, and errors stop
     * the timer and reset the mic state.
     */
    public class RoomListener extends TRTCCloudListener {
        public WeakReference<VoiceGroupChatActivity> activityRef;
        /** The screen the listener belongs to (the helpers read it). */
        public final VoiceGroupChatActivity activity = VoiceGroupChatActivity.this;

        public RoomListener(VoiceGroupChatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onUserAudioAvailable(final String userId, final boolean available) {
            // No profile is fetched once the weakly referenced activity has been collected.
            // Integer.valueOf throws NumberFormatException for a non-numeric userId. The available
            // flag travels with the request to VoiceGroupUserInfoCallback.
            final VoiceGroupChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
//            请求获取用户资料
            ApiClient.getUserDetail(loginResult.getUserToken(),Integer.valueOf(userId),new VoiceGroupUserInfoCallback(this,null,available,userId));
        }

        @Override
        public void onEnterRoom(long result) {
            // A negative result means entry failed. The mic state is reset and nothing below runs,
            // so neither the timer nor the delayed task starts.
            if (result < 0) {
                resetRoomState();
                return;
            }
            // The user's own id goes into the online list first; addOnlineUserById ignores it if
            // it is already there.
            addOnlineUserById(loginResult.getUserInfoEntity().getUser_id());
            VoiceGroupChatActivity activity = activityRef.get();
            if (activity != null) {
//                自己的头像、国旗和昵称设置
                if (videoViewManager != null) {
                    // The seat is keyed by the user's own id as a string, the same kind of key
                    // showRemoteUserVideo uses for other users.
                    VoiceSeat videoItem = videoViewManager.acquireSeat(String.valueOf(loginResult.getUserInfoEntity().getUser_id()));
                    videoItem.hideLoading();
                    ImageLoader.load(VoiceGroupChatActivity.this, loginResult.getUserInfoEntity().getAvatar(), videoItem.avatar);
                    ImageLoader.load(VoiceGroupChatActivity.this, loginResult.getUserInfoEntity().getNational_flag(), videoItem.secondaryAvatar);
                    videoItem.nameView.setText(loginResult.getUserInfoEntity().getNick_name());
                }
//                开始计时
                audioConnector = new ElapsedTimer();
                // A new timer replaces the field on every successful entry, so stopAudioConnector
                // stops only the latest one.
                audioConnector.start(VoiceGroupChatActivity.this, new VoiceGroupTimeListener(this));
            }
            // Runs even when the weak reference is empty. It cancels pending handler work and
            // posts the next task 60 seconds later.
            resetKoufeiTimer();
        }

        @Override
        public void onExitRoom(int reason) {
            // Seats are released and the online list cleared only when the seat manager exists.
            if (videoViewManager != null) {
                videoViewManager.releaseAll();
                clearOnlineUsers();
            }
        }

        @Override
        public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
            VoiceGroupChatActivity activity = activityRef.get();
            if (activity != null) {
                // The toast shows "onError: " followed by the message and the code in brackets.
                String message = CommonUtils.buildLogMessage("onError: ", errorMsg, "[", errorCode, "]");
                ToastUtils.show(activity, message);
                // 进房超时
                if (errorCode == -3301) {
                    // Only this code also leaves the room. Every error still stops the timer and
                    // resets the mic state below.
                    activity.exitRoom();
                }
            }
            stopAudioConnector();
            resetRoomState();
        }
    }

    /**
     * 停止音频连接计时
     */
    public void stopAudioConnector() {
        // Does nothing before the first successful room entry, while the timer is still null.
        if (audioConnector != null) {
            audioConnector.stop();
        }
    }

    /**
     * 发送视频连接
     */
    public void requestVideoConnection() {
        // Sends the login user id, the group's server id, connectionId (possibly null) and the
        // fixed type video_connection. The reply goes to VideoOrderCallback.
        ApiClient.requestVideoConnection(loginResult.getUserToken(), CommonUtils.getLoginUserId(loginResult), group.getId().intValue(), connectionId, "video_connection", new VideoOrderCallback(this,null));
    }


    /**
     * 重置房间状态
     */
    public void resetRoomState() {
        // Clears the mic flag and switches the mic button back to its off-mic icon. Both entry
        // failure and TRTC errors call this.
        setOnMicState(false);
        onMic = false;
    }

    public void showInsufficientCoinsDialog() {
        // Leaves the audio room before asking, so the user is already off the mic whatever the
        // answer. PayConfirmCallback handles the answer.
        exitRoom();
        ApiClient.showConfirmDialog(
                this,
                "",
                this.getResources().getString(R.string.No_Enough_cat_COINS_tip),
                this.getResources().getString(R.string.Think_again),
                this.getResources().getString(R.string.sure),
                new PayConfirmCallback(this)
        );
    }

    public void startLocalAudio() {
        trtcCloud.startLocalAudio();
    }

    public void stopLocalPreview() {
        // Stops both local video preview and local audio; exitRoom calls this just before leaving
        // the TRTC room.
        trtcCloud.stopLocalPreview();
        trtcCloud.stopLocalAudio();
    }

    public void stopKoufeiTask() {
        // Passing null removes every pending callback and message on the shared
        // AppContext.handler, not only the task posted by resetKoufeiTimer.
        AppContext.handler.removeCallbacksAndMessages(null);
    }

    /**
     * 进入房间
     */
    public void enterRoom() {
        // A non-numeric group_id throws NumberFormatException here. The permission check reports
        // to GroupChatRoomCallback. When permission has to be asked, the answer reaches TCUtils
        // through onRequestPermissionsResult.
        trtcParams.roomId = Integer.valueOf(group.getGroup_id());
        TCUtils.checkRecordPermission(this,new GroupChatRoomCallback(this));
    }


    public void exitRoom() {
        // Pending handler work is cancelled first, so the posted task cannot run during teardown.
        // Then the mic icon, timer, local audio and TRTC room are shut down in turn. The TRTC
        // calls are skipped when trtcCloud is null.
        AppContext.handler.removeCallbacksAndMessages(null);
        setOnMicState(false);
        stopAudioConnector();
        if (trtcCloud != null) {
            stopLocalPreview();
            trtcCloud.exitRoom();
        }
    }


    /*
     * 发送退出房间的消息
     */
    public void sendExitRoomMessage() {
        if (liveRoom != null) {
            // Command 3 is the exit code that doRecvRoomCustomMsg handles on the receiving side.
            liveRoom.sendRoomCustomMsg(String.valueOf(3), "exit room", new RoomMsgCallback(this));
        }
    }

    @Override
    public void finish() {
        // Leaves the audio room first. It then detaches the message-room listener so later room
        // events no longer reach this activity, and finishes normally last.
        exitRoom();
        if (liveRoom != null) {
            liveRoom.setListener(null);
        }
        super.finish();
    }

    @OnClick({R.id.chat_group_iv_lianmai, R.id.chat_group_iv_audio, R.id.chat_group_iv_huatong, R.id.chat_group_ll_back, R.id.chat_group_iv_share, R.id.chat_group_ll_more, R.id.chat_group_iv_send_msg, R.id.chat_group_iv_lift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //            发送消息
            case R.id.chat_group_iv_send_msg:
                // Opens a text input dialog; GroupNameConfirmListener receives the entered text.
                JsonUtils.showInputDialog(this, getResources().getString(R.string.dialog_input_text_hint), CommonUtils.createInputView(this), new GroupNameConfirmListener(this));
                break;
            //                    分享
            case R.id.chat_group_iv_share:
                break;
            //                    返回
            case R.id.chat_group_ll_back:
                showGroupChatExitDialog(getResources().getString(R.string.video_chat_group_exit));
                break;
            case R.id.chat_group_iv_lianmai:
                // On the mic, the tap leaves the TRTC room. Off the mic, it marks the state first
                // and then starts the permission check that leads to entry.
                if (onMic) {
                    setOnMicState(false);
                    exitRoom();
                } else {
                    setOnMicState(true);
                    enterRoom();
                }
                break;
            case R.id.chat_group_iv_audio:
//            音频设置
                audioEnabled = !audioEnabled;
                if (trtcCloud != null) {
                    ivAudio.setImageResource(audioEnabled ? R.mipmap.audio : R.mipmap.audio_no);
                    trtcCloud.muteAllRemoteAudio(!audioEnabled);
                }
                break;
            case R.id.chat_group_iv_huatong:
                // Same pattern as the audio button, applied to the local microphone through
                // muteLocalAudio.
                speakerEnabled = !speakerEnabled;
                if (trtcCloud!= null){
                    ivHuaTong.setImageResource(speakerEnabled ? R.mipmap.huatong : R.mipmap.huatong_white_no);
                    trtcCloud.muteLocalAudio(!speakerEnabled);
                }
                break;
            case R.id.chat_group_iv_lift:
                // The gift dialog opens only after setGiftList has stored a list; until then the
                // tap does nothing.
                if (giftList != null) {
                    OrderMessageDialogUtils.getInstance().popClassMessageDialog(this, giftList, new VoiceGroupGiftCallback2(this));
                }
                break;
        }
    }

    public void fetchUserDetail(int position, String guestUserId) {
        // Skips a null id and the user's own id. Integer.valueOf throws NumberFormatException for
        // a non-numeric id.
        if (guestUserId != null && loginResult.getUserInfoEntity().getUser_id() != Integer.valueOf(guestUserId)) {
            ApiClient.getUserDetail(loginResult.getUserToken(), Integer.valueOf(guestUserId), new UserDetailLoadCallback(this,null ,guestUserId));
        }
    }
/**
 * 展示远程用户
* @param entity
 */

    public void showRemoteUserVideo(UserInfoEntity entity) {
        // Fills the seat for this user, then binds that user's remote TRTC stream to the seat's
        // video view, using the user id string as the stream key. Last, it records the user as
        // online.
        VoiceSeat videoItem = videoViewManager.acquireSeat(String.valueOf(entity.getUser_id()));
        videoItem.showLoading();
        ImageLoader.load(this, entity.getAvatar(), videoItem.avatar);
        ImageLoader.load(this, entity.getNational_flag(), videoItem.secondaryAvatar);
        videoItem.nameView.setText(entity.getNick_name());
        trtcCloud.setRemoteViewFillMode(String.valueOf(entity.getUser_id()), 0);
        trtcCloud.startRemoteView(String.valueOf(entity.getUser_id()), videoItem.videoView);
        videoItem.hideLoading();
        addOnlineUserById(entity.getUser_id());
    }
    public void sendGiftToUser(final GiftBean bean, final Integer num, final UserInfoEntity user) {
        // Recipients go as JSON holding this one user's id as a string. The room id is group_id
        // parsed as an integer. The reply reaches SendGiftCallback2 together with the user, gift
        // and count.
        List<String> userIds = new ArrayList<>();
        userIds.add(String.valueOf(user.getUser_id()));
        ApiClient.sendGiftToUser(loginResult.getUserToken(), Integer.valueOf(bean.getId()), "video", "gift", CommonUtils.getLoginUserId(loginResult), Integer.valueOf(group.getGroup_id()), JsonUtils.toJson(userIds), num, CommonUtils.buildGiftParams(bean, num), new SendGiftCallback2(this, null, user, bean, num));
    }

    /**
     * 获取群成员列表后再送礼物
     */
    public void requestGroupMembersForGift(GiftBean bean, Integer num, boolean isGroupChat) {
        // Reads the first page of up to 100 members. GroupGiftSuccessCallback receives them along
        // with the gift, count and isGroupChat flag.
        ApiClient.getGroupMemberList(loginResult.getUserToken(), group.getId().intValue(), 1, 100, new GroupGiftSuccessCallback(this, null, isGroupChat, bean, num));
    }

    /**
     * 根据userId获取到用户进行送礼物
     *
     * @param userId
     */
    public void sendGiftByUserId(String userId) {
        // Passes the login user id, the count 1, the fixed type gift, false, the target id and
        // video_connection. AddFriendCallback4 gets the reply with the target id.
        ApiClient.sendGift(loginResult.getUserToken(), CommonUtils.getLoginUserId(loginResult), 1, "gift",false,Integer.valueOf(userId), "video_connection", new AddFriendCallback4(this,null,userId));
    }

    /**
     * 根据userId 增加在线用户
     *
     * @param userId
     */
    public void addOnlineUserById(int userId) {
        // A linear search by id prevents duplicates: adding id 12 twice leaves one entry. A new
        // entry holds only the id, with no name or avatar.
        boolean exist = false;
        for (int i = 0; i < onlineUsers.size(); ++i) {
            UserInfoEntity user = onlineUsers.get(i);
            if (user.getUser_id() == userId) {
                exist = true;
                break;
            }
        }
        if (!exist) {
            UserInfoEntity user = new UserInfoEntity();
            user.setUser_id(userId);
            onlineUsers.add(user);
        }
    }

    /**
     * 移除在线用户
     *
     * @param user
     */
    public void removeOnlineUser(UserInfoEntity user) {
        if (videoViewManager != null) {
            // The seat is freed even when the user is not in the online list.
            videoViewManager.releaseSeatByUser(String.valueOf(user.getUser_id()));
        }
        // Only the first matching entry is removed. Breaking right after remove keeps the for-each
        // loop from advancing over the changed list, which would throw
        // ConcurrentModificationException.
        for (UserInfoEntity onlineUser : onlineUsers) {
            if (onlineUser.getUser_id() == user.getUser_id()) {
                onlineUsers.remove(onlineUser);
                break;
            }
        }
    }

    /**
     * 重置计时器，60秒后执行扣费任务
     */
    public void resetKoufeiTimer() {
        // Cancelling first leaves a single pending task. Two calls within a minute still run
        // VoiceGroupChatRunnable once, 60000 ms after the later call.
        stopKoufeiTask();
        AppContext.handler.postDelayed(new VoiceGroupChatRunnable(this),60000);
    }

    /**
     * 清除当前所有在线用户
     */
    public void clearOnlineUsers() {
        onlineUsers.clear();
    }

    /**
     * 设置聊天消息列表
     */
    public void setupMessageList(RecyclerViewFixed messageListView, SmartRefreshLayout smartRefreshLayout) {
        //        recyclerView聊天消息设置
        messageListView.setLayoutOrientation(1);
        //        发送进入房间的消息
        if (liveRoom != null) {
            // Announces entry with command 2, which other clients handle in doRecvRoomCustomMsg.
            // No callback is passed, so the send result is not observed.
            liveRoom.sendRoomCustomMsg(String.valueOf(2), "enter room", null);
        }
        msgAdapter = new LiveMsgAdapter(R.layout.item_layout_msg, this, new ArrayList<>());
        messageListView.setAdapter(msgAdapter);
        // Load-more is enabled and pull-to-refresh is disabled. The refresh listener is attached
        // before autoRefresh is called.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(false);
//        下拉刷新
        smartRefreshLayout.setOnRefreshListener(new GroupRefreshListener(this,smartRefreshLayout));
        smartRefreshLayout.autoRefresh();
    }

    /**
     * 设置连麦状态
     *
     * @param onMic 是否连麦，同时切换连麦按钮的图标
     */
    public void setOnMicState(boolean onMic) {
        // Keeps the flag and the icon in step. The icon update is skipped while the view is
        // unbound, for example after reset.
        this.onMic = onMic;
        if (ivLianMai != null) {
            ivLianMai.setImageResource(onMic ? R.mipmap.duanxian : R.mipmap.lianxian);
        }
    }

    /**
     * 请求麦位
     *
     * @param position
     */
    public void requestMic(Integer position) {
        // The position is stored even when group is null and no request goes out.
        // GroupJoinCallback receives the reply with the requested position.
        this.micPosition = position;
        if (group != null) {
            ApiClient.requestMic(loginResult.getUserToken(), group.getId().intValue(), micPosition,CommonUtils.getLoginUserId(loginResult), new GroupJoinCallback(this,null,position));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the permission check started in enterRoom can finish.
        TCUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    public void doRecvRoomCustomMsg(String id, final String userId, String userName, final String userAvatar, final String cmd, final String message) {
        // cmd must be a numeric string, or Integer.valueOf throws NumberFormatException. Codes 1
        // and 5 are chat, 2 is a user entering, 3 a user leaving and 6 a gift; any other code is
        // ignored.
        switch (Integer.valueOf(cmd)) {
            case 1:
            case 5:
                appendChatMessage(userId, userName, userAvatar, message);
                break;
            case 2:
                // The user's own enter message is skipped, so onlineCount counts only other users
                // entering. The check needs loginResult and a numeric userId.
                if (loginResult != null && loginResult.getUserInfoEntity().getUser_id() != Integer.valueOf(userId)) {
//                    构建聊天消息
                    LiveCustomMsgEntity buildMsg = CommonUtils.createMsgEntity(1);
                    TCChatEntity data = new TCChatEntity();
                    data.setUserAvatar(userAvatar);
                    data.setSenderName(TextUtils.isEmpty(userName) ? userId : userName);
                    buildMsg.setTcChatEntity(data);
                    if (!TextUtils.isEmpty(userName)) {
                        data.setContent(String.format(this.getResources().getString(R.string.enter_room), userName));
                    } else {
                        data.setContent(String.format(this.getResources().getString(R.string.enter_room), userId));
                    }
                    buildMsg.setTcChatEntity(data);
//                    进入群成员展示
                    msgAdapter.addMessage(buildMsg);
                    if (rvMsg != null && msgAdapter != null) {
                        CommonUtils.scrollToLatest(msgAdapter, 1, rvMsg);
                    }
//                    同时底部显示其他用户进入房间的消息
                    View view = View.inflate(VoiceGroupChatActivity.this, R.layout.layout_enter_or_exit_room, null);
                    CircleImageView headIcon = view.findViewById(R.id.enter_or_exit_room_msg_iv_head);
                    TextView userNameView = view.findViewById(R.id.enter_or_exit_room_msg_tv_name);
                    TextView messageView = view.findViewById(R.id.enter_or_exit_room_msg_tv_content);
//                    设置消息内容
                    ImageLoader.load(VoiceGroupChatActivity.this, userAvatar, headIcon);
                    userNameView.setText(userName);
                    if (!TextUtils.isEmpty(userName)) {
                        messageView.setText(String.format(VoiceGroupChatActivity.this.getResources().getString(R.string.enter_room), ""));
                    } else {
                        messageView.setText(String.format(VoiceGroupChatActivity.this.getResources().getString(R.string.enter_room), ""));
                    }
                    JsonUtils.showView(view, flMsgAudienceEnter);
                    // Example: a count of 5 becomes 6, and updateOnlineCount("6") stores and
                    // displays it.
                    onlineCount++;
                    updateOnlineCount(String.valueOf(onlineCount));
                }
                break;
            case 3:
                // Messages that arrive without a login result, or that come from the user
                // themself, stop here and leave the count unchanged.
                if (loginResult == null || loginResult.getUserInfoEntity().getUser_id() == Integer.valueOf(userId)) {
                    break;
                }
//                构建聊天消息
                LiveCustomMsgEntity exitRoomMsg = CommonUtils.createMsgEntity(1);
                TCChatEntity exitData = new TCChatEntity();
                exitData.setUserAvatar(userAvatar);
                exitData.setSenderName(TextUtils.isEmpty(userName) ? userId : userName);
                exitRoomMsg.setTcChatEntity(exitData);

                if (!TextUtils.isEmpty(userName)) {
                    exitData.setContent(String.format(this.getResources().getString(R.string.exit_room), userName));
                } else {
                    exitData.setContent(String.format(this.getResources().getString(R.string.exit_room), userId));
                }
//                    退出群成员展示
                msgAdapter.addMessage(exitRoomMsg);
                if (rvMsg != null && msgAdapter != null) {
                    CommonUtils.scrollToLatest(msgAdapter, 1, rvMsg);
                }
                // Example: a count of 6 becomes 5, which updateOnlineCount stores and displays.
                onlineCount--;
                updateOnlineCount(String.valueOf(onlineCount));
                break;
            case 6:
                // The gift payload is JSON that showGiftMessage parses.
                showGiftMessage(userId, userName, userAvatar, message);
                break;
            default:
                break;
        }
    }
    /**
     * 发送聊天信息
     *
     * @param message
     */
    public void sendChatMessage(String message) {
        if (liveRoom != null) {
            // Sent as command 1; SendRoomMsgCallback receives the text together with the send
            // result.
            liveRoom.sendRoomCustomMsg(String.valueOf(1), message, new SendRoomMsgCallback(this,message));
        }
    }
    /**
     * 把聊天消息加入到消息列表中
     * @param userId
     * @param userName
     * @param userAvatar
     * @param message
     */
    public void appendChatMessage(String userId, String userName, String userAvatar, String message) {
//                    构建聊天消息
        LiveCustomMsgEntity containMsg = CommonUtils.createMsgEntity(1);
        TCChatEntity chatEntity = new TCChatEntity();
        chatEntity.setUserAvatar(userAvatar);
        chatEntity.setSenderName(TextUtils.isEmpty(userName) ? userId : userName);
        chatEntity.setContent(message);
        containMsg.setTcChatEntity(chatEntity);

        // While msgAdapter is null, adding and scrolling are skipped, so messages that arrive
        // before setupMessageList are not kept.
        if (msgAdapter != null) {
            msgAdapter.addMessage(containMsg);
        }
        if (rvMsg != null && msgAdapter != null) {
            CommonUtils.scrollToLatest(msgAdapter, 1, rvMsg);
        }
    }

    /**
     * 显示礼物消息
     *
     * @param userId
     * @param userName
     * @param userAvatar
     * @param giftStr
     */
    public void showGiftMessage(String userId, String userName, String userAvatar, String giftStr) {
        if (loginResult == null) {
            return;
        }
        // The parsed gift JSON supplies the URL, text and count for both the list entry and the
        // banner.
        MLVBLiveRoomImpl.LiveGiftMessageEntity giftMessage = JsonUtils.fromJson(giftStr, MLVBLiveRoomImpl.LiveGiftMessageEntity.class);

//        构建聊天消息
        LiveCustomMsgEntity giftEntity = CommonUtils.createMsgEntity(2);
        TCChatEntity senderEntity = new TCChatEntity();
        String senderName = "";
        // The user's own gift shows the Me string as sender. Others show the name, or the id when
        // the name is empty.
        if (Integer.valueOf(userId) == loginResult.getUserInfoEntity().getUser_id()) {
            senderName = this.getResources().getString(R.string.Me);
        } else {
            senderName = !TextUtils.isEmpty(userName) ? userName : userId;
        }
        senderEntity.setSenderName(senderName);
        senderEntity.setUserAvatar(userAvatar);
        giftEntity.setTcChatEntity(senderEntity);

        LiveCustomMsgEntity.TCGiftEntity giftModel = new LiveCustomMsgEntity.TCGiftEntity();
        giftModel.setGiftUrl(giftMessage.getGiftUrl());
        giftModel.setGiftMsg(giftMessage.getGiftMsg());
        giftModel.setGiftNum(giftMessage.getGiftNum());
        giftEntity.setTcGiftEntity(giftModel);

        if (msgAdapter != null) {
            msgAdapter.addMessage(giftEntity);
        }
        if (rvMsg != null && msgAdapter != null) {
            // Scrolls to the last item, for example index 4 when the adapter holds 5 entries.
            rvMsg.scrollToPosition(msgAdapter.getItemCount() - 1);
        }
//                    同时显示收到礼物的动画
        View view = View.inflate(VoiceGroupChatActivity.this, R.layout.layout_gift_coming, null);
        CircleImageView headIcon = view.findViewById(R.id.video_live_msg_coming_iv_head);
        TextView userNameView = view.findViewById(R.id.video_live_msg_coming_tv_nick);
        TextView messageView = view.findViewById(R.id.video_live_msg_coming_tv_msgContent);
        ImageView giftPicView = view.findViewById(R.id.video_live_msg_coming_iv_giftPic);
        TextView giftNumView = view.findViewById(R.id.video_live_msg_coming_tv_anim_giftCount);

        ImageLoader.load(VoiceGroupChatActivity.this, userAvatar, headIcon);
        ImageLoader.load(VoiceGroupChatActivity.this, giftMessage.getGiftUrl(), giftPicView);
        userNameView.setText(userName);
        messageView.setText(giftMessage.getGiftMsg());
        // The count label starts at x1. showGiftView receives the banner, its container, that
        // label and the parsed gift count.
        giftNumView.setText("x1");
        JsonUtils.showGiftView(view, flMsgComing, giftNumView, giftMessage.getGiftNum());
    }
    public void updateOnlineCount(String onlineCount) {
        // The text is parsed back into the field, so a non-numeric string throws
        // NumberFormatException before the label changes.
        this.onlineCount = Integer.valueOf(onlineCount);
        if (tvPersonNum != null) {
            tvPersonNum.setText(String.format(getResources().getString(R.string.Online_number), onlineCount));
        }
    }

    /**
     * 通过构建消息列表回显到页面
     * @param list
     */
    public void buildMessageList(List<MLVBLiveRoomImpl.CustomMessage> list) {
//        构建的是聊天消息
        List<LiveCustomMsgEntity> msgEntityList = new ArrayList<>();
//        公告消息
        LiveCustomMsgEntity welcomeMsgEntity = new LiveCustomMsgEntity();
        // The live_notice text is always the first entry, set to type 3, ahead of any history.
        TCChatEntity welcomeMsg = new TCChatEntity();
        welcomeMsg.setContent(getResources().getString(R.string.live_notice));
        welcomeMsgEntity.setTcChatEntity(welcomeMsg);
        welcomeMsgEntity.setType(3);
        msgEntityList.add(welcomeMsgEntity);

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); ++i) {
                MLVBLiveRoomImpl.CustomMessage customMessage = list.get(i);
                // Only commands 1, 5 and 6 become entries; enter, exit and other commands in the
                // history are skipped.
                switch (Integer.valueOf(customMessage.data.cmd)) {
                    case 1:
                    case 5:
//                                创建消息实体类别
                        LiveCustomMsgEntity msgEntity = CommonUtils.createMsgEntity(1);
                        String senderName = "";
                        // The user's own messages show the Me string as sender. Others show the
                        // name, or the id when the name is empty.
                        if (customMessage.userId.equals(String.valueOf(loginResult.getUserInfoEntity().getUser_id()))) {
                            senderName = this.getResources().getString(R.string.Me);
                        } else {
                            senderName = !TextUtils.isEmpty(customMessage.userName) ? customMessage.userName : customMessage.userId;
                        }
                        TCChatEntity tcChatEntity = new TCChatEntity();
                        tcChatEntity.setSenderName(senderName);
                        tcChatEntity.setContent(customMessage.data.msg);
                        tcChatEntity.setUserAvatar(customMessage.userAvatar);
                        msgEntity.setTcChatEntity(tcChatEntity);
                        msgEntityList.add(msgEntity);
                        break;
                    case 6:
//                                回显送礼物
                        LiveCustomMsgEntity presentEntity = CommonUtils.createMsgEntity(2);
                        // A gift whose JSON cannot be parsed is logged and left out, and the loop
                        // goes on with the next message.
                        try {
                            String sendName = "";
                            if (customMessage.userId.equals(String.valueOf(loginResult.getUserInfoEntity().getUser_id()))) {
                                sendName = this.getResources().getString(R.string.Me);
                            } else {
                                sendName = !TextUtils.isEmpty(customMessage.userName) ? customMessage.userName : customMessage.userId;
                            }
                            MLVBLiveRoomImpl.LiveGiftMessageEntity giftMessage = JsonUtils.fromJson(customMessage.data.msg, MLVBLiveRoomImpl.LiveGiftMessageEntity.class);
                            TCChatEntity senderEntity = new TCChatEntity();
                            senderEntity.setSenderName(sendName);
                            senderEntity.setUserAvatar(customMessage.userAvatar);
                            presentEntity.setTcChatEntity(senderEntity);

                            LiveCustomMsgEntity.TCGiftEntity giftModel = new LiveCustomMsgEntity.TCGiftEntity();
                            giftModel.setGiftUrl(giftMessage.getGiftUrl());
                            giftModel.setGiftMsg(giftMessage.getGiftMsg());
                            giftModel.setGiftNum(giftMessage.getGiftNum());
                            presentEntity.setTcGiftEntity(giftModel);
                            msgEntityList.add(presentEntity);
                        } catch (Exception mex) {
                            mex.printStackTrace();
                        }
                        break;
                }
            }
        }

        // Replaces whatever the adapter held. msgAdapter must already exist from setupMessageList.
        msgAdapter.setData(msgEntityList);
        CommonUtils.scrollToLatest(msgAdapter, 1, rvMsg);
    }

    /**
     * The static pass-throughs from here to the end take the activity as an argument. Each one
     * reads or writes a field or calls an instance method, adding no logic of its own.
     */
    public static MessageGroupEntity getGroup(VoiceGroupChatActivity activity) {
        return activity.group;
    }

    public static MLVBLiveRoom getLiveRoom(VoiceGroupChatActivity activity) {
        return activity.liveRoom;
    }

    public static RoomListener getRoomListener(VoiceGroupChatActivity activity) {
        return activity.roomListener;
    }

    public static TRTCCloud getTrtcCloud(VoiceGroupChatActivity activity) {
        return activity.trtcCloud;
    }

    public static TRTCCloudDef.TRTCParams getTrtcParams(VoiceGroupChatActivity activity) {
        return activity.trtcParams;
    }

    public static GroupSeatManager getVideoViewManager(VoiceGroupChatActivity activity) {
        return activity.videoViewManager;
    }

    public static void setConnectionId(VoiceGroupChatActivity activity, Integer value) {
        activity.connectionId = value;
    }

    public static void setGiftList(VoiceGroupChatActivity activity, List<GiftBean> value) {
        activity.giftList = value;
    }

    public static void setMicPosition(VoiceGroupChatActivity activity, int value) {
        activity.micPosition = value;
    }

    public static void requestVideoConnection(VoiceGroupChatActivity activity) {
        activity.requestVideoConnection();
    }

    public static void resetKoufeiTimer(VoiceGroupChatActivity activity) {
        activity.resetKoufeiTimer();
    }

    public static void sendChatMessage(VoiceGroupChatActivity activity, String message) {
        activity.sendChatMessage(message);
    }

    public static void sendExitRoomMessage(VoiceGroupChatActivity activity) {
        activity.sendExitRoomMessage();
    }

    public static void showInsufficientCoinsDialog(VoiceGroupChatActivity activity) {
        activity.showInsufficientCoinsDialog();
    }

    public static void startLocalAudio(VoiceGroupChatActivity activity) {
        activity.startLocalAudio();
    }

    // ---- the names this room's helpers reach it by ----

    public static LoginResultEntity getLoginResult(VoiceGroupChatActivity activity) {
        return activity.loginResult;
    }

    public static List<GiftBean> getGiftList(VoiceGroupChatActivity activity) {
        return activity.giftList;
    }

    public static void forwardOnlineCount(VoiceGroupChatActivity activity, String onlineCount) {
        activity.updateOnlineCount(onlineCount);
    }

    public static void forwardRecvRoomCustomMsg(VoiceGroupChatActivity activity, String roomId, String userId, String userName,
                                                String userAvatar, String cmd, String message) {
        activity.doRecvRoomCustomMsg(roomId, userId, userName, userAvatar, cmd, message);
    }

    public static void initMessageList(VoiceGroupChatActivity activity, RecyclerViewFixed messageList, SmartRefreshLayout refreshLayout) {
        activity.setupMessageList(messageList, refreshLayout);
    }

    /** A tap on a voice seat: the member's details (not for one's own seat). */
    public static void onVoiceSeatClicked(VoiceGroupChatActivity activity, int position, String userId) {
        activity.fetchUserDetail(position, userId);
    }

    /** A gift to the whole group: the members are read first, then the gift goes to them. */
    public static void sendGiftAndRefresh(VoiceGroupChatActivity activity, GiftBean gift, Integer count, boolean isGroupChat) {
        activity.requestGroupMembersForGift(gift, count, isGroupChat);
    }

    public static void forwardGiftMessage(VoiceGroupChatActivity activity, String userId, String userName,
                                          String userAvatar, String giftJson) {
        activity.showGiftMessage(userId, userName, userAvatar, giftJson);
    }

    public static void appendChatMessage(VoiceGroupChatActivity activity, String userId, String userName, String userAvatar, String message) {
        activity.appendChatMessage(userId, userName, userAvatar, message);
    }

    /** A friend request to the member, paid with one of the free requests (see sendGiftByUserId). */
    public static void addFriend(VoiceGroupChatActivity activity, String userId) {
        activity.sendGiftByUserId(userId);
    }

    /** The user's own chat line, once the room accepted it (see appendChatMessage). */
    public static void forwardChatMessage(VoiceGroupChatActivity activity, String userId, String userName, String userAvatar,
                                          String message) {
        activity.appendChatMessage(userId, userName, userAvatar, message);
    }

    /** A gift for one member (see sendGiftToUser). */
    public void sendGiftToStudent(GiftBean bean, Integer num, UserInfoEntity user) {
        sendGiftToUser(bean, num, user);
    }

    public static void showRemoteUserVideo(VoiceGroupChatActivity activity, UserInfoEntity user) {
        activity.showRemoteUserVideo(user);
    }

    public static void removeOnlineUser(VoiceGroupChatActivity activity, UserInfoEntity user) {
        activity.removeOnlineUser(user);
    }
}
