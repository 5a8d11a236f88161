/*
 * Runs the shared screen of a voice live class for both anchor and audience, and leaves the room
 * details to subclasses through abstract hooks. initView picks a role helper from isAnchor and
 * wires the buttons. initData then gets the shared MLVB room, loads the chat history and gifts,
 * and either creates the room (anchor) or joins its group (audience). Room events arrive through
 * onMemberEnter, onMemberLeave, onTextMessage and onGiftReceived. Each of these appends an entry
 * to msgAdapter, scrolls rvMsg, and keeps onlineUsers and the online count in step. The public
 * static accessors and the alias getters let the listener and callback classes read and write this
 * state.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiClient;

import butterknife.InjectView;

import app.live.listener.LiveChatPanel;
import app.live.listener.VoiceLiveClassMenuListener;
import app.live.listener.VoiceLiveClassInsertCallback;
import app.live.listener.VoiceLiveClassInsertCallback2;
import app.live.listener.FollowStatusCallback;
import app.live.listener.SendRoomMsgCallback2;
import app.live.listener.VoiceGiftCallback;
import app.live.listener.VoiceLiveEventForwarder;
import app.live.listener.VoiceRoomEnterCallback;
import app.live.listener.VoiceRoomCreateCallback;
import app.live.listener.VoiceGroupListCallback;
import app.live.listener.VoiceLiveClassRefreshCallback;
import app.live.listener.ClassStartCallback2;
import app.live.listener.GroupMembersCallback2;
import app.live.listener.VoiceLiveExitListener;
import app.live.listener.VoiceLiveExitDialogListener;
import app.live.listener.BroadcasterTimeListener;
import app.live.listener.CountDownStarter2;
import app.live.listener.VoiceLiveClickListener;
import app.live.listener.ClassMessageClickListener;
import app.live.listener.MuteToggleListener;
import app.live.listener.AudioToggleListener;
import app.chat.member.LiveMsgAdapter;
import app.live.seat.view.ConnectionButton;
import app.live.seat.view.LiveToggleView;
import app.live.seat.LiveSeatManager;
import app.base.util.ElapsedTimer;
import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.im.wrapper.ImFacade;
import app.live.anchor.AnchorHeadAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.ClassEntityAttrs;
import com.pelvelin.base_lib.model.im.TCChatEntity;
import com.pelvelin.base_lib.model.msg.LiveCustomMsgEntity;
import com.pelvelin.base_lib.model.personal.MasterFollowIsFollowModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.CircleTextView;
import com.pelvelin.base_lib.ui.widget.recyclerview.FadingEdgeRecyclerView;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoom;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseVoiceLiveClassActivity extends BaseActivity {
    /**
     * Live states are sent to the server by setLiveState; onDestroy compares liveState against
     * STATE_STOPPED to decide whether to report a stop.
     */
    public static final Integer STATE_PLAYING = 2;
    public static final Integer STATE_STOPPED = 4;

    /**
     * Chat text is sent with this value as its command, and refreshMessages reads command 1 as
     * chat when it replays history.
     */
    public static final Integer MSG_TYPE_CHAT = 1;

    public static final Integer DEFAULT_MSG_TYPE = MSG_TYPE_CHAT;

    /**
     * Given to the single notice entry that refreshMessages puts at the top of the list.
     */
    public static final Integer MSG_TYPE_NOTICE = 3;

    public abstract int getLiveType();

    /**
     * 返回房间ID
     */
    public abstract String getRoomId();

    /**
     * Filled from UserManager in initData, so any getter below that reads the user's id or token
     * before initData will find null.
     */
    public LoginResultEntity loginResult;
    //直播间当前状态
    public int liveState = STATE_STOPPED;
    /**
     * Answer of the last follow query or toggle, stored through setMasterFollow; toggleFollow
     * treats null as "not followed".
     */
    public MasterFollowIsFollowModel.MasterFollowIsFollowEntity masterFollow;
    //礼物list
    public List<GiftBean> giftList;
    //在线列表数据
    public List<UserInfoEntity> onlineUsers;
    /**
     * These fields are set by the view injector; their ids and types must match those used there.
     */
    @InjectView(com.jaltelin.qmore.R.id.activity_base_voice_class_titleBar)
    public CommonTitle customerTitle;
    @InjectView(com.jaltelin.qmore.R.id.activity_base_voice_class_fl_rooView)
    public FrameLayout flRootView;
    @InjectView(com.jaltelin.qmore.R.id.voice_live_fl_msg_coming) public FrameLayout flMsgComing;
    @InjectView(com.jaltelin.qmore.R.id.voice_live_fl_AudienceEnter_msg) public FrameLayout flMsgAudienceEnter;
    @InjectView(com.jaltelin.qmore.R.id.voice_live_tv_online_num) public TextView tvOnLineNum;
    @InjectView(com.jaltelin.qmore.R.id.voice_live_tv_online_state) public TextView tvOnLineState;
    @InjectView(com.jaltelin.qmore.R.id.voice_live_tv_language) public TextView tvLanguage;
    @InjectView(com.jaltelin.qmore.R.id.voice_live_iv_anchor_head) public CircleImageView ivAnchorHead;
    @InjectView(com.jaltelin.qmore.R.id.voice_live_iv_anchor_nationalFlag) public CircleImageView ivAnchorNationalFlag;
    @InjectView(com.jaltelin.qmore.R.id.voice_live_tv_anchor_state) public TextView tvAnchorState;
    @InjectView(com.jaltelin.qmore.R.id.voice_live_tv_anchor_nickName) public TextView tvAnchorName;
    @InjectView(com.jaltelin.qmore.R.id.voice_live_iv_anchor_TxVideoView) public TXCloudVideoView anchorTxCloudVideoView;
    @InjectView(com.jaltelin.qmore.R.id.voice_class_rv_msg) public FadingEdgeRecyclerView rvMsg;
    @InjectView(com.jaltelin.qmore.R.id.voice_class_SmartRefreshLayout) public SmartRefreshLayout smartRefreshLayout;
    @InjectView(com.jaltelin.qmore.R.id.voice_class_iv_audio) public ImageView ivAudio;
    @InjectView(com.jaltelin.qmore.R.id.voice_class_iv_huatong) public ImageView ivHuaTong;
    @InjectView(com.jaltelin.qmore.R.id.voice_class_iv_lianmai) public CircleTextView ivLianMai;
    @InjectView(com.jaltelin.qmore.R.id.voice_class_iv_lift) public ImageView ivSendGift;
    @InjectView(com.jaltelin.qmore.R.id.voice_class_iv_send_msg) public ImageView ivSendMsg;
    @InjectView(com.jaltelin.qmore.R.id.voice_live_iv_down_count_timer) public ImageView ivDownCount;
    @InjectView(com.jaltelin.qmore.R.id.voice_live_iv_shopping_cart) public ImageView ivShoppingCard;
    /**
     * The countdown state is written from outside through setDownCount and setCountDownTimer;
     * stopCounDownTimer cancels whatever timer is stored.
     */
    public int downCount;
    public CountDownTimer countDownTimer;

    /**
     * Returns the same object as getLoginResult and the other login aliases further down.
     */
    public LoginResultEntity getLoginUser() {return this.loginResult;}

    public LoginResultEntity getLoginResult() {
        return this.loginResult;
    }

    public ClassEntityAttrs classEntity;
    public LiveMsgAdapter msgAdapter;
    /**
     * Built in initData with a VoiceLiveEventForwarder, which passes seat events back to this
     * activity.
     */
    public LiveSeatManager linkMicManager;
    public AnchorHeadAdapter onlineAdapter;
    public MLVBLiveRoom liveRoom;
    /**
     * Created on the first startVoiceChannel and reused afterwards; getClassDuration reads its
     * elapsed seconds.
     */
    public ElapsedTimer voiceHelper;
    public LiveToggleView anchorHelper;
    public ConnectionButton audienceHelper;
    /**
     * Starts empty in initData, and onMemberEnter sends it as the lock list.
     */
    public List<String> memberIds;

    /**
     * Returns 0 unless a subclass overrides it. loadUserList, requestLinkMic and setLiveState all
     * send this value to the server as the room or class id.
     */
    public int getRoomUserId() {
        return 0;
    }

    public MLVBLiveRoom getLiveRoom() {
        return liveRoom;
    }

    @Override public int getStatusBarColor() {return R.color.color_ff000000;}

    @Override public int getLayoutId() {
        return com.jaltelin.qmore.R.layout.activity_base_voice_class;
    }

    @Override public boolean isKeepScreenOn() {return true;}

    /**
     * Reads the class passed in the intent, then sets up the controls for one of two roles. Only
     * one of anchorHelper and audienceHelper is created, so code reached through getAnchorHelper
     * or getAudienceHelper must allow for null.
     */
    @Override public void initView() {
        this.classEntity = getIntentData("KEY_LIVE_ITEM_ENTITY", ClassEntityAttrs.class);
        ImageLoader.loadResourceImage(BaseVoiceLiveClassActivity.this, R.mipmap.shopping_cart, this.ivShoppingCard);
        // The anchor sees the second title icon but not the shopping cart; the audience sees the
        // opposite.
        if (isAnchor()) {
            this.ivShoppingCard.setVisibility(View.GONE);
            this.customerTitle.setRightIcon2Visible(true);
            this.anchorHelper = new LiveToggleView();
            this.anchorHelper.videoView = this.anchorTxCloudVideoView;
            this.anchorHelper.avatar = this.ivAnchorHead;
            this.anchorHelper.nameText = this.tvAnchorName;
            // ivLianMai serves as both the live button and the start button of the anchor helper.
            this.anchorHelper.liveButton = this.ivLianMai;
            this.anchorHelper.startButton = this.ivLianMai;
            this.anchorHelper.avatarView = this.ivAnchorHead;
            this.anchorHelper.nameView = this.tvAnchorName;
            // Both role helpers start from the same state value, 101.
            this.anchorHelper.setLiveState(101);
        } else {
            this.ivShoppingCard.setVisibility(View.VISIBLE);
            this.customerTitle.setRightIcon2Visible(false);
            this.audienceHelper = new ConnectionButton();
            this.audienceHelper.videoView = this.anchorTxCloudVideoView;
            this.audienceHelper.avatar = this.ivAnchorHead;
            this.audienceHelper.nameText = this.tvAnchorName;
            this.audienceHelper.connectButton = this.ivLianMai;
            // The audience helper has its state field and its setState call both given the same
            // value.
            this.audienceHelper.state = 101;
            this.audienceHelper.setState(101);
        }
        // Every click handler gets this activity so it can call back into it.
        this.ivShoppingCard.setOnClickListener(new VoiceLiveClickListener(this));
        this.ivSendGift.setOnClickListener(new ClassMessageClickListener(this));
        this.ivHuaTong.setOnClickListener(new MuteToggleListener(this));
        this.ivAudio.setOnClickListener(new AudioToggleListener(this));
        this.ivSendMsg.setOnClickListener(new LiveChatPanel(this));
        this.customerTitle.setOnCommonTitleListener(new VoiceLiveClassMenuListener(this));
    }

    /**
     * The order matters. loginResult must be set before queryGiftList reads its token, msgAdapter
     * must exist before the history request is made because refreshMessages skips the update while
     * the adapter is null, and setAnchor must run before the room is created or joined.
     */
    @Override public void initData() {
        // Uses the shared room instance, so every screen that calls sharedInstance uses the same
        // room.
        this.liveRoom = MLVBLiveRoomImpl.sharedInstance(this);
        this.loginResult = UserManager.getLoginResult();
        // Subclass hooks run before the message list is set up, so they must not touch msgAdapter.
        setupRoomSdk();
        setupHeaderViews(this.tvOnLineNum, this.tvOnLineState, this.tvLanguage);
        this.rvMsg.setOrientation(RecyclerView.VERTICAL);
        this.msgAdapter = new LiveMsgAdapter(R.layout.item_layout_msg, this, new ArrayList());
        this.smartRefreshLayout.setEnableRefresh(false);
        this.smartRefreshLayout.setEnableLoadMore(false);
        // Asks for up to 1000 stored custom messages of this room's group; VoiceGroupListCallback
        // receives the answer.
        ImFacade.loadGroupCustomMessages(1000, null, getRoomId(), new VoiceGroupListCallback(this));
        this.rvMsg.setAdapter(msgAdapter);
        ApiClient.queryGiftList(this.loginResult.getUserToken(), new VoiceGiftCallback(this, null));
        this.linkMicManager = new LiveSeatManager(this, new VoiceLiveEventForwarder(this));
        this.memberIds = new ArrayList();
        this.getLiveRoom().setAnchor(isAnchor());
        // The audience joins the group of an existing room, while the anchor creates the room
        // under the same id.
        if (!isAnchor()) {
            this.getLiveRoom().joinGroup(getRoomId(), new VoiceRoomEnterCallback(this));
        } else {
            getLiveRoom().createRoom(getRoomId(), "", new VoiceRoomCreateCallback(this));
        }
    }

    /**
     * 更新评论消息列表
     *
     * @param messages 消息列表
     */
    public final void refreshMessages(List<MLVBLiveRoomImpl.CustomMessage> messages) {
        // Rebuilds the whole list from the history given, with the notice always first. setData
        // then replaces the adapter's contents. If messages is null or empty, the list holds only
        // the notice.
        List<LiveCustomMsgEntity> customMsgEntities = new ArrayList<>();
        LiveCustomMsgEntity noticeMsg = new LiveCustomMsgEntity();
        TCChatEntity noticeChatMsg = new TCChatEntity();
        noticeChatMsg.setContent(getResources().getString(com.jaltelin.qmore.R.string.live_notice));
        noticeMsg.setTcChatEntity(noticeChatMsg);
        noticeMsg.setType(MSG_TYPE_NOTICE);
        customMsgEntities.add(noticeMsg);
        if (messages != null && messages.size() > 0) {
            for (int i = 0; i < messages.size(); i++) {
                LiveCustomMsgEntity customMsgEntity = new LiveCustomMsgEntity();
                MLVBLiveRoomImpl.CustomMessage customMessage = messages.get(i);
                // cmd must be numeric text; Integer.valueOf throws on anything else.
                int cmd = Integer.valueOf(customMessage.data.cmd);
                String userName;
                // A message counts as one's own when its userId string equals the login user's id.
                // Such messages show the Me string; others show userName, or userId when the name
                // is empty.
                if (customMessage.userId.equals(String.valueOf(getLoginUser().getUserInfoEntity().getUser_id()))) {
                    userName = getResources().getString(com.jaltelin.qmore.R.string.Me);
                } else {
                    if (!TextUtils.isEmpty(customMessage.userName)) {
                        userName = customMessage.userName;
                    } else {
                        userName = customMessage.userId;
                    }
                }
                // Commands 1 and 5 become chat entries of type 1, and 6 becomes a gift entry.
                // Every other command is dropped from the list.
                switch (cmd) {
                    case 1:
                    case 5:
                        customMsgEntity.setType(1);
                        TCChatEntity tcChatEntity = new TCChatEntity();
                        tcChatEntity.setSenderName(userName);
                        tcChatEntity.setContent(customMessage.data.msg);
                        tcChatEntity.setUserAvatar(customMessage.userAvatar);
                        customMsgEntity.setTcChatEntity(tcChatEntity);
                        customMsgEntities.add(customMsgEntity);
                        break;
                    case 6:
                        customMsgEntity = CommonUtils.createMessage(2);
                        try {
                            // The gift details come as JSON in the message text. If parsing
                            // throws, that one message is left out and the rest are still
                            // converted.
                            MLVBLiveRoomImpl.LiveGiftMessageEntity liveGiftMessageEntity = JsonUtils.fromJson(customMessage.data.msg, MLVBLiveRoomImpl.LiveGiftMessageEntity.class);
                            TCChatEntity tcChatEntity1 = new TCChatEntity();
                            tcChatEntity1.setSenderName(userName);
                            tcChatEntity1.setUserAvatar(customMessage.userAvatar);
                            customMsgEntity.setTcChatEntity(tcChatEntity1);
                            LiveCustomMsgEntity.TCGiftEntity tcGiftEntity = new LiveCustomMsgEntity.TCGiftEntity();
                            tcGiftEntity.setGiftUrl(liveGiftMessageEntity.getGiftUrl());
                            tcGiftEntity.setGiftMsg(liveGiftMessageEntity.getGiftMsg());
                            tcGiftEntity.setGiftNum(liveGiftMessageEntity.getGiftNum());
                            customMsgEntity.setTcGiftEntity(tcGiftEntity);
                            customMsgEntities.add(customMsgEntity);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }

            }
        }
        // Without an adapter the list built above is discarded.
        if (this.msgAdapter != null) {
            this.msgAdapter.setData(customMsgEntities);
            if (this.rvMsg != null) {
                CommonUtils.scrollToLatest(this.msgAdapter, 1, this.rvMsg);
            }
        }
    }

    /**
     * Subclass room setup, called from initData after the room and login are set.
     */
    public abstract void setupRoomSdk();

    /**
     * Lets the subclass fill the online count, state and language header views.
     */
    public abstract void setupHeaderViews(TextView onLineNumTv, TextView onLineStateTv, TextView languageTv);

    /**
     * Hook with an empty default; the overload taking a UserInfoEntity further down passes the
     * gift on to sendGiftToUser.
     */
    public void onGiftSent(GiftBean giftBean, Integer count, boolean toAllMembers) {}

    public List<GiftBean> getGiftList() {
        return this.giftList;
    }


    public LiveSeatManager getLinkMicManager() {
        return linkMicManager;
    }

    public LiveToggleView getAnchorHelper() {
        return anchorHelper;
    }

    public ConnectionButton getAudienceHelper() {
        return audienceHelper;
    }

    public abstract boolean isAnchor();

    public void onBeforeFinish() {}

    /**
     * Abstract room-event hooks; the seat manager's forwarder and the room callbacks are what call
     * into this activity.
     */
    public abstract void onRoomReady();

    public abstract void showOnlineTime(String onlineTime);

    public void onRoomDestroyed() {}

    public void onRoomClosed() {}

    public void onRoomResume() {}

    public abstract void onLiveStatusChanged(int seatIndex, String userId, boolean connected);

    public abstract void onErrorMessage(String message);

    public abstract void onLiveStopped();

    @Override
    public void onDestroy() {
        // A room that was never set live keeps STATE_STOPPED, so neither a stop report nor
        // onRoomDestroyed happens. Otherwise the stop is sent to the server before the activity is
        // torn down.
        if (this.liveState != STATE_STOPPED) {
            setLiveState(STATE_STOPPED);
            onRoomDestroyed();
        }
        super.onDestroy();
        // Only the anchor has this helper, and it is released after super.onDestroy.
        if (getAnchorHelper() != null) {
            getAnchorHelper().release();
        }
    }

    /**
     * onBeforeFinish runs on every finish, before the activity actually closes.
     */
    @Override public void finish() {
        onBeforeFinish();
        super.finish();
    }

    /**
     * Sends the text as a room custom message whose command is "1". SendRoomMsgCallback2 keeps the
     * text so it can act on it once the send answers.
     */
    public void sendTextMessage(String message) {
        this.getLiveRoom().sendRoomCustomMsg(String.valueOf(MSG_TYPE_CHAT), message, new SendRoomMsgCallback2(this, message));
    }

    public void stopCounDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();//取消
        }
    }

    /**
     * Asks for the first page of 100 room members; GroupMembersCallback2 handles the result.
     */
    public void loadUserList() {
        ApiClient.queryRoomMembers(getLoginUser().getUserToken(), getRoomUserId(), 1, 100, new GroupMembersCallback2(this, null));
    }

    public void finishRefreshing() {
        // The room exists once its join or create answered: the anchor may start the class.
        if (anchorHelper != null) {
            anchorHelper.roomInfo = getRoomId();
        }
        if (this.smartRefreshLayout != null) {
            this.smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Stops any running timer first, so a second call restarts the timer instead of running two at
     * once.
     */
    public void startVoiceChannel() {
        stopVoiceChannel();
        if (this.voiceHelper == null) {
            this.voiceHelper = new ElapsedTimer();
        }
        this.voiceHelper.start(this, new BroadcasterTimeListener(this));
    }

    public void stopVoiceChannel() {
        if (this.voiceHelper != null) {
            this.voiceHelper.stop();
        }
    }

    /**
     * Posts the tick to the UI thread, so CountDownStarter2 can touch views from there.
     */
    public void onCountDownTick(long millisUntilFinished) {
        runOnUiThread(new CountDownStarter2(this, millisUntilFinished));
    }

    // Sends the ids as a comma separated list without the surrounding brackets
    public void sendLockMessage(List<String> ids) {
        // ids must not be null. For example, ["12","34"] prints as "[12, 34]" and is sent as "12,
        // 34", and an empty list gives "[]", which becomes an empty string.
        String idString = ids.toString();
        String formatedIdsString = idString.substring(1, idString.length() - 1);
        this.getLiveRoom().sendRoomLockMsg("AnchorLock", formatedIdsString, null);
    }

    public List<String> getMemberIds() {return this.memberIds;}

    /**
     * Builds the ids of everyone except the login user. When b is false they come from the anchor
     * list, and when b is true from the member list. For example, with own id 7 and anchors "7"
     * and "9", the result is ["9"].
     */
    public List<String> collectOtherUserIds(boolean b, List<AnchorInfo> list, List<UserInfoEntity> userInfoEntities) {
        List ids = new ArrayList();

        int i;
        AnchorInfo user;
        if (!b) {
            for (i = 0; i < list.size(); ++i) {
                user = list.get(i);
                // The anchor's userID is parsed as an int to compare it with one's own id; a
                // non-numeric id throws.
                if (this.loginResult.getUserInfoEntity().getUser_id() != Integer.valueOf(user.userID)) {
                    ids.add(user.userID);
                }
            }

        } else {
            for (i = 0; i < userInfoEntities.size(); ++i) {
                int user_id = userInfoEntities.get(i).getUser_id();
                if (this.loginResult.getUserInfoEntity().getUser_id() != user_id) {
                    ids.add(String.valueOf(user_id));
                }

            }
        }

        return ids;
    }

    public List<UserInfoEntity> getOnlineUserList() {return this.onlineUsers;}

    /**
     * The lock message with memberIds goes out for every entry, one's own included. Only entries
     * by other users are shown in the chat, the popup and the online list.
     */
    public void onMemberEnter(String userId, String userName, String userAvatar) {
        this.sendLockMessage(this.memberIds);
        if (!(getLoginUser().getUserInfoEntity().getUser_id() == Integer.valueOf(userId))) {
            //针对非自己的成员发送入场信息
            LiveCustomMsgEntity joinMsg = CommonUtils.createMessage(4);
            // The chat entry and the popup both fall back to userId when the name is empty, so the
            // text never shows an empty name.
            TCChatEntity tcChatEntity = new TCChatEntity();
            tcChatEntity.setUserAvatar(userAvatar);
            tcChatEntity.setSenderName(!TextUtils.isEmpty(userName) ? userName : userId);
            if (TextUtils.isEmpty(userName)) {
                tcChatEntity.setContent(String.format(getResources().getString(com.jaltelin.qmore.R.string.enter_room), userId));
            } else {
                tcChatEntity.setContent(String.format(getResources().getString(com.jaltelin.qmore.R.string.enter_room), userName));
            }
            joinMsg.setTcChatEntity(tcChatEntity);
            if (this.msgAdapter != null) {
                this.msgAdapter.addMessage(joinMsg);
            }

            if (this.rvMsg != null) {
                CommonUtils.scrollToLatest(this.msgAdapter, 1, this.rvMsg);
            }


            //进场弹窗
            View containerView = View.inflate(this, com.jaltelin.qmore.R.layout.layout_enter_or_exit_room, null);
            CircleImageView avatarIv = containerView.findViewById(com.jaltelin.qmore.R.id.enter_or_exit_room_msg_iv_head);
            TextView nameTv = containerView.findViewById(com.jaltelin.qmore.R.id.enter_or_exit_room_msg_tv_name);
            TextView contentTv = containerView.findViewById(com.jaltelin.qmore.R.id.enter_or_exit_room_msg_tv_content);
            ImageLoader.loadImage(this, userAvatar, avatarIv);
            // The popup name field shows userName as given, even when it is empty, while its text
            // falls back to userId.
            nameTv.setText(userName);
            if (TextUtils.isEmpty(userName)) {
                contentTv.setText(String.format(getResources().getString(com.jaltelin.qmore.R.string.enter_room), userId));
            } else {
                contentTv.setText(String.format(getResources().getString(com.jaltelin.qmore.R.string.enter_room), userName));
            }
            JsonUtils.showMessageView(containerView, this.flMsgAudienceEnter);


            //添加在线列表
            addOnlineUser(userId, userName, userAvatar);
        }
    }

    /**
     * Does nothing until onlineUsers has been set through setOnlineUsers. Users are matched by
     * numeric id, so a second entry with the same id does not change the list. onlineAdapter must
     * be set whenever onlineUsers is.
     */
    public void addOnlineUser(String userId, String userName, String userAvatar) {
        if (this.onlineUsers != null) {
            boolean isExist = false;
            Iterator iterator = this.onlineUsers.iterator();
            while (iterator.hasNext()) {
                UserInfoEntity userInfoEntity = (UserInfoEntity) iterator.next();
                if (userInfoEntity.getUser_id() == Integer.valueOf(userId)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                UserInfoEntity userInfoEntity = new UserInfoEntity();
                userInfoEntity.setAvatar(userAvatar);
                userInfoEntity.setNick_name(userName);
                userInfoEntity.setUser_id(Integer.valueOf(userId));
                this.onlineUsers.add(userInfoEntity);
                // The count comes from the list size: after a fourth user is added, "4" is
                // formatted into the Online_number string.
                this.tvOnLineNum.setText(String.format(getResources().getString(com.jaltelin.qmore.R.string.Online_number), String.valueOf(this.onlineUsers.size())));
                this.onlineAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes only the first entry with the matching id and then stops. The removal goes through
     * the iterator, so the list is changed safely while it is being walked.
     */
    public void removeOnlineUser(String userId, String userName, String userAvatar) {
        if (this.onlineUsers != null) {
            Iterator iterator = this.onlineUsers.iterator();
            while (iterator.hasNext()) {
                UserInfoEntity userInfoEntity = (UserInfoEntity) iterator.next();
                if (userInfoEntity.getUser_id() == Integer.valueOf(userId)) {
                    iterator.remove();
                    this.tvOnLineNum.setText(String.format(getResources().getString(com.jaltelin.qmore.R.string.Online_number), String.valueOf(this.onlineUsers.size())));
                    this.onlineAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Every leave, one's own included, gets a type 5 chat entry, and the user is then taken off
     * the online list.
     */
    public void onMemberLeave(String userId, String userName, String userAvatar) {
        LiveCustomMsgEntity customMsgEntity = CommonUtils.createMessage(5);

        TCChatEntity tcChatEntity = new TCChatEntity();
        tcChatEntity.setUserAvatar(userAvatar);
        tcChatEntity.setSenderName(!TextUtils.isEmpty(userName) ? userName : userId);
        customMsgEntity.setTcChatEntity(tcChatEntity);
        if (TextUtils.isEmpty(userName)) {
            tcChatEntity.setContent(String.format(getResources().getString(com.jaltelin.qmore.R.string.exit_room), userId));
        } else {
            tcChatEntity.setContent(String.format(getResources().getString(com.jaltelin.qmore.R.string.exit_room), userName));
        }
        if (this.msgAdapter != null) {
            msgAdapter.addMessage(customMsgEntity);
            if (rvMsg != null) {
                CommonUtils.scrollToLatest(this.msgAdapter, 1, this.rvMsg);
            }
        }

        removeOnlineUser(userId, userName, userAvatar);
    }

    /**
     * Adds a type 1 chat entry using the name as given, falling back to userId; unlike
     * refreshMessages, it never puts Me in place of the name.
     */
    public void onTextMessage(String userId, String userName, String userAvatar, String text) {
        LiveCustomMsgEntity customMsgEntity = CommonUtils.createMessage(1);
        TCChatEntity tcChatEntity = new TCChatEntity();
        tcChatEntity.setUserAvatar(userAvatar);
        tcChatEntity.setSenderName(!TextUtils.isEmpty(userName) ? userName : userId);
        tcChatEntity.setContent(text);
        customMsgEntity.setTcChatEntity(tcChatEntity);
        if (msgAdapter != null) {
            msgAdapter.addMessage(customMsgEntity);
        }
        if (rvMsg != null) {
            if (msgAdapter != null) {
                CommonUtils.scrollToLatest(msgAdapter, 1, this.rvMsg);
            }
        }
    }

    /**
     * Does the same as onTextMessage for messages that arrive through the group.
     */
    public void onGroupTextMessage(String userId, String userName, String userAvatar, String text) {
        LiveCustomMsgEntity customMsgEntity = CommonUtils.createMessage(1);
        TCChatEntity tcChatEntity = new TCChatEntity();
        tcChatEntity.setUserAvatar(userAvatar);
        tcChatEntity.setSenderName(!TextUtils.isEmpty(userName) ? userName : userId);
        tcChatEntity.setContent(text);
        customMsgEntity.setTcChatEntity(tcChatEntity);
        if (msgAdapter != null) {
            msgAdapter.addMessage(customMsgEntity);
        }
        if (rvMsg != null) {
            if (msgAdapter != null) {
                CommonUtils.scrollToLatest(msgAdapter, 1, this.rvMsg);
            }
        }
    }

    /**
     * Adds a gift entry to the chat, then shows a gift popup in flMsgComing. The sender shows as
     * Me, then userName, then userId, in that order of choice.
     */
    public void onGiftReceived(String userId, String userName, String userAvatar, String giftMessage) {
        MLVBLiveRoomImpl.LiveGiftMessageEntity msg = JsonUtils.fromJson(giftMessage, MLVBLiveRoomImpl.LiveGiftMessageEntity.class);

        LiveCustomMsgEntity giftMsg = CommonUtils.createMessage(2);
        TCChatEntity tcChatEntity = new TCChatEntity();

        String nameToDisplay;
        // userId is parsed as an int here, so a non-numeric id throws before anything is added.
        if (Integer.valueOf(userId) == getLoginUser().getUserInfoEntity().getUser_id()) {
            nameToDisplay = getResources().getString(com.jaltelin.qmore.R.string.Me);
        } else if (!TextUtils.isEmpty(userName)) {
            nameToDisplay = userName;
        } else {
            nameToDisplay = userId;
        }

        tcChatEntity.setSenderName(nameToDisplay);
        tcChatEntity.setUserAvatar(userAvatar);
        giftMsg.setTcChatEntity(tcChatEntity);
        LiveCustomMsgEntity.TCGiftEntity tcGiftEntity = new LiveCustomMsgEntity.TCGiftEntity();
        tcGiftEntity.setGiftUrl(msg.getGiftUrl());
        tcGiftEntity.setGiftMsg(msg.getGiftMsg());
        tcGiftEntity.setGiftNum(msg.getGiftNum());
        giftMsg.setTcGiftEntity(tcGiftEntity);
        if (this.msgAdapter != null) {
            this.msgAdapter.addMessage(giftMsg);
        }

        if (this.rvMsg != null) {
            if (this.msgAdapter != null) {
                // Scrolls straight to the last item, whereas the other handlers go through
                // CommonUtils.scrollToLatest.
                this.rvMsg.scrollToPosition(this.msgAdapter.getItemCount() - 1);
            }
        }


        //送礼物弹窗
        View containerView = View.inflate(this, com.jaltelin.qmore.R.layout.layout_gift_coming, null);
        CircleImageView iconIv = containerView.findViewById(com.jaltelin.qmore.R.id.video_live_msg_coming_iv_head);
        TextView nameTv = containerView.findViewById(com.jaltelin.qmore.R.id.video_live_msg_coming_tv_nick);
        TextView msgTv = containerView.findViewById(com.jaltelin.qmore.R.id.video_live_msg_coming_tv_msgContent);
        ImageView giftIconIv = containerView.findViewById(com.jaltelin.qmore.R.id.video_live_msg_coming_iv_giftPic);
        TextView giftNumTv = containerView.findViewById(com.jaltelin.qmore.R.id.video_live_msg_coming_tv_anim_giftCount);
        ImageLoader.loadImage(this, userAvatar, iconIv);
        ImageLoader.loadImage(this, msg.getGiftUrl(), giftIconIv);
        nameTv.setText(userName);
        msgTv.setText(msg.getGiftMsg());
        // The count label starts at "x1", and the real gift count is passed to showGiftMessageView
        // together with that label.
        giftNumTv.setText("x1");
        JsonUtils.showGiftMessageView(containerView, this.flMsgComing, giftNumTv, msg.getGiftNum());
    }

    /**
     * Confirm dialog with "think again" and "exit" buttons; VoiceLiveExitListener handles the
     * answer.
     */
    public void showExitDialog(String message) {
        ApiClient.showConfirmDialog(this, "", message, getResources().getString(R.string.Think_again),
                getResources().getString(R.string.exit), new VoiceLiveExitListener(this));
    }

    /**
     * Sends the link request for getRoomUserId's id and the login user's id; ClassStartCallback2
     * passes the server's answer on to resultCallback.
     */
    public void requestLinkMic(int linkType, ResultCallback resultCallback) {
        LoginResultEntity result = this.getLoginUser();
        int roomId = Integer.valueOf(this.getRoomUserId());
        ApiClient.applyLinkMic(roomId, linkType, result.getUserInfoEntity().getUser_id(), new ClassStartCallback2(this, null, resultCallback));

    }

    public static abstract interface ResultCallback {
    }

    /**
     * Static accessors for this activity's state. Each setter returns the value it stored, so
     * callers can use the assignment as an expression.
     */
    public static List<GiftBean> accessGiftList(BaseVoiceLiveClassActivity activity) {
        return activity.giftList;
    }

    public static List<GiftBean> setGiftList(BaseVoiceLiveClassActivity activity, List<GiftBean> giftList) {
        activity.giftList = giftList;
        return giftList;
    }

    public static void updateMessages(BaseVoiceLiveClassActivity activity, List<MLVBLiveRoomImpl.CustomMessage> messages) {
        activity.refreshMessages(messages);
    }

    public static List<UserInfoEntity> setOnlineUsers(BaseVoiceLiveClassActivity activity, List<UserInfoEntity> onlineUsers) {
        activity.onlineUsers = onlineUsers;
        return onlineUsers;
    }

    public static List<UserInfoEntity> getOnlineUsers(BaseVoiceLiveClassActivity activity) {
        return activity.onlineUsers;
    }

    public static MasterFollowIsFollowModel.MasterFollowIsFollowEntity getMasterFollow(BaseVoiceLiveClassActivity activity) {
        return activity.masterFollow;
    }

    public static MasterFollowIsFollowModel.MasterFollowIsFollowEntity setMasterFollow(BaseVoiceLiveClassActivity activity,
            MasterFollowIsFollowModel.MasterFollowIsFollowEntity masterFollow) {
        activity.masterFollow = masterFollow;
        return masterFollow;
    }

    public static int setDownCount(BaseVoiceLiveClassActivity activity, int downCount) {
        activity.downCount = downCount;
        return downCount;
    }

    public static CountDownTimer setCountDownTimer(BaseVoiceLiveClassActivity activity, CountDownTimer countDownTimer) {
        activity.countDownTimer = countDownTimer;
        return countDownTimer;
    }

    // Follows the teacher of the class, or unfollows when already followed
    public static void toggleFollow(BaseVoiceLiveClassActivity activity) {
        // Requires classEntity and its nested group entity and map to be set. When the map has no
        // teacher user info, nothing is sent.
        UserInfoEntity userinfo = activity.classEntity.findMessageGroupIdEntity.getMap().getUserinfo();
        if (userinfo != null) {
            MasterFollowIsFollowModel.MasterFollowIsFollowEntity follow = activity.masterFollow;
            // A missing follow state counts as not followed, so the first toggle sends an
            // add-follow request.
            if (follow != null && follow.isIs_follow()) {
                ApiClient.cancelFollow(activity.getLoginUser().getUserToken(), Integer.valueOf(activity.getLoginUser().getUserInfoEntity().getUser_id()),
                        Integer.valueOf(userinfo.getUser_id()), "live", new VoiceLiveClassInsertCallback(activity, null));
            } else {
                ApiClient.addFollow(activity.getLoginUser().getUserToken(), Integer.valueOf(activity.getLoginUser().getUserInfoEntity().getUser_id()),
                        Integer.valueOf(userinfo.getUser_id()), "live", new VoiceLiveClassInsertCallback2(activity, null));
            }
        }
    }

    /**
     * Asks the server whether the login user follows the teacher; FollowStatusCallback gets the
     * TextView so it can show the result.
     */
    public static void checkFollowState(BaseVoiceLiveClassActivity activity, TextView view) {
        if (activity.classEntity.findMessageGroupIdEntity.getMap().getUserinfo() != null) {
            ApiClient.queryFollowState(activity.getLoginUser().getUserToken(), Integer.valueOf(activity.getLoginUser().getUserInfoEntity().getUser_id()),
                    Integer.valueOf(activity.classEntity.findMessageGroupIdEntity.getMap().getUserinfo().getUser_id()), "live",
                    new FollowStatusCallback(activity, null, view));
        }
    }

    public static void showQuitDialog(BaseVoiceLiveClassActivity activity) {
        ApiClient.showConfirmDialog(activity, "", activity.getResources().getString(R.string.sure_quit_live_room),
                activity.getResources().getString(R.string.Think_again),
                activity.getResources().getString(R.string.sure), new VoiceLiveExitDialogListener(activity));
    }

    public ClassEntityAttrs getClassEntity() {
        return classEntity;
    }


    public int getDownCount() {
        return downCount;
    }

    public static int[] getDownCountImages(BaseVoiceLiveClassActivity activity) {
        return activity.downCountImages;
    }

    public static CountDownTimer getCountDownTimer(BaseVoiceLiveClassActivity activity) {
        return activity.countDownTimer;
    }


    /**
     * Ten countdown images in order, from down_count_1 to down_count_10, handed out through
     * getDownCountImages.
     */
    public int[] downCountImages = {com.jaltelin.qmore.R.mipmap.down_count_1, com.jaltelin.qmore.R.mipmap.down_count_2, com.jaltelin.qmore.R.mipmap.down_count_3, com.jaltelin.qmore.R.mipmap.down_count_4, com.jaltelin.qmore.R.mipmap.down_count_5,
            com.jaltelin.qmore.R.mipmap.down_count_6, com.jaltelin.qmore.R.mipmap.down_count_7, com.jaltelin.qmore.R.mipmap.down_count_8, com.jaltelin.qmore.R.mipmap.down_count_9, com.jaltelin.qmore.R.mipmap.down_count_10};


    /**
     * Stores the new state before the server call, so liveState changes even if the request later
     * fails. The answer goes to VoiceLiveClassRefreshCallback.
     */
    public void setLiveState(int state) {
        this.liveState = state;
        LoginResultEntity loginResult = this.getLoginUser();
        int classId = Integer.valueOf(this.getRoomUserId());
        ApiClient.updateLiveState(loginResult.getUserToken(), classId, state, CommonUtils.getUserSign(loginResult), new VoiceLiveClassRefreshCallback(this, null));
    }

    public static List<GiftBean> getGiftList(BaseVoiceLiveClassActivity activity) {
        return activity.getGiftList();
    }

    public static void refreshMessages(BaseVoiceLiveClassActivity activity, List<MLVBLiveRoomImpl.CustomMessage> messages) {
        activity.refreshMessages(messages);
    }

    // ---- the names the voice screens and their helpers reach the room by ----

    public int getOwnerId() {
        // Returns 0 unconditionally; it does not read getRoomUserId.
        return 0;
    }

    /**
     * Aliases that forward to the getters above, so each pair returns the same object.
     */
    public ClassEntityAttrs getLiveEntity() {
        return getClassEntity();
    }

    public LiveToggleView getAnchorPanel() {
        return getAnchorHelper();
    }

    public LiveSeatManager getSeatManager() {
        return getLinkMicManager();
    }

    public LoginResultEntity getLoginInfo() {
        return getLoginResult();
    }

    public LoginResultEntity getAccountInfo() {
        return getLoginResult();
    }

    public MLVBLiveRoom getVoiceLiveRoom() {
        return getLiveRoom();
    }

    public MLVBLiveRoom getMLVBLiveRoom() {
        return getLiveRoom();
    }

    public LoginResultEntity getCurrentUser() {
        return getLoginResult();
    }

    public List<UserInfoEntity> getAudienceList() {
        return onlineUsers;
    }

    public void onTextMessageReceived(String userId, String userName, String userAvatar, String text) {
        onTextMessage(userId, userName, userAvatar, text);
    }

    /** A gift message (the room's custom message). */
    public void onCustomMessage(String userId, String userName, String userAvatar, String message) {
        onGiftReceived(userId, userName, userAvatar, message);
    }

    /**
     * Only state reaches setLiveState; the callback is not used.
     */
    public void changeLiveState(Integer state, ResultCallback callback) {
        setLiveState(state);
    }

    /** How long the class has run, in seconds (the room's timer). */
    public long getClassDuration() {
        // Gives 0 until startVoiceChannel has created the timer.
        return voiceHelper == null ? 0 : voiceHelper.elapsedSeconds;
    }

    /** A start or link request to the server (the class's link type); the answer goes to the callback. */
    public void sendCommand(int linkType, ResultCallback callback) {
        requestLinkMic(linkType, callback);
    }

    /** One's own chat message went out: it goes into the list. */
    public void onRoomMessageSent(String message) {
        // The entry is built from the login user's own id, nick name and avatar.
        onTextMessage(String.valueOf(getLoginResult().getUserInfoEntity().getUser_id()),
                getLoginResult().getUserInfoEntity().getNick_name(), getLoginResult().getUserInfoEntity().getAvatar(), message);
    }

    public static void updateFollowState(BaseVoiceLiveClassActivity activity, android.widget.TextView view) {
        checkFollowState(activity, view);
    }

    /** Who a gift to the room goes to (see collectOtherUserIds). */
    public List<String> removeLinkedAnchorsFor(boolean toAnchors, List<AnchorInfo> anchors, List<UserInfoEntity> members) {
        // Forwards unchanged, so toAnchors picks the anchor list when false and the member list
        // when true.
        return collectOtherUserIds(toAnchors, anchors, members);
    }

    /** A gift chosen for one user in their detail dialog: it is sent to them (see sendGiftToUser). */
    public void onGiftSent(GiftBean giftBean, Integer count, UserInfoEntity user) {
        sendGiftToUser(giftBean, count, user);
    }

    /** Pays for the gift and tells the room it went to the user. */
    public abstract void sendGiftToUser(GiftBean giftBean, Integer count, UserInfoEntity user);
}
