/*
 * Base screen for a video live room, opened either by the anchor or by a watcher; subclasses
 * supply the room, target and anchor ids, the role, and the title and header bindings. initData
 * takes the shared MLVBLiveRoom and the signed-in user, then creates the room as anchor or joins
 * its group as watcher. initView hands the injected views to GroupLiveControls or to
 * PodiumControls, depending on the role. Room messages are routed by their numeric cmd into the
 * chat list, the entry banner, the gift banner and the online-user list. liveState decides whether
 * onDestroy still leaves the room, and is reported to the server on every change.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.net.ApiClient;
import app.base.AppContext;
import app.base.util.ElapsedTimer;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.im.wrapper.ImFacade;
import app.chat.member.LiveMsgAdapter;
import app.live.anchor.AnchorHeadAdapter;
import app.live.listener.AddFriendCallback3;
import app.live.listener.BroadcasterTimeCallback;
import app.live.listener.CountDownStarter;
import app.live.listener.CreateRoomListener;
import app.live.listener.EnterRoomListener;
import app.live.listener.GiftListCallback;
import app.live.listener.GiftSendListener3;
import app.live.listener.StartClassCallback;
import app.live.listener.LiveEnterConfirmListener;
import app.live.listener.LiveMessageCallback;
import app.live.listener.LiveRoomMsgCallback;
import app.live.core.room.video.ui.listener.LiveStateCallback;
import app.live.listener.MsgListLayoutListener;
import app.live.listener.OnlineAnchorListCallback;
import app.live.listener.RefreshListener;
import app.live.listener.RoomInfoCallback;
import app.live.listener.TextSendListener;
import app.live.listener.UserInfoCallback;
import app.live.seat.VideoSeatManager;
import app.live.seat.view.GroupLiveControls;
import app.live.seat.view.PodiumControls;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.im.TCChatEntity;
import com.pelvelin.base_lib.model.msg.LiveCustomMsgEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.CircleTextView;
import com.pelvelin.base_lib.ui.widget.recyclerview.FadingEdgeRecyclerView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoom;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * desction:音视频基类：接口、各种配置、等
 */
public abstract class BaseVideoLiveActivity extends BaseActivity {
    /**
     * The string form of TYPE_MESSAGE ("1") is the cmd that sendTextMessage sends.
     * dispatchCustomMessage routes that same cmd to onMessageReceived, so a chat sent here is
     * shown as chat on the receiving side.
     */
    public static final Integer TYPE_MESSAGE = 1;
    /**
     * Marks the single notice entry that showCustomMessages always puts first in the rebuilt
     * message list.
     */
    public static final Integer TYPE_NOTICE = 3;
    /**
     * This is the starting value of liveState. onDestroy and isRoomCreated treat this value as "no
     * room to leave".
     */
    public static final Integer STATE_CLOSED = 4;
    public static final Integer DEFAULT_TYPE = TYPE_MESSAGE;
    public static final Integer TYPE_GIFT = 2;
    /**
     * Changed only through updateLiveState. Because it starts at STATE_CLOSED, a screen that never
     * reached onRoomReady skips leaving the room in onDestroy.
     */
    public int liveState = STATE_CLOSED;

    public LoginResultEntity loginResult;
    /**
     * Assigned in initData from the shared instance; until then getLiveRoom returns null and every
     * SDK call made through it would fail.
     */
    public MLVBLiveRoom liveRoom;
    /**
     * Exactly one of groupControls and podiumControls is created in initView, chosen by
     * isAnchor(). The other stays null, which is why onDestroy, resetPlayer and getTopBar
     * null-check them.
     */
    public GroupLiveControls groupControls;
    /**
     * Filled only through setGiftList, so it is null until that call. It is handed as-is to the
     * gift dialog in onViewClicked.
     */
    public List<GiftBean> giftList;
    public PodiumControls podiumControls;
    public ElapsedTimer elapsedTimer;
    public LiveMsgAdapter msgAdapter;
    public AnchorHeadAdapter anchorAdapter;
    /**
     * Null until setAnchorUsers supplies a list. While it is null, addOnlineUser and
     * removeOnlineUser do nothing.
     */
    public List<UserInfoEntity> onlineUsers;
    public boolean localMuted;//麦克风开启or关闭
    public boolean remoteMuted;//远端开启or关闭
    @InjectView(R.id.video_live_fl_loading_container)
    public FrameLayout flLoadingview;
    public VideoSeatManager seatManager;
    /**
     * Only cancelled here through stopCounDownTimer; the timer itself is set from outside through
     * setCountDownTimer.
     */
    public CountDownTimer countDownTimer;//倒计时定时器
    @InjectView(R.id.video_live_fl_anchor_videoView)
    public TXCloudVideoView mAnchorViewView;//主播播放的视频图层在此处
    @InjectView(R.id.video_live_fl_msg_coming)//礼物图层
    public FrameLayout flMsgComing;
    @InjectView(R.id.video_live_fl_AudienceEnter_msg)//观众进入直播间图层
    public FrameLayout flMsgAudienceEnter;


    @InjectView(R.id.video_live_ll_anchor_info)
    public LinearLayout llAnchorInfo;
    @InjectView(R.id.video_live_title)
    public CommonTitle customerTitle;
    @InjectView(R.id.video_live_iv_anchor_head)
    public CircleImageView mAnchorHead;
    @InjectView(R.id.video_live_tv_anchor_nick)
    public TextView mAnchorNick;
    @InjectView(R.id.video_live_rv_anchor_list)
    public RecyclerViewFixed mAnchorList;
    @InjectView(R.id.video_live_tv_online_num)
    public TextView mTvOnlineNum;
    @InjectView(R.id.video_live_tv_online_state)
    public TextView mTvOnlineState;
    @InjectView(R.id.video_live_iv_shopping_cart)
    public ImageView mIvShoppingCard;
    @InjectView(R.id.video_live_rv_msgs)
    public FadingEdgeRecyclerView msgList;
    /**
     * Only returned by getCurrentIndex; nothing in this class assigns it, so it stays 0 unless a
     * subclass sets it.
     */
    public int currentIndex;
    @InjectView(R.id.video_live_rl_waiting_link_mac)
    public RelativeLayout rlWaitingLinkMac;
    @InjectView(R.id.video_live_rv_SmartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    public BaseVideoLiveActivity() {
        TYPE_GIFT.intValue();
    }

    /**
     * The onFinishing hook runs before the base finish. As a result, every close that goes through
     * finish(), including exitLiveRoom and finishDelayed, reaches the hook first.
     */
    @Override
    public void finish() {
        onFinishing();
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_live_base;
    }
    public abstract String getRoomId();


    public abstract String getTargetId();

    public abstract boolean isAnchor();
    /**
     * With the default false, collectUserIds appends the anchor's id to every receiver list unless
     * the signed-in user is the anchor.
     */
    public boolean isAnchorLess() {
        return false;
    }

    /**
     * The 0 default is sent as the live type in loadOnlineAnchors, submitLiveAction and
     * updateLiveState; subclasses override it to report their own type.
     */
    public int getLiveType() {
        return 0;
    }

    @Override
    public boolean isKeepScreenOn() {
        return true;
    }

    public void onLiveReady() {
    }

    public void onStreamReady() {
    }

    /**
     * Called from onDestroy while the room is not closed. The default delegates to exitRoom, which
     * is empty here, so leaving the room is up to subclasses.
     */
    public void onLeaveLive() {
        exitRoom();
    }

    public void onFinishing() {
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_ff000000;
    }
    /**
     * Each button flips its own state before calling the SDK, so the SDK and the icon always
     * agree. For example, the mic button with localMuted false sets it to true, calls
     * muteLocalAudio(true) and shows huatong_no. The shopping cart case only forwards to the
     * onShoppingCartClicked hook.
     */
    @OnClick({R.id.video_live_iv_huatong, R.id.video_live_iv_paizhao, R.id.video_live_iv_shopping_cart,R.id.video_live_iv_send_msg,R.id.video_live_iv_audio,R.id.video_live_iv_send_gift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //开启、关闭麦克风
            case R.id.video_live_iv_huatong://按下话筒切换图标
                localMuted = !localMuted;
                getLiveRoom().muteLocalAudio(localMuted);
                ivHuatong.setImageResource(localMuted ? R.mipmap.huatong_no : R.mipmap.huatong_white);
                break;

            // 打开、关闭声音
            case R.id.video_live_iv_audio:
                remoteMuted = !remoteMuted;
                getLiveRoom().muteAllRemoteAudio(remoteMuted);
                ivAudio.setImageResource(remoteMuted ? R.mipmap.audio_white_no : R.mipmap.audio_white);
                break;
            //点击发送礼物
            case R.id.video_live_iv_send_gift://点击发送礼物弹出列表
                // giftList may still be null if the gift request has not come back; it is passed
                // to the dialog unchanged.
                OrderMessageDialogUtils.getInstance().popClassMessageDialog(this, giftList, new GiftSendListener3(this));
                break;
            //点击摄像头转换
            case R.id.video_live_iv_paizhao:
                getLiveRoom().switchCamera();
                break;
            //点击发送消息
            case R.id.video_live_iv_send_msg://点击发送按钮，弹出编辑框
                JsonUtils.showInputDialog(this, getResources().getString(R.string.dialog_input_text_hint), flLoadingview, new TextSendListener(this));
                break;
            case R.id.video_live_iv_shopping_cart:
                onShoppingCartClicked();
                break;
        }
    }

    /**
     * 发送文字聊天消息
     *
     * @param content 用户输入的聊天文字内容
     */
    public void sendTextMessage(final String content) {
        String msg = String.valueOf(TYPE_MESSAGE);
        getLiveRoom().sendRoomCustomMsg(msg, content, new LiveRoomMsgCallback(this, content));
    }

    /**
     * 销毁Timer的方法
     */
    public void stopCounDownTimer() {
        // Only cancels the timer; the reference is kept, so a later setCountDownTimer replaces it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void loadOnlineAnchors() {
        // Requests page 1 with a page size of 100, so at most the first 100 online anchors are
        // loaded.
        ApiClient.getOnlineAnchors(getLoginResult().getUserToken(), Integer.valueOf(getLiveType()), Integer.valueOf(1), Integer.valueOf(100), new OnlineAnchorListCallback(this, null));
    }

    public void loadGroupMessages() {
        ImFacade.loadGroupCustomMessages(5, null, getRoomId(), new RoomInfoCallback(this));
    }

    /**
     * Stopping first means a second call restarts the same ElapsedTimer instance rather than
     * running two. The instance is created lazily once and reused afterwards, so stopElapsedTimer
     * before any start is a no-op.
     */
    public void startElapsedTimer() {
        stopElapsedTimer();
        if (elapsedTimer == null) {
            elapsedTimer = new ElapsedTimer();
        }
        elapsedTimer.start(this, new BroadcasterTimeCallback(this));
    }

    public void stopElapsedTimer() {
        if (elapsedTimer != null) {
            elapsedTimer.stop();
        }
    }

    @Override
    public void initData() {//初始化数据
        // initData's order matters: the room and the login are needed by setupRoom and the
        // requests below. The adapter must exist before it is set on msgList. The role must be
        // given to the room before joining or creating.
        liveRoom = MLVBLiveRoomImpl.sharedInstance(this);
        this.loginResult = UserManager.getLoginResult();
        setupRoom();
        bindViews(customerTitle, mAnchorHead, mAnchorNick, mAnchorList, mTvOnlineNum, mTvOnlineState);
        msgList.setFadingEdge(1);//底部浅色浮框
        this.msgAdapter = new LiveMsgAdapter(R.layout.item_layout_msg, this, new ArrayList<>());
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        }
        this.msgList.setAdapter(this.msgAdapter);
        // Reads the token directly from loginResult, so initData needs a signed-in user from
        // UserManager.
        ApiClient.getGiftList(loginResult.getUserToken(), new GiftListCallback(this, null));
        getLiveRoom().setAnchor(isAnchor());
        // A watcher joins the existing group for getRoomId(), while the anchor creates the room
        // under that same id. Each path reports back through its own listener.
        if (!isAnchor()) {//观众进入直播间
            getLiveRoom().joinGroup(getRoomId(), new EnterRoomListener(this));
        } else {//主播创建直播间
            getLiveRoom().createRoom(getRoomId(), "", new CreateRoomListener(this));
        }
    }

    //初始化布局
    @Override
    public void initView() {
        msgList.getViewTreeObserver().addOnGlobalLayoutListener(new MsgListLayoutListener(this));
        bindTitle(customerTitle);
        // Several control roles share one view: ivLianXian serves as linkButton, startClassView
        // and actionText, and ivShangjiangtai as podiumButton and memberListView. Changing one
        // role's view therefore changes the others.
        if (isAnchor()) {//如果是主播进来
            this.groupControls = new GroupLiveControls();
            GroupLiveControls controls = this.groupControls;
            //在这里设置所有图标
            controls.videoView = this.mAnchorViewView;
            controls.loadingView = this.flLoadingview;
            controls.anchorInfoLayout = this.llAnchorInfo;
            controls.linkButton = this.ivLianXian;
            controls.podiumButton = this.ivShangjiangtai;
            controls.startClassView = this.ivLianXian;
            controls.actionText = this.ivLianXian;
            controls.memberListView = this.ivShangjiangtai;
            controls.previewVideoView = this.mAnchorViewView;
            controls.giftView = this.ivSendGift;
            controls.shoppingCartView = this.mIvShoppingCard;
            controls.waitingLinkLayout = this.rlWaitingLinkMac;
            controls.state = 101;
            // The anchor side hides the anchor header, loading layer, shopping cart and gift
            // button, and shows the waiting-for-link area.
            controls.anchorInfoLayout.setVisibility(View.GONE);
            controls.loadingView.setVisibility(View.GONE);
            controls.shoppingCartView.setVisibility(View.GONE);
            controls.waitingLinkLayout.setVisibility(View.VISIBLE);
            controls.giftView.setVisibility(View.GONE);
            controls.updateState(101);
            // The podium button's label is read from AppContext's resources, not from this
            // activity's.
            controls.podiumButton.setText(AppContext.instance.getResources().getString(R.string.Invite));

            // The badge views are only handed over on the anchor side; the default bindBadgeViews
            // ignores them.
            bindBadgeViews(unreadCountTextView, this.ivWaitingLinkMac);
        } else {
            // The watcher side shows the anchor header, shopping cart and gift button, hides the
            // waiting area, and starts with onPodium false.
            this.podiumControls = new PodiumControls();
            PodiumControls controls = this.podiumControls;
            controls.videoView = this.mAnchorViewView;
            controls.loadingView = this.flLoadingview;
            controls.anchorInfoLayout = this.llAnchorInfo;
            controls.linkButton = this.ivLianXian;
            controls.podiumButton = this.ivShangjiangtai;
            controls.connectText = this.ivLianXian;
            controls.podiumText = this.ivShangjiangtai;
            controls.giftView = this.ivSendGift;
            controls.shoppingCartView = this.mIvShoppingCard;
            controls.waitingLinkLayout = this.rlWaitingLinkMac;
            controls.anchorInfoLayout.setVisibility(View.VISIBLE);
            controls.loadingView.setVisibility(View.GONE);
            ImageLoader.displayResource(controls.shoppingCartView.getContext(), Integer.valueOf(R.mipmap.shopping_cart), controls.shoppingCartView);
            controls.shoppingCartView.setVisibility(View.VISIBLE);
            controls.giftView.setVisibility(View.VISIBLE);
            controls.waitingLinkLayout.setVisibility(View.GONE);
            controls.linkButton.setText(AppContext.instance.getResources().getString(R.string.connection));
            controls.podiumButton.setText(AppContext.instance.getResources().getString(R.string.Go_podium));
            controls.onPodium = false;
        }
        // Both mute flags restart at false, matching the icons' starting images, so the first tap
        // on either button mutes.
        this.localMuted = false;
        this.remoteMuted = false;
        // The seat manager is built last, after the controls; its message callback is bound to
        // this activity.
        this.seatManager = new VideoSeatManager(this, new LiveMessageCallback(this));//视频直播管理
    }

    public abstract void bindViews(CommonTitle commonTitle, CircleImageView circleImageView, TextView textView, RecyclerViewFixed recyclerViewFixed, TextView textView2, TextView textView3);

    public abstract void bindTitle(CommonTitle commonTitle);

    /**
     * No-op by default; only the anchor branch of initView calls it, so subclasses override it to
     * use the unread badge.
     */
    public void bindBadgeViews(UnreadCountTextView unreadCountTextView, CircleTextView circleTextView) {
    }

    public LoginResultEntity getLoginResult() {
        return loginResult;
    }


    public VideoSeatManager getSeatManager() {
        return seatManager;
    }

    public void setSeatManager(VideoSeatManager seatManager) {
        this.seatManager = seatManager;
    }


    public GroupLiveControls getGroupControls() {
        return groupControls;
    }


    public PodiumControls getPodiumControls() {
        return podiumControls;
    }

    public List<UserInfoEntity> getOnlineUsers() {
        return onlineUsers;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }


    /**
     * Own id beats the nick: if member equals the signed-in user's id, the Me string is returned.
     * An empty nick falls back to the id. For example, with own id 42, member "42" gives Me,
     * member "9" with nick "" gives "9", and member "9" with nick "Ann" gives "Ann". member must
     * not be null, since equals is called on it.
     */
    public final String getNickName(String nick, String member) {
        if (member.equals(String.valueOf(getLoginResult().getUserInfoEntity().getUser_id()))) {//如果这个人是自己
            return getResources().getString(R.string.Me);
        } else if (TextUtils.isEmpty(nick)) {
            return member;
        }
        return nick;
    }


    public MLVBLiveRoom getLiveRoom() {
        return this.liveRoom;
    }

    @Override
    public void onDestroy() {
        if (this.liveState != STATE_CLOSED) {
            onLeaveLive();
            setLiveState(STATE_CLOSED);
        }
        super.onDestroy();
        if (getGroupControls() != null) {
            getGroupControls().reset();
        }
        if (getPodiumControls() != null) {
            getPodiumControls().release();
        }
    }

    /**
     * Sets the state with no callback, so the caller never learns whether the server took the new
     * state.
     */
    public void setLiveState(int liveState) {
        updateLiveState(liveState, null);
    }

    /**
     * Sends the action with the live type and the signed-in user's id. StartClassCallback receives
     * the caller's callback, which may be null.
     */
    public void submitLiveAction(int action, Callback callback) {
        LoginResultEntity entity = getLoginResult();
        ApiClient.submitLiveAction(Integer.valueOf(getLiveType()), action, entity.getUserInfoEntity().getUser_id(), new StartClassCallback(this, null, callback));
    }

    public void kickoutAnchor(String userId) {
        getLiveRoom().kickoutJoinAnchor(userId);
    }

    /**
     * The cmd string is parsed as an int, so a null or non-numeric cmd throws
     * NumberFormatException. Cmds 1 and 5 are chat, 2 is someone entering, 3 someone leaving and 6
     * a gift; any other number is ignored. For example, cmd "6" hands content, a gift JSON, to
     * onGiftReceived.
     */
    public void dispatchCustomMessage(String member, String nick, String avata, String cmd, String content) {
        int type = Integer.valueOf(cmd);
        switch (type) {
            case 1:
            case 5:
                onMessageReceived(member, nick, avata, content);
                break;
            case 2:
                onUserEntered(member, nick, avata);
                break;
            case 3:
                onUserExited(member, nick, avata);
                break;
            case 6:
                onGiftReceived(member, nick, avata, content);
                break;
            default:
                break;
        }
    }



    /**
     * Shows a dialog with an empty title, the given message and the Think_again and exit buttons.
     * LiveEnterConfirmListener handles the choice.
     */
    public void showExitConfirm(String message) {//展示退出弹框
        ApiClient.showConfirmDialog(this, "", message, getResources().getString(R.string.Think_again), getResources().getString(R.string.exit), new LiveEnterConfirmListener(this));
    }

    // 点击其他成员时查询其资料，点击自己时全屏播放自己的推流
    public void showMemberInfo(String userId) {
        // The id is compared as a number, so a non-numeric userId throws. Another member's id
        // fetches their profile. One's own id opens the full-screen activity with the seat's label
        // passed as push_url.
        if (userId != null && loginResult.getUserInfoEntity().getUser_id() != Integer.valueOf(userId).intValue()) {
            ApiClient.getUserInfo(loginResult.getUserToken(), Integer.valueOf(userId), new UserInfoCallback(this, null, userId));
        } else {
            startActivity(VideoChatGroupMemberFullScreenActivity.class, "push_url", seatManager.getSeat(userId).label);
        }
    }


    /**
     * One's own entry is ignored. For others, a chat line is added and scrolled to, a banner is
     * inflated into flMsgAudienceEnter, and the member is added to the online list last.
     */
    public void onUserEntered(String member, String nick, String avata) {
        if (getLoginResult().getUserInfoEntity().getUser_id() == Integer.valueOf(member).intValue()) {
            return;
        }

        LiveCustomMsgEntity liveCustomMsgEntity = CommonUtils.createMessage(4);
        TCChatEntity tcChatEntity = new TCChatEntity();
        tcChatEntity.setUserAvatar(avata);
        if (TextUtils.isEmpty(nick)) {
            tcChatEntity.setSenderName(member);
        } else {
            tcChatEntity.setSenderName(nick);
        }
        liveCustomMsgEntity.setTcChatEntity(tcChatEntity);

        // The chat text names the nick, or the id when the nick is empty. For example, nick "" and
        // member "42" formats enter_room with "42".
        if (TextUtils.isEmpty(nick)) {
            tcChatEntity.setContent(String.format(getResources().getString(R.string.enter_room), member));
        } else {
            tcChatEntity.setContent(String.format(getResources().getString(R.string.enter_room), nick));
        }
        liveCustomMsgEntity.setTcChatEntity(tcChatEntity);
        msgAdapter.addMessage(liveCustomMsgEntity);
        msgList.scrollToPosition(msgAdapter.getItemCount() - 1);

        // The banner is inflated with no parent; JsonUtils.showView places it in the
        // audience-entry layer.
        View itemView = View.inflate(this, R.layout.layout_enter_or_exit_room, null);

        CircleImageView iv_head = (CircleImageView) itemView.findViewById(R.id.enter_or_exit_room_msg_iv_head);
        TextView tv_name = (TextView) itemView.findViewById(R.id.enter_or_exit_room_msg_tv_name);
        TextView tv_msg_content = (TextView) itemView.findViewById(R.id.enter_or_exit_room_msg_tv_content);

        ImageLoader.display(this, avata, iv_head);
        tv_name.setText(nick);
        if (TextUtils.isEmpty(nick)) {
            tv_msg_content.setText(String.format(getResources().getString(R.string.enter_room), ""));
        } else {
            tv_msg_content.setText(String.format(getResources().getString(R.string.enter_room), ""));
        }
        JsonUtils.showView(itemView, flMsgAudienceEnter);

        addOnlineUser(member, nick, avata);
    }

    /**
     * Unlike entering, there is no check for one's own id here. The sender name goes through
     * getNickName, but the exit text uses the raw nick or id. The member is then removed from the
     * online list.
     */
    public void onUserExited(String member, String nick, String avata) {
        LiveCustomMsgEntity liveCustomMsgEntity = CommonUtils.createMessage(5);
        TCChatEntity tcChatEntity = new TCChatEntity();
        tcChatEntity.setUserAvatar(avata);
        tcChatEntity.setSenderName(getNickName(nick, member));
        liveCustomMsgEntity.setTcChatEntity(tcChatEntity);
        if (TextUtils.isEmpty(nick)) {
            tcChatEntity.setContent(String.format(getResources().getString(R.string.exit_room), member));
        } else {
            tcChatEntity.setContent(String.format(getResources().getString(R.string.exit_room), nick));
        }
        msgAdapter.addMessage(liveCustomMsgEntity);
        CommonUtils.scrollToBottom(msgAdapter, 1, msgList);
        removeOnlineUser(member, nick, avata);
    }

    /**
     * For a false isCount, the ids come from the AnchorInfo list; for true, from the user list. In
     * both cases the signed-in user's id is skipped, and the anchor id is appended unless the
     * screen has no anchor or the signed-in user is the anchor. Example: own id 7, anchor 3, list
     * ids 7 and 9 gives ["9", "3"].
     */
    public List<String> collectUserIds(boolean isCount, List<AnchorInfo> infos, List<UserInfoEntity> list) {
        // A null list returns empty when isCount is true, since only that branch reads the list.
        if(isCount && list==null){
            return new ArrayList<>();
        }
        List<String> userIds = new ArrayList<>();
        int i;
        if (!isCount) {
            for (i = 0; i < infos.size(); i++) {
                AnchorInfo item = infos.get(i);
                if (Integer.valueOf(item.userID).intValue() != getLoginResult().getUserInfoEntity().getUser_id()) {
                    userIds.add(item.userID);
                }
            }
        } else {
            for (i = 0; i < list.size(); i++) {
                int id = list.get(i).getUser_id();
                if (id != getLoginResult().getUserInfoEntity().getUser_id()) {
                    userIds.add(String.valueOf(id));
                }
            }
        }
        if (!isAnchorLess() && getAnchorId() != getLoginResult().getUserInfoEntity().getUser_id()) {
            userIds.add(String.valueOf(getAnchorId()));
        }
        return userIds;
    }
    public void onPeerJoined(String str) {}

    public void onPeerLeft(String str) {}

    public abstract void setupRoom();

    public void stopGroup() {}

    public abstract int getAnchorId();

    /**
     * The starter is posted to the UI thread, so this can be called from a network callback
     * thread.
     */
    public void startCountDown(long countDownSeconds) {
        runOnUiThread(new CountDownStarter(this, countDownSeconds));
    }

    public void onGiftSent(final GiftBean giftBean, final Integer number, boolean saveRecord) {
    }

    public void onGiftSent(final GiftBean giftBean, final Integer number, UserInfoEntity sender) {
    }

    public void onShoppingCartClicked() {
    }

    /**
     * Ten countdown images in ascending order, 1 to 10; helpers reach the array through
     * getDownCountImages.
     */
    public int[] downCountIcons = new int[]{R.mipmap.down_count_1, R.mipmap.down_count_2, R.mipmap.down_count_3, R.mipmap.down_count_4, R.mipmap.down_count_5, R.mipmap.down_count_6, R.mipmap.down_count_7, R.mipmap.down_count_8, R.mipmap.down_count_9, R.mipmap.down_count_10};
    @InjectView(R.id.video_live_iv_audio)
    public ImageView ivAudio;
    @InjectView(R.id.video_live_iv_huatong)
    public ImageView ivHuatong;
    @InjectView(R.id.video_live_iv_paizhao)
    public ImageView ivPaiZhao;
    @InjectView(R.id.video_live_iv_lianxian)//连线
    public CircleTextView ivLianXian;
    @InjectView(R.id.video_live_iv_sjt) //上讲台
    public CircleTextView ivShangjiangtai;
    @InjectView(R.id.video_live_iv_send_gift)
    public ImageView ivSendGift;
    @InjectView(R.id.video_live_iv_waiting_link_mac)
    public CircleTextView ivWaitingLinkMac;

    @InjectView(R.id.video_live_tv_unread)//未读消息数
    public UnreadCountTextView unreadCountTextView;
    @InjectView(R.id.video_live_iv_send_msg)
    public ImageView ivSendMsg;
    @InjectView(R.id.video_live_iv_down_count_timer)
    public ImageView ivDownCount;


    /**
     * The gift item id is parsed as an Integer, so a non-numeric id throws. The request always
     * sends a count of 1, the type "gift" and a false flag, aimed at getTargetId().
     * AddFriendCallback3 keeps the item id to handle the answer.
     */
    public void sendGift(String giftItemId) {//点击发送礼物开始发送礼物到服务器上
        ApiClient.sendGift(this.loginResult.getUserToken(), CommonUtils.buildRequestParams(this.loginResult), Integer.valueOf(1), "gift", false, Integer.valueOf(giftItemId), getTargetId(), new AddFriendCallback3(this, null, giftItemId));
    }



    /**
     * Reports the outcome of the server calls made by submitLiveAction and updateLiveState; either
     * method accepts null in place of a callback.
     */
    public interface Callback {
        void onFailed();

        void onSuccess();
    }

    /**
     * The adapter and list are null-checked, so this can run before initData has built them; in
     * that case the message is simply dropped.
     */
    public void onMessageReceived(String member, String nick, String avata, String content) {
        LiveCustomMsgEntity liveCustomMsgEntity = CommonUtils.createMessage(1);
        TCChatEntity tcChatEntity = new TCChatEntity();
        tcChatEntity.setUserAvatar(avata);
        tcChatEntity.setSenderName(getNickName(nick, member));
        tcChatEntity.setContent(content);
        liveCustomMsgEntity.setTcChatEntity(tcChatEntity);
        if (msgAdapter != null) {
            msgAdapter.addMessage(liveCustomMsgEntity);
        }
        if (msgList != null) {
            if (msgAdapter != null) {
                CommonUtils.scrollToBottom(msgAdapter, 1, msgList);
            }
        }
    }

    /**
     * content is parsed as gift JSON with no catch here, unlike in showCustomMessages. The list
     * entry carries the gift's url, text and count. The banner starts at "x1", and
     * showGiftAnimation is given the gift count to animate towards.
     */
    public void onGiftReceived(String member, String nick, String avata, String content) {
        MLVBLiveRoomImpl.LiveGiftMessageEntity liveGiftMessageEntity = JsonUtils.fromJson(content, MLVBLiveRoomImpl.LiveGiftMessageEntity.class);
        LiveCustomMsgEntity msg = CommonUtils.createMessage(2);
        TCChatEntity tcChatEntity = new TCChatEntity();
        tcChatEntity.setSenderName(getNickName(nick, member));
        tcChatEntity.setUserAvatar(avata);
        msg.setTcChatEntity(tcChatEntity);
        LiveCustomMsgEntity.TCGiftEntity tcGiftEntity = new LiveCustomMsgEntity.TCGiftEntity();
        tcGiftEntity.setGiftUrl(liveGiftMessageEntity.getGiftUrl());
        tcGiftEntity.setGiftMsg(liveGiftMessageEntity.getGiftMsg());
        tcGiftEntity.setGiftNum(liveGiftMessageEntity.getGiftNum());
        msg.setTcGiftEntity(tcGiftEntity);
        if (msgAdapter != null) {
            msgAdapter.addMessage(msg);
        }
        if (msgList != null) {
            if (msgAdapter != null) {
                msgList.scrollToPosition(msgAdapter.getItemCount() - 1);
            }
        }

        View itemView = View.inflate(this, R.layout.layout_gift_coming, null);

        CircleImageView iv_head = (CircleImageView) itemView.findViewById(R.id.video_live_msg_coming_iv_head);
        TextView tv_nick = (TextView) itemView.findViewById(R.id.video_live_msg_coming_tv_nick);
        TextView tv_msg_content = (TextView) itemView.findViewById(R.id.video_live_msg_coming_tv_msgContent);
        ImageView iv_gift_pic = (ImageView) itemView.findViewById(R.id.video_live_msg_coming_iv_giftPic);
        TextView tv_gift_count = (TextView) itemView.findViewById(R.id.video_live_msg_coming_tv_anim_giftCount);

        ImageLoader.display(this, avata, iv_head);
        ImageLoader.display(this, liveGiftMessageEntity.getGiftUrl(), iv_gift_pic);
        tv_nick.setText(getNickName(nick, member));
        tv_msg_content.setText(liveGiftMessageEntity.getGiftMsg());
        tv_gift_count.setText("x1");
        JsonUtils.showGiftAnimation(itemView, flMsgComing, tv_gift_count, liveGiftMessageEntity.getGiftNum());
    }

    /**
     * Scans for an entry with the same numeric id, so a repeated entry event adds nothing. On a
     * real add, the count text and anchorAdapter are refreshed, so anchorAdapter must be set
     * whenever onlineUsers is. Example: three users and new member "15" gives four, and
     * Online_number is formatted with "4".
     */
    public void addOnlineUser(String memberId, String nick, String avata) {
        if (onlineUsers != null) {
            boolean existsFlag = false;
            Iterator<UserInfoEntity> it = onlineUsers.iterator();
            while (it.hasNext()) {
                if (it.next().getUser_id() == Integer.valueOf(memberId).intValue()) {
                    existsFlag = true;

                    break;
                }
            }
            if (!existsFlag) {
                UserInfoEntity entity=new UserInfoEntity();
                entity.setAvatar(avata);
                entity.setNick_name(nick);
                entity.setUser_id(Integer.valueOf(memberId));
                onlineUsers.add(entity);
                mTvOnlineNum.setText(String.format(getResources().getString(R.string.Online_number), new Object[]{String.valueOf(onlineUsers.size())}));
                anchorAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes only the first entry with the matching id, using the iterator's remove to avoid a
     * ConcurrentModificationException, then stops. An unknown id leaves the list and the count
     * text untouched.
     */
    public void removeOnlineUser(String memberId, String nick, String avata) {
        if (onlineUsers != null) {
            Iterator<UserInfoEntity> it = onlineUsers.iterator();
            while (it.hasNext()) {
                if (it.next().getUser_id() == Integer.valueOf(memberId).intValue()) {
                    it.remove();
                    mTvOnlineNum.setText(String.format(getResources().getString(R.string.Online_number), new Object[]{String.valueOf(onlineUsers.size())}));
                    anchorAdapter.notifyDataSetChanged();

                    break;
                }
            }
        }
    }

    /**
     * Replaces the whole list rather than appending: one notice entry first, then the history in
     * its given order. Cmds 1 and 5 become chat, and 6 becomes a gift, where a gift that fails to
     * parse is skipped. Other cmds are dropped. Example: cmds 1, 2, 6 give three entries: notice,
     * chat, gift.
     */
    public final void showCustomMessages(List<MLVBLiveRoomImpl.CustomMessage> messages) {//展示消息列表
        List<LiveCustomMsgEntity> liveCustomMsgEntitys = new ArrayList<>();
        LiveCustomMsgEntity noticeMsgEntity = new LiveCustomMsgEntity();
        TCChatEntity noticeChat = new TCChatEntity();
        noticeChat.setContent(getResources().getString(R.string.live_notice));
        noticeMsgEntity.setTcChatEntity(noticeChat);
        noticeMsgEntity.setType(TYPE_NOTICE);
        liveCustomMsgEntitys.add(noticeMsgEntity);
        if (messages != null && messages.size() > 0) {
            for (int i = 0; i < messages.size(); i++) {
                LiveCustomMsgEntity liveCustoMsgEntity = new LiveCustomMsgEntity();
                MLVBLiveRoomImpl.CustomMessage item = messages.get(i);
                // Parsed outside the try, so one non-numeric cmd in the history throws out of the
                // whole method.
                int cmd = Integer.valueOf(item.data.cmd).intValue();
                switch (cmd) {
                    case 1:
                    case 5:
                        liveCustoMsgEntity.setType(TYPE_MESSAGE);
                        TCChatEntity chat = new TCChatEntity();
                        chat.setSenderName(getNickName(item.userName, item.userId));
                        chat.setContent(item.data.msg);
                        chat.setUserAvatar(item.userAvatar);
                        liveCustoMsgEntity.setTcChatEntity(chat);
                        liveCustomMsgEntitys.add(liveCustoMsgEntity);

                        break;
                    case 6:
                        LiveCustomMsgEntity msg = CommonUtils.createMessage(TYPE_GIFT.intValue());
                        try {
                            MLVBLiveRoomImpl.LiveGiftMessageEntity liveGiftMessageEntity = JsonUtils.fromJson(item.data.msg, MLVBLiveRoomImpl.LiveGiftMessageEntity.class);
                            TCChatEntity tcChatEntity = new TCChatEntity();
                            tcChatEntity.setSenderName(getNickName(item.userName, item.userId));
                            tcChatEntity.setUserAvatar(item.userAvatar);
                            msg.setTcChatEntity(tcChatEntity);
                            LiveCustomMsgEntity.TCGiftEntity tcGiftEntity = new LiveCustomMsgEntity.TCGiftEntity();
                            tcGiftEntity.setGiftUrl(liveGiftMessageEntity.getGiftUrl());
                            tcGiftEntity.setGiftMsg(liveGiftMessageEntity.getGiftMsg());
                            tcGiftEntity.setGiftNum(liveGiftMessageEntity.getGiftNum());
                            msg.setTcGiftEntity(tcGiftEntity);
                            liveCustomMsgEntitys.add(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    default:
                        break;
                }
            }
        }
        if (msgAdapter != null) {
            msgAdapter.setData(liveCustomMsgEntitys);
            if (msgList != null) {
                CommonUtils.scrollToBottom(msgAdapter, 1, msgList);
            }
        }
    }

    /**
     * These static accessors let helper classes outside the activity read and replace its fields.
     */
    public static AnchorHeadAdapter getAnchorAdapter(BaseVideoLiveActivity activity) {
        return activity.anchorAdapter;
    }

    public static CountDownTimer getCountDownTimer(BaseVideoLiveActivity activity) {
        return activity.countDownTimer;
    }

    public static void setAnchorAdapter(BaseVideoLiveActivity activity, AnchorHeadAdapter value) {
        activity.anchorAdapter = value;
    }

    public static void setCountDownTimer(BaseVideoLiveActivity activity, CountDownTimer value) {
        activity.countDownTimer = value;
    }

    public static void setGiftList(BaseVideoLiveActivity activity, List<GiftBean> value) {
        activity.giftList = value;
    }

    // ---- states and the members the room's helpers use ----

    /** Member states as the join-group status: 1 in the room, 2 waiting, 3 on the mic, 4 left. */
    public static final Integer STATE_IDLE = 1;
    /**
     * STATE_LIVING has the same value as STATE_IDLE (1), so liveState cannot tell the two apart.
     * STATE_FINISHED is the same value as STATE_CLOSED, so isRoomCreated reads false after it.
     */
    public static final Integer STATE_LIVING = 1;
    public static final Integer STATE_WAITING = 2;
    public static final Integer STATE_PLAYING = 3;
    public static final Integer STATE_FINISHED = STATE_CLOSED;
    /** A group's class: 1 started, 2 ended. */
    public static final Integer STATUS_START = 1;
    public static final Integer STATUS_END = 2;
    /** A live of a class (the link type of applyLinkMic): 1 video. */
    public static final Integer REQUEST_CODE = 1;
    public static final Integer ROLE_LINK_MIC = 3;

    /** The id of the class record the server gave when the class began. */
    public int classId;

    public static void setClassId(BaseVideoLiveActivity activity, int classId) {
        activity.classId = classId;
    }

    public static List<UserInfoEntity> getAnchorUsers(BaseVideoLiveActivity activity) {
        return activity.onlineUsers;
    }

    public static void setAnchorUsers(BaseVideoLiveActivity activity, List<UserInfoEntity> users) {
        activity.onlineUsers = users;
    }

    public static int[] getDownCountImages(BaseVideoLiveActivity activity) {
        return activity.downCountIcons;
    }

    public static LoginResultEntity loginInfoOf(BaseVideoLiveActivity activity) {
        return activity.loginResult;
    }

    public static VideoSeatManager seatManagerOf(BaseVideoLiveActivity activity) {
        return activity.seatManager;
    }

    /** A tap on a seat: another member's profile, or one's own stream full screen. */
    public static void handleSeatClick(BaseVideoLiveActivity activity, String userId) {
        activity.showMemberInfo(userId);
    }

    /** Adds a member as a friend: spends a free friend request on them (see sendGift). */
    public static void addFriend(BaseVideoLiveActivity activity, String userId) {
        activity.sendGift(userId);
    }

    public void kickoutUser(String userId) {
        kickoutAnchor(userId);
    }

    /**
     * True for any state except 4. Example: the starting liveState gives false; after onRoomReady
     * sets 1 it gives true.
     */
    public boolean isRoomCreated() {
        return liveState != STATE_CLOSED;
    }

    /** Leaves the room (telling the server) and closes the screen. */
    public void exitLiveRoom() {
        if (getLiveRoom() != null) {
            getLiveRoom().exitRoom(null);
        }
        finish();
    }

    /** The class time is over: the room is left. */
    public void onClassTimeUp() {
        exitLiveRoom();
    }

    /** One's own chat message, once the room took it, goes into the list like the others'. */
    public void onMessageSent(String message) {
        UserInfoEntity me = getLoginResult().getUserInfoEntity();
        onMessageReceived(String.valueOf(me.getUser_id()), me.getNick_name(), me.getAvatar(), message);
    }

    /** The room exists: the state goes live and the timer starts. */
    public void onRoomReady() {
        setLiveState(STATE_LIVING);
        startElapsedTimer();
        onLiveReady();
    }

    /** Reloads who is in the room and the room's messages. */
    public void refreshRoomInfo() {
        loadOnlineAnchors();
        loadGroupMessages();
    }

    public void refreshData() {
        refreshRoomInfo();
    }

    /** How long the room has been live, under its title. */
    public void showBroadcasterTime(String time) {
        if (mTvOnlineState != null) {
            mTvOnlineState.setText(String.format(getResources().getString(R.string.Online_state_time), time));
        }
    }

    /**
     * Both sendGiftMessage overloads forward to the matching onGiftSent overload, which does
     * nothing in this class.
     */
    public void sendGiftMessage(GiftBean gift, Integer count, UserInfoEntity receiver) {
        onGiftSent(gift, count, receiver);
    }

    public void sendGiftMessage(GiftBean gift, Integer count, boolean toAll) {
        onGiftSent(gift, count, toAll);
    }

    // ---- the hooks the live screens fill in ----

    public void exitRoom() {
    }

    public void endClass() {
    }

    /** A chat message as the list shows it. */
    public void sendTextMessage(String member, String nick, String avatar, String content) {
        onMessageReceived(member, nick, avatar, content);
    }

    public void handleCustomMessage(String member, String nick, String avatar, String cmd, String content) {
        dispatchCustomMessage(member, nick, avatar, cmd, content);
    }

    public boolean canInviteToMic() {
        return false;
    }

    public void showShareDialog() {
        ApiClient.showShareDialog(this, String.valueOf(getAnchorId()));
    }

    public void confirmExit() {
        showExitConfirm(getResources().getString(R.string.sure_quit_live_room));
    }

    public void onNoFastClick(View view) {
    }

    /** Sets the member's state in the room (the callback, when given, hears when the server took it). */
    public void updateLiveState(int state, Callback callback) {
        this.liveState = state;
        LoginResultEntity entity = getLoginResult();
        ApiClient.updateLiveState(entity.getUserToken(), Integer.valueOf(getLiveType()), Integer.valueOf(state), CommonUtils.buildRequestParams(entity), new LiveStateCallback(this, null, callback));
    }



    // ---- more names the live screens reach the room's state by ----

    /** The page's state as the join-group status (the STATE_ values). */
    public static final Integer STATUS_IN_ROOM = STATE_IDLE;
    public static final Integer STATUS_IN_CLASS = STATE_LIVING;
    public static final Integer STATUS_CLASS_ENDED = STATE_FINISHED;
    public static final Integer STATUS_EXITED = STATE_CLOSED;

    public LoginResultEntity getLoginUser() {
        return getLoginResult();
    }

    public LoginResultEntity getLoginInfo() {
        return getLoginResult();
    }

    public LoginResultEntity getUserInfoManager() {
        return getLoginResult();
    }

    public String getSelfUserId() {
        return String.valueOf(getLoginResult().getUserInfoEntity().getUser_id());
    }

    /** The members in the room (the online list). */
    public List<UserInfoEntity> getAudienceList() {
        return onlineUsers;
    }

    public List<UserInfoEntity> getClassMembers() {
        return onlineUsers;
    }

    /** Who a gift to all goes to (see collectUserIds). */
    public List<String> getGiftReceivers(boolean toStudents, List<AnchorInfo> anchors, List<UserInfoEntity> members) {
        return collectUserIds(toStudents, anchors, members);
    }

    public List<String> getGiftReceiverIds(boolean toStudents, List<AnchorInfo> anchors, List<UserInfoEntity> members) {
        return collectUserIds(toStudents, anchors, members);
    }

    public List<String> collectReceiverIds(boolean toStudents, List<AnchorInfo> anchors, List<UserInfoEntity> members) {
        return collectUserIds(toStudents, anchors, members);
    }

    /** Who a gift goes to, less the giver. */
    public List<String> getTargetIds(boolean toAnchors, List<AnchorInfo> anchors, String selfId) {
        List<String> ids = collectUserIds(toAnchors, anchors, onlineUsers);
        ids.remove(selfId);
        return ids;
    }

    /** The record of the class the server began (its id). */
    public int getLiveRecordId() {
        return classId;
    }

    public void startLiveTimer() {
        startElapsedTimer();
    }

    public void stopClassTimer() {
        stopElapsedTimer();
    }

    /** The live stopped: its timer too. */
    public void onLiveStopped() {
        stopElapsedTimer();
    }

    /** Closes the screen after the given seconds (the class ended for everyone). */
    public void finishDelayed(long seconds) {
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, seconds * 1000);
    }

    public void addChatMessage(String member, String nick, String avatar, String content) {
        onMessageReceived(member, nick, avatar, content);
    }

    public void handleRoomCustomMsg(String member, String nick, String avatar, String cmd, String content) {
        dispatchCustomMessage(member, nick, avatar, cmd, content);
    }

    public void showExitDialog(String message) {
        showExitConfirm(message);
    }

    public void updateState(Integer state) {
        setLiveState(state);
    }

    public void setRoomState(Integer state) {
        setLiveState(state);
    }

    public void setPageStatus(Integer state) {
        setLiveState(state);
    }

    public void changePageStatus(Integer state, Callback callback) {
        updateLiveState(state, callback);
    }

    /** Off the mic again: the seats are cleared and the podium controls reset. */
    public void resetPlayer() {
        if (getSeatManager() != null) {
            getSeatManager().releaseAll();
        }
        if (getPodiumControls() != null) {
            getPodiumControls().reset();
        }
    }

    public void resetLive() {
        resetPlayer();
    }

    /** The anchor's camera shows in the room's main view before the class starts. */
    public void preparePlayback() {
        // The local camera preview is drawn into the same view that later shows the anchor's
        // video.
        getLiveRoom().startLocalPreview(true, mAnchorViewView);
    }

    /** The anchor's bar: start / stop the class and the member list (the group controls). */
    public GroupLiveControls getClassControlBar() {
        return getGroupControls();
    }

    public GroupLiveControls getLivePanel() {
        return getGroupControls();
    }

    public static VideoSeatManager getSeatManager(BaseVideoLiveActivity activity) {
        return activity.getSeatManager();
    }

    // ---- small state holders the live screens' helpers read ----

    /** The live's session: its timer once the room is entered, and whether the class is on (100). */
    public static class LiveHelper {
        public app.base.util.ElapsedTimer session;
        public int status = GroupLiveControls.STATE_STOP_LIVE;

        public void reset() {
            status = GroupLiveControls.STATE_STOP_LIVE;
        }
    }

    /** The room being played (its id) for the watching side. */
    public static class RoomHelper {
        public String roomId;
        /** Whether this side pushes its stream into the room. */
        public boolean pushing;

        public void reset() {
            roomId = null;
            pushing = false;
        }

        public void setPushing(boolean pushing) {
            this.pushing = pushing;
        }
    }

    /** What the room knows once it is entered (the room id); null before. */
    public static class LiveInfo {
        public Object entity;
    }

    public final LiveHelper liveHelper = new LiveHelper();
    public final RoomHelper roomHelper = new RoomHelper();
    public final LiveInfo liveInfo = new LiveInfo();

    public LiveHelper getLiveHelper() {
        liveHelper.session = elapsedTimer;
        return liveHelper;
    }

    public RoomHelper getRoomHelper() {
        if (roomHelper.roomId == null) {
            roomHelper.roomId = getRoomId();
        }
        return roomHelper;
    }

    public LiveInfo getLiveInfo() {
        if (isRoomCreated()) {
            liveInfo.entity = getRoomId();
        }
        return liveInfo;
    }

    /** The start of the class sent to the server; the answer goes to the callback. */
    public void requestVideoLive(int linkType, Callback callback) {
        submitLiveAction(linkType, callback);
    }

    /**
     * The caller's callback is wrapped so that a success first marks liveHelper as live and then
     * forwards. A null callback is allowed on both paths.
     */
    public void requestLiveStatus(Integer status, final Callback callback) {
        submitLiveAction(status, new Callback() {
            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onFailed();
                }
            }

            @Override
            public void onSuccess() {
                liveHelper.status = GroupLiveControls.STATE_GO_LIVE;
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /** The class ends (or its state changes) on the server and here. */
    public void setLiveStatus(Integer status) {
        // The local status is reset before, and regardless of, the server's answer, since no
        // callback is passed.
        liveHelper.reset();
        submitLiveAction(status, null);
    }

    /** The podium bar, under the names the link-mic helpers use. */
    public PodiumControls getLinkMicController() {
        return getPodiumControls();
    }

    public PodiumControls getMicHelper() {
        return getPodiumControls();
    }

    public PodiumControls getRoomState() {
        return getPodiumControls();
    }

    /** The bar's main action (the connect button of the watching side). */
    public static class TopBar {
        public View actionView;
    }

    /**
     * A new bar is built on each call. On the anchor side, podiumControls is null, so actionView
     * is null.
     */
    public TopBar getTopBar() {
        TopBar bar = new TopBar();
        bar.actionView = getPodiumControls() != null ? getPodiumControls().linkButton : null;
        return bar;
    }

    public void setState(int state) {
        setLiveState(state);
    }

    public void setConnectState(Integer state) {
        setLiveState(state);
    }

    public void updateRole(int role) {
        setLiveState(role);
    }

    /**
     * Ends the pull-refresh animation; the layout is null-checked for calls made after reset.
     */
    public void finishRefreshing() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    public void showGiftMessage(String member, String nick, String avatar, String content) {
        onGiftReceived(member, nick, avatar, content);
    }

    public void appendChatMessage(String member, String nick, String avatar, String content) {
        onMessageReceived(member, nick, avatar, content);
    }

    public void appendChatMessage(String content) {
        onMessageSent(content);
    }

    /** A gift message of one's own (the name is the signed-in user's). */
    public void addLiveMessage(String member, Object nameView, String avatar, String content) {
        onGiftReceived(member, getLoginResult().getUserInfoEntity().getNick_name(), avatar, content);
    }
}
