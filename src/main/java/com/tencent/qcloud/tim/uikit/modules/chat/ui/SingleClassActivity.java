/*
 * Runs a one-to-one video class between a teacher and a student on top of BaseVideoChatActivity's
 * room handling. The launching intent decides the role: with a SENDER invitation payload the user
 * is the invitee, who can accept or reject; without it the user is the caller, who makes up a room
 * id, sends the invitation and sends no-answer signals while the room is not yet entered.
 * Call-state, text and gift messages all go through MessageManager to requestId. Messages received
 * elsewhere arrive as EventBus events and are appended to the same message list. Leaving an
 * entered room opens a summary for the teacher or an evaluation for the student.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.net.ApiClient;

import app.common.CommonUtils;
import app.api.HttpCallback;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;

import app.base.lib.util.ClickUtils;
import app.base.util.ElapsedTimer;
import app.base.util.JsonUtils;
import app.classroom.ui.title.TitleSplitter;
import input.InputCallback;

import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.event.EnterMineCatCoinEvent;
import com.pelvelin.base_lib.model.event.SingleClassEnterRoomEvent;
import com.pelvelin.base_lib.model.event.SingleClassExitRoomEvent;
import com.pelvelin.base_lib.model.event.SingleRoomRecvGiftMsgEvent;
import com.pelvelin.base_lib.model.event.SingleRoomRecvTxtMsgEvent;
import com.pelvelin.base_lib.model.im.GiftModel;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.tencent.qcloud.tim.R;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseVideoChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.adapter.MsgBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.adapter.SingleRvAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.CustomInfoType;
import com.tencent.qcloud.tim.uikit.modules.message.GiftMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageManager;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;
import com.tencent.qcloud.tim.uikit.modules.message.TrtcCallState;
import com.tencent.qcloud.tim.uikit.modules.message.VideoCallMessageData;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SingleClassActivity extends BaseVideoChatActivity implements View.OnClickListener  {
    public static final String TAG = VideoChatReceiveActivity.class.getSimpleName();
    public static final String SENDER = "SENDER";

    public static final String RECEIVED_USER_ID = "receivedUserId";

    public static String KEY_SingleClassEntity = "SingleClassEntity";

    /**
     * Peer user id read from RECEIVED_USER_ID; set only on the caller side and copied into
     * requestId there.
     */
    public String conversationId;
    /**
     * Room id made up by the caller in initData; the invitee takes its room id from
     * videoCallMessageData instead (see getRoomId).
     */
    public String roomId;
    /**
     * User id of the other party, which every call, text and gift message is addressed to: the
     * caller's conversationId, or the invitation's request user on the invitee side.
     */
    public String requestId;
    public String user_id;
    /**
     * Parsed invitation; non-null exactly when this user is the invitee, which is what
     * isSendClassUser tests.
     */
    public VideoCallMessageData videoCallMessageData;
    /**
     * Appointment parsed from KEY_SingleClassEntity; may stay null, and every use below either
     * checks for that or goes through classId.
     */
    public AppointmentinfoBean singleClassEntity;
    public UserInfoEntity userInfoEntity;

    // 大视屏
    public TXCloudVideoView bigVideoView;

    // 小视屏
    public TXCloudVideoView smallVideoView;
    public RelativeLayout rlClassContainer, rlBeforeAccept;
    //倒计时
    public TextView tvTimeRemaining;
    public TextView tvRefuseAccept, tvAccept;
    public TextView tvClassName, tvClassTitle;
    public ImageView ivExit, ivSendMsg, ivSendGift;
    public RecyclerViewFixed rvMsg;
    public SingleRvAdapter singleRvAdapter;
    public FrameLayout flMsgComing;
    public LinearLayout llSenderInfoDesc;
    public CircleImageView ivHead;
    public TextView tvComefrom, tvTarget;
    /**
     * Started only on the caller side by sendCallRequestMsg, so it can still be null in onDestroy.
     */
    public ElapsedTimer timerUtils;//计时器
    /**
     * Filled asynchronously by the gift-list request in initData; until that succeeds the gift
     * button does nothing.
     */
    public List<GiftBean> giftList;//礼物列表



    @Override
    public void onDestroy() {
        // Both timers are stopped here so neither keeps calling back into a destroyed activity;
        // the ApiClient registration undone here is made in initView.
        super.onDestroy();
        if (timerUtils != null){
            timerUtils.stop();
        }
        stopCounDownTimer();
        ApiClient.unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_singleclass_audience;
    }

    @Override
    public TXCloudVideoView getLocalVideoView() {
        return smallVideoView;
    }

    @Override
    public TXCloudVideoView getRemoteVideoView() {
        return bigVideoView;
    }

    /**
     * Role test: no parsed invitation means this user started the call. A SENDER payload that
     * failed to parse also leaves the field null and so lands on the caller path.
     */
    public boolean isSendClassUser(){
        if (videoCallMessageData == null){
            return true;
        }
        return false;
    }

    @Override
    public String getRoomId(){
        // Both sides must resolve to the same room: the caller uses the id it generated, and the
        // invitee uses the id carried in the invitation it received.
        return isSendClassUser() ? roomId : videoCallMessageData.getRoomID();
    }

    @Override
    public void hideLoading() {

        // Swaps the invitation screen (sender info and accept/refuse bar) for the in-class UI.
        llSenderInfoDesc.setVisibility(View.GONE);
        rlClassContainer.setVisibility(View.VISIBLE);
        rlBeforeAccept.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Resets all role state first so that a failed parse below leaves a consistent caller-side
        // state rather than leftovers.
        videoCallMessageData = null;
        singleClassEntity = null;
        conversationId = null;
        user_id = CommonUtils.getUserIdString();
        try {
            String sender = getIntent().getStringExtra(SENDER);
            String singleClassEntityString = getIntent().getStringExtra(KEY_SingleClassEntity);
            if (!TextUtils.isEmpty(sender)) {
                videoCallMessageData = JsonUtils.fromJson(sender, VideoCallMessageData.class);
                // This method changes tvAccept's visibility, so initView must already have found
                // the views before it runs.
                tvAccept.setVisibility(View.VISIBLE);
            } else {
                conversationId = getIntent().getStringExtra(RECEIVED_USER_ID);
                SecureRandom random = new SecureRandom();
                // nextInt(Integer.MAX_VALUE - 1000) yields 0 to MAX_VALUE - 1001, so adding 1000
                // gives 1000 to MAX_VALUE - 1 (a draw of 0 becomes room 1000). The id always fits
                // an int, which sendGift relies on when it parses getRoomId() back with
                // Integer.valueOf.
                int suijishu = random.nextInt(Integer.MAX_VALUE - 1000) + 1000;
                roomId = String.valueOf(suijishu);
                tvAccept.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(singleClassEntityString)) {
                singleClassEntity = JsonUtils.fromJson(singleClassEntityString, AppointmentinfoBean.class);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isSendClassUser()) {
            requestId = conversationId;
        } else {
            requestId = videoCallMessageData.getRequestUser();
        }

        //发起方给对方发送邀请
        if (isSendClassUser()
                && !TextUtils.isEmpty(requestId)) {
            sendCallRequestMsg();
        }

        // Must be loaded before initOtherInfoUI and initClassInfoUI below, which compare its user
        // id with the appointment's master id.
        userInfoEntity = UserManager.getInstance().getUserInfoEntity();

        // The current room id is set before joining so that both refer to the same getRoomId
        // value; join success and failure are ignored.
        getMlvbLiveRoom().setCurrRoomID(getRoomId());           //设置当前直播的房间号
        // 加入群组
        getMlvbLiveRoom().joinGroup(getRoomId(),  new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errCode, String errInfo) {
            }
        });

        initMsg();
        // The response only fills giftList; onClick checks that field for null, so a failed
        // request just leaves the gift button inert.
        ApiClient.getGiftList(UserManager.getInstance().getUserToken(), new HttpCallback<GiftModel>(null) {
            @Override
            public void onSuccess(GiftModel data) {
                giftList = data.getData();

            }
        });
        initOtherInfoUI();
        initClassInfoUI();
    }

    @Override
    public void initListener() {

        tvRefuseAccept.setOnClickListener(this);
        tvAccept.setOnClickListener(this);
        ivExit.setOnClickListener(this);
        ivSendMsg.setOnClickListener(this);
        ivSendGift.setOnClickListener(this);
    }

    @Override
    public void initView() {

        bigVideoView = findViewById(R.id.singleClass_audience_videoView_big);
        // The small view shows the local camera and the big one the remote party (see
        // getLocalVideoView/getRemoteVideoView).
        smallVideoView = findViewById(R.id.singleClass_audience__videoView_small);
        rlClassContainer = findViewById(R.id.singleClass_audience_rl_ui);
        tvTimeRemaining = findViewById(R.id.singleClass_audience_top_tv_time);
        tvClassName = findViewById(R.id.singleClass_audience_top_tv_className);
        tvClassTitle = findViewById(R.id.singleClass_audience_tv_classTitle);
        ivExit = findViewById(R.id.singleClass_audience_top_iv_back);
        ivSendMsg = findViewById(R.id.singleClass_audience_bottom_iv_sendMsg);
        ivSendGift = findViewById(R.id.singleClass_audience_bottom_iv_sendGift);
        rvMsg = findViewById(R.id.singleClass_audience_rv_msg);

        rlBeforeAccept= findViewById(R.id.rl_singleClass_audience_bottom_before_jieting);
        tvRefuseAccept = findViewById(R.id.singleClass_audience_tv_refuse_accept);
        tvAccept = findViewById(R.id.singleClass_audience_tv_accept);
        llSenderInfoDesc = findViewById(R.id.ll_sender_info_desc);
        ivHead = findViewById(R.id.video_chat_invite_iv_headIcon);
        tvComefrom = findViewById(R.id.video_chat_invite_tv_comeFrom);
        tvTarget = findViewById(R.id.video_chat_invite_tv_target);
        flMsgComing = findViewById(R.id.singleClass_audience_fl_msg_coming);
        rvMsg.setOrientation(RecyclerViewFixed.VERTICAL);
        rvMsg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass and caps the message list at half the screen height,
                // e.g. a 1920-pixel-high screen gives a 960-pixel list.
                rvMsg.getLayoutParams().height = ApiClient.getScreenHeight(SingleClassActivity.this)/2;
            }
        });
        // Paired with ApiClient.unregister in onDestroy.
        ApiClient.register(this);
    }

    /**
     * 初始化消息列表
     */
    private void initMsg(){
        rvMsg.setOrientation(RecyclerViewFixed.VERTICAL);
        // Adds 12dp spacing between messages, converted to pixels for this device.
        rvMsg.addSpaceDecoration(RecyclerViewFixed.VERTICAL,ApiClient.dpToPx(this,12.0F));
        // Starts with an empty list; handleTxtMsg and handleGiftMsg append to it as messages are
        // sent or received.
        singleRvAdapter = new SingleRvAdapter(R.layout.item_single_class_msg,this,new ArrayList<>());
        rvMsg.setAdapter(singleRvAdapter);
    }

    /**
     * 初始化对方的信息
     */
    private void initOtherInfoUI(){
        if (singleClassEntity != null){
            AppointmentinfoBean.MapBean mapBean = singleClassEntity.getMap();
            int user_id = singleClassEntity.getMaster_id();
            // The master of the appointment is the teacher, so a teacher sees the student
            // (getUserinfo) and a student sees the teacher (getMasterinfo); each branch skips
            // drawing when that profile is null.
            if (userInfoEntity.getUser_id() == user_id){ //作为老師，显示学生信息
                UserInfoEntity masterinfo = mapBean.getUserinfo();
                if (masterinfo != null){
                    ImageLoader.load(this,masterinfo.getAvatar(),ivHead);
                    tvComefrom.setText(masterinfo.getNick_name());
                }
            }else{ //作为学生，显示老師信息
                UserInfoEntity userinfo = mapBean.getMasterinfo();
                if (userinfo != null){
                    ImageLoader.load(this,userinfo.getAvatar(),ivHead);
                    tvComefrom.setText(userinfo.getNick_name());
                }
            }
        }
    }

    /** The appointment id the call messages carry; none for a class opened without its appointment. */
    private String classId() {
        // Passed as the last field of every VideoCallMessageData sent here, so call messages still
        // go out, with a null id, when no appointment was given.
        return singleClassEntity == null ? null : String.valueOf(singleClassEntity.getId());
    }

    /**
     * 显示课程信息标题
     */
    private void initClassInfoUI(){
        // A class opened without its appointment (none booked, or its JSON unread) has no class info.
        if (singleClassEntity == null){
            return;
        }
        // The countdown target is the appointment's end time, adjusted by its offset; the
        // countdown below starts only when this yields a non-empty string.
        String time = CommonUtils.formatTime(singleClassEntity.getEnd_time(),singleClassEntity.getOffset(),"yyyy-MM-dd HH:mm:ss");
        if (tvClassName != null){
            if (singleClassEntity.getMaster_id() == userInfoEntity.getUser_id()){
                tvClassName.setText(getResources().getString(R.string.teacher));
                // The invite subtitle depends on role too: a teacher waits for confirmation, and a
                // student is told they are invited into class.
                tvTarget.setText(getResources().getString(R.string.In_class_waiting_for_the_other_party_to_confirm));
            }else{
                tvClassName.setText(getResources().getString(R.string.student));
                tvTarget.setText(getResources().getString(R.string.Invite_you_into_class));
            }
        }
        if (tvClassTitle != null){
            String classTitle = singleClassEntity.getTitle();
            if (!TextUtils.isEmpty(classTitle) && !TextUtils.isEmpty(classTitle)){
                // Only a title with exactly one slash is rebuilt. For example, "A/B" splits into
                // two parts, which TitleSplitter processes and which are rejoined as left + "/" +
                // right. "A/B/C" or a title with no slash is shown unchanged.
                String[] temStr = classTitle.split("/");
                if (temStr != null && temStr.length == 2){
                    TitleSplitter pair = new TitleSplitter(this,temStr);
                    pair.split();
                    classTitle = CommonUtils.concat(pair.left,"/",pair.right);
                }
            }
            tvClassTitle.setText(classTitle);
        }

        if (!TextUtils.isEmpty(time)){ //開始倒計時
            startCounDownTimer(time);
        }
    }

    /**
     * 显示倒计时
     * @param timeStr
     */
    @Override
    public void updateTime(String timeStr) {
        // Called with the already formatted remaining time from the countdown started in
        // initClassInfoUI.
        if (tvTimeRemaining != null){
            tvTimeRemaining.setText(timeStr);
        }
    }

    /**
     * 发送视频邀请
     */
    private void sendCallRequestMsg() {

        // 发起入会请求
        MessageManager.sendCallMsg(new VideoCallMessageData(String.valueOf(roomId), TrtcCallState.VIDEOCALL_REQUESTING, "class", user_id, classId()),
                CustomInfoType.MESSAGE_TYPE_VIDEOCALL, requestId);
        // After the invitation is sent, this timer tracks how long it has gone unanswered.
        timerUtils = new ElapsedTimer();
        timerUtils.start(this, new ElapsedTimer.TimeUpdateListener() {
            @Override
            public void onBroadcasterTimeUpdate(long time) {
                // On each update where the elapsed value exceeds 8 and the room has not been
                // entered, another no-answer message is sent to requestId; the timer itself is
                // stopped only in onDestroy.
                if (time > 8 && !isHasEnterRoom()) {
                    MessageManager.sendCallMsg(new VideoCallMessageData(String.valueOf(roomId), TrtcCallState.VIDEOCALL_USER_NO_RESP, "class",
                            user_id, classId()), CustomInfoType.MESSAGE_TYPE_VIDEOCALL, requestId);  //无人接听
                }
            }
        });
    }

    /**
     * 拒绝接听
     */
    private void rejectCall(){
        // Reached only from the invitee branch of onClick, so videoCallMessageData is non-null
        // here and its videotype is echoed back.
        MessageManager.sendCallMsg(new VideoCallMessageData(getRoomId(), TrtcCallState.VIDEOCALL_USER_REJECT, videoCallMessageData.getVideotype(), user_id, classId()),
                CustomInfoType.MESSAGE_TYPE_VIDEOCALL, requestId);
        stopCounDownTimer();
        finish();
    }

    /**
     * 取消呼叫
     */
    private void cancelCall(){
        // A caller who already entered the room hangs up; one still waiting cancels the
        // invitation. Either way the peer gets a state message before the activity finishes.
        if (isHasEnterRoom()){
            exitRoom();
            MessageManager.sendCallMsg(new VideoCallMessageData(getRoomId(), TrtcCallState.VIDEOCALL_USER_HANUGUP, "class", user_id, classId()),
                    CustomInfoType.MESSAGE_TYPE_VIDEOCALL, requestId);
        }else{
            MessageManager.sendCallMsg(new VideoCallMessageData(getRoomId(), TrtcCallState.VIDEOCALL_USER_CANCEL, "class", user_id, classId()),
                    CustomInfoType.MESSAGE_TYPE_VIDEOCALL, requestId);
        }
        stopCounDownTimer();
        finish();
    }

    private String getNickName(String userName,String userId){
        String nickName = "" ;
        // Our own messages show the localized "Me" label instead of a name. For others, the user
        // id is shown when the name is empty. userId must not be null, since equals is called on
        // it.
        if (userId.equals(String.valueOf(userInfoEntity.getUser_id()))){
            nickName =  getResources().getString(R.string.Me);
        }else{
            if (TextUtils.isEmpty(userName)){
                nickName = userId ;
            }else{
                nickName = userName ;
            }
        }
        return nickName ;
    }

    /**
     * 发送TEXT消息
     * @param content
     */
    private void sendTextMessage(String content){
        // The text goes to the peer and is also echoed into the local list at once, labelled via
        // getNickName, which resolves to "Me" here.
        MessageManager.sendCallMsg(content, CustomInfoType.MESSAGE_TYPE_TEXT, requestId);
        String userName = getNickName(userInfoEntity.getNick_name(), String.valueOf(userInfoEntity.getUser_id()));
        handleTxtMsg(userName,content);
    }

    /**
     * 发送礼物消息
     * @param giftBean
     * @param giftCount
     */
   private void sendGift(GiftBean giftBean,Integer giftCount){
       List<String> idList = new ArrayList<>();
       // The recipient list sent to the server is a JSON array holding only the peer's id.
       idList.add(requestId);
       ApiClient.sendGift(UserManager.getInstance().getUserToken(),
               giftBean.getId(), "class", "gift",
               userInfoEntity.getUser_id(), Integer.valueOf(getRoomId()),
               JsonUtils.toJson(idList), giftCount,
               CommonUtils.calcGiftTotal(giftBean, giftCount), new HttpCallback<InsertInfoResultModel>(null) {
                   @Override
                   public void onSuccess(InsertInfoResultModel data) {
                       // On success the gift receiver's nickname is picked with the same
                       // teacher/student rule as initOtherInfoUI; without an appointment or
                       // profile it stays "".
                       String nick_name = "";
                       if (singleClassEntity != null) {
                           AppointmentinfoBean.MapBean map = singleClassEntity.getMap();
                           if (map != null){
                               if (CommonUtils.getUserId() == singleClassEntity.getMaster_id()){
                                   UserInfoEntity masterinfo = map.getUserinfo();
                                   if (masterinfo != null){
                                       nick_name = masterinfo.getNick_name() ;
                                   }
                               }else{
                                   UserInfoEntity userinfo = map.getMasterinfo();
                                   if (userinfo != null){
                                       nick_name= userinfo.getNick_name() ;
                                   }
                               }
                           }

                       }

                       MessageManager.sendCallMsg(new GiftMessageBean(
                               UserManager.getInstance().getUserInfoEntity().getNick_name(),
                               CommonUtils.getUserIdString(),
                               requestId,
                               giftBean.getPic(),
                               String.valueOf(giftBean.getAmount() * giftCount),
                               nick_name, "gift", giftBean.getGift_name(), String.valueOf(giftCount)), CustomInfoType.MESSAGE_TYPE_GIFT, requestId);
                       // Only after the server accepts the gift is it echoed into the local list.
                       handleGiftMsg(String.valueOf(userInfoEntity.getUser_id()),userInfoEntity.getNick_name(),
                               userInfoEntity.getAvatar(),giftBean.getGift_name(), String.valueOf(giftCount));
                   }
               });
   }

    /**
     * 处理文本消息
     * @param userName
     * @param content
     */
    private void handleTxtMsg(String userName,String content){
        MsgBean msgBean = new MsgBean(userName,content);
        // Appends at the current end of the list, then scrolls so the newest message is visible.
        singleRvAdapter.addData(msgBean,singleRvAdapter.getItemCount());
        rvMsg.scrollToPosition(singleRvAdapter.getItemCount() -1);
    }

    /**
     * 处理礼物消息
     * @param userId
     * @param userName
     * @param userIcon
     * @param giftName
     * @param giftCount
     */
    private void handleGiftMsg(String userId,String userName,String userIcon,String giftName,String giftCount){
        String realUserName = getNickName(userName, userId);
        // Builds the line as the localized "send" text + gift name + "x" + count, e.g. a gift
        // named "Rose" sent 3 times yields the prefix followed by "Rosex3".
        StringBuffer sbMsgDesc = new StringBuffer();
        sbMsgDesc.append(getResources().getString(R.string.send));
        sbMsgDesc.append(giftName);
        sbMsgDesc.append("x");
        sbMsgDesc.append(giftCount);
        MsgBean msgBean = new MsgBean(realUserName,sbMsgDesc.toString());
        // Null checks let this run even if an event arrives before initMsg has created the
        // adapter.
        if (singleRvAdapter != null){
            singleRvAdapter.addData(msgBean);
        }
        if (rvMsg != null){
            if (singleRvAdapter != null){
                rvMsg.scrollToPosition(singleRvAdapter.getItemCount() - 1);
            }
        }

    }

    /**
     * 退出房间，并界面跳转
     */
    private void closeRoom() {
        // Leaving before the room was entered just finishes the activity, with no summary or
        // evaluation screen.
        if (isHasEnterRoom()){
            stopCounDownTimer();
            // Calls the base class's no-argument exitRoom, not the event handler of the same name
            // below, so it does not loop back into closeRoom.
            exitRoom();
            doExitRoomAfter();
        }
        finish();
    }

    /**
     * 退出直播间，跳转总结或评价页面
     */
    private void doExitRoomAfter(){
        if (singleClassEntity != null){
            int user_id = singleClassEntity.getMaster_id();
            // The appointment's master is the teacher, who gets the class summary; the other side
            // gets the evaluation screen. The two screens receive the same JSON under different
            // extra keys.
            if (userInfoEntity.getUser_id() == user_id){ //老師的課程總結
                Intent intent = new Intent(this, SingleClassSummaryActivity.class);
                intent.putExtra("class_data", JsonUtils.toJson(singleClassEntity));
                startActivity(intent);
            }else{ //學生給老師的評論
                Intent intent = new Intent(this, SingleClassEvaluateActivity.class);
                intent.putExtra("key_data",JsonUtils.toJson(singleClassEntity));
                startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps on the same view id are dropped, so one tap cannot send two call
        // messages.
        if (ClickUtils.isFastClick(v.getId())){
            return;
        }
        if (v.getId() == R.id.singleClass_audience_tv_refuse_accept) {
            // The refuse button means cancel for the caller and reject for the invitee; rejectCall
            // needs the invitation, which only the invitee has.
            if (isSendClassUser()){ //取消呼叫
                cancelCall();
            }else{ //拒绝接听
                rejectCall();
            }
        } else if (v.getId() == R.id.singleClass_audience_tv_accept) {
            enterRoom();
            // Only the invitee tells the peer it is connecting; the caller is the one waiting for
            // this signal.
            if (!isSendClassUser()){
                //允许接听
                MessageManager.sendCallMsg(new VideoCallMessageData(getRoomId(), TrtcCallState.VIDEOCALL_USER_CONNECTTING, videoCallMessageData.getVideotype(), user_id, classId()),
                        CustomInfoType.MESSAGE_TYPE_VIDEOCALL, requestId);
            }

        } else if (v.getId() == R.id.singleClass_audience_top_iv_back) {
            closeRoom();
            // The hang-up message is sent after closeRoom in every case, even when the room was
            // never entered.
            MessageManager.sendCallMsg(new VideoCallMessageData(getRoomId(), TrtcCallState.VIDEOCALL_USER_HANUGUP, "class", user_id, classId()),
                    CustomInfoType.MESSAGE_TYPE_VIDEOCALL, requestId);
        } else if (v.getId() == R.id.singleClass_audience_bottom_iv_sendMsg) {
            View   inputView = CommonUtils.createInputView(SingleClassActivity.this);
            JsonUtils.showInputDialog(SingleClassActivity.this, getResources().getString(R.string.dialog_input_text_hint), inputView, new InputCallback() {
                @Override
                public void okClicked(String input) {
                    sendTextMessage(input);
                }
            });
        } else if (v.getId() == R.id.singleClass_audience_bottom_iv_sendGift) {

            // The gift dialog opens only once the gift list has loaded. A failed payment posts an
            // event carrying this activity.
            if (giftList != null){
                OrderMessageDialogUtils.getInstance().popSendGift2UserDialog(this, giftList, new OrderMessageDialogUtils.OnSendGift2UserListener() {
                    @Override
                    public void onPayFail() {
                        EventBus.getDefault().post(new EnterMineCatCoinEvent(SingleClassActivity.this));
                    }

                    @Override
                    public void onSendMsg(GiftBean bean,Integer count) {
                        sendGift(bean,count);
                    }
                });
            }
        }
    }

    @Subscribe
    public void doRecvRoomTxtCustomMsg(SingleRoomRecvTxtMsgEvent event) {
        // Text received for this room is shown only after the message list adapter exists.
        if (singleRvAdapter != null){
            String user_name = event.userName;
            String recvData = event.content;
            handleTxtMsg(user_name,recvData);
        }
    }

    @Subscribe
    public void doRecvRoomGiftCustomMsg(SingleRoomRecvGiftMsgEvent event){
        if (singleRvAdapter != null) {
            // Received gifts carry no icon, so an empty string is passed; the sender's id still
            // decides whether the "Me" label is used.
            handleGiftMsg(String.valueOf(event.getUserId()),
                                        event.getUserName(),
                                        "",
                                        event.getGitName(),
                                        event.getGitCount());
        }
    }

    @Subscribe
    public void enterRoom(SingleClassEnterRoomEvent event){
        // Lets another component trigger room entry through an event, as if the accept button had
        // been tapped.
        enterRoom();
    }

    @Subscribe
    public void exitRoom(SingleClassExitRoomEvent enterCoinEvent) {
        // Overloads the base exitRoom with an event parameter; an exit event goes through
        // closeRoom, so an entered room also leads to the summary or evaluation screen.
        closeRoom();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result with data and RESULT_OK is handled; anything else is ignored.
        if (data != null) {

            if (resultCode != Activity.RESULT_OK){
                return;
            }

            // Request code 100 returns a chosen language as JSON under "key_language"; its code is
            // sent as the user's mother tongue, and every other profile field is passed as null
            // apart from the current sex.
            if (requestCode == 100){
                String language = data.getStringExtra("key_language");
                LanguageEntity languageEntity = JsonUtils.fromJson(language,LanguageEntity.class);
                ApiClient.updateUserInfo(CommonUtils.getCurrentUserId(), null, null, UserManager.getInstance().getUserInfoEntity().getSex(), null, null, null, null, null, languageEntity.getCode(), null, new HttpCallback<InsertInfoResultModel>(null) {
                    @Override
                    public void onSuccess(InsertInfoResultModel data) {
                        LoginResultEntity loginResultEntity = UserManager.getInstance();
                        UserInfoEntity userInfoEntity = loginResultEntity.getUserInfoEntity();
                        // The cached login result is updated and saved only after the server call
                        // succeeds, so local data matches what the server accepted.
                        userInfoEntity.setMother_tongue(languageEntity.getCode());
                        loginResultEntity.setUserInfoEntity(userInfoEntity);
                        UserManager.saveLoginResult(loginResultEntity);
                    }
                });
            }
        }
    }
}
