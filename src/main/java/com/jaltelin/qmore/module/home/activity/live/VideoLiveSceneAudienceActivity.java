/*
 * Runs the audience side of a class video live room. It reads the class group entity from the
 * intent, binds the title and teacher views, and reacts to live-room callbacks by filling seats
 * with anchor streams, echoing chat, and offering exit dialogs. Going on the mic starts in
 * startConnection, which marks the podium as linking and asks for record permission through a
 * SceneJoinValidateListener; startSelfPreview shows the user's own seat and calls joinAnchor.
 * endConnection and leaveRoom undo this by stopping preview, playback and seats. The static
 * helpers at the end let the separate listener and callback classes reach this activity's fields
 * and methods.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.net.ApiClient;

import app.base.AppContext;
import app.base.util.image.ImageLoader;
import app.base.util.JsonUtils;
import app.base.util.ToastUtils;
import app.live.listener.SceneAudienceClickListener;
import app.live.listener.SceneAudienceDialogListener;
import app.live.listener.SceneAudienceMicClickListener;
import app.live.listener.SceneAudienceRunnable;
import app.live.listener.SceneConfirmListener;
import app.live.listener.SceneDialogListener;
import app.live.listener.SceneGiftSendCallback;
import app.live.listener.SceneGiftToUserCallback;
import app.live.listener.SceneJoinAnchorCallback;
import app.live.listener.SceneJoinValidateListener;
import app.live.listener.SceneLeaveConfirmListener;
import app.live.listener.SceneMoreClickListener;
import app.live.listener.ScenePlayStopCallback;
import app.live.listener.SendCustomMsgCallback;
import app.live.listener.VideoOrderCallback2;
import app.live.listener.QuitAnchorIgnoreCallback;
import app.live.listener.LivePlayCallback;
import app.live.listener.InviteAnchorDecisionListener;
import app.live.listener.InviteAnchorTask;
import app.live.listener.AudienceRoomListCallback;
import app.live.seat.VideoSeatManager;
import app.live.seat.VideoSeat;
import app.live.seat.view.PodiumControls;
import app.ui.animation.dialog.CustomDialog;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.liteavsdk.im.IMMessageMgr;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;
import com.tencent.qcloud.tim.liteavsdk.model.AudienceInfo;
import com.tencent.qcloud.tim.liteavsdk.utils.TCUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 观众UI
 */
public class VideoLiveSceneAudienceActivity extends BaseVideoLiveActivity implements IMLVBLiveRoomListener {

    /**
     * Anchors currently shown in seats, kept unique by case-insensitive userID in onAnchorEnter
     * and trimmed by removeAnchor; group gifts draw their receivers from it.
     */
    public List<AnchorInfo> anchorInfos;
    /**
     * Passed to updateState: onLiveReady and onKickoutJoinAnchor use STATE_ENTER, exitRoom uses
     * STATE_EXIT.
     */
    public static final Integer STATE_ENTER = 1;//进来
    public static final Integer STATE_EXIT = 4;//已经离开房间
    /**
     * Sent with submitVideoOrder in sendRecreationRequest; null after setupRoom until a callback
     * sets it through setLinkedUserId.
     */
    public Integer linkedUserId;//连线人ID
    /**
     * Chooses the action string in sendRecreationRequest; endConnection and leaveRoom both reset
     * it to false.
     */
    public boolean isLinked;// 标识是否上麦
    public boolean isPublishing;

    //在线状态
    public TextView mTvOnlineState;
    /**
     * Room id, live type, owner id, status text and gift receiver id all come from this entity,
     * and most of those getters use it without a null check, so the intent must supply it.
     */
    public MessageGroupEntity groupEntity;//班级实体

    @Override
    public void setupRoom() {
        // Resets per-room state before the podium listeners are attached, so a click cannot see
        // stale anchors or link state.
        anchorInfos = new ArrayList<>();
        groupEntity = getIntentData("KEY_LIVE_ITEM_ENTITY", MessageGroupEntity.class);
        isLinked = false;
        linkedUserId = null;
        // Each listener holds this activity; onNoFastClick below routes linkButton to enter/leave
        // and podiumButton to startConnection by comparing view ids.
        getPodiumControls().linkButton.setOnClickListener(new SceneAudienceMicClickListener(this));
        getPodiumControls().podiumButton.setOnClickListener(new SceneAudienceClickListener(this));
    }

    @Override
    public void bindTitle(CommonTitle commonTitle) {
        commonTitle.setRightIcon1(R.mipmap.more);
        commonTitle.setRightIcon1Visible(false);
        commonTitle.setOnCommonTitleListener(new SceneMoreClickListener(this));
    }

    @Override
    public void bindViews(CommonTitle mTitleBar, CircleImageView mTeacherIconView, TextView mTeacherNameView, RecyclerViewFixed mAnchorList,
                     TextView counDownTextView, TextView mTvOnlineState) {
        // With no group entity nothing is bound and mTvOnlineState stays null, so
        // setOnlineStateText and showBroadcasterTime then do nothing.
        if (groupEntity != null) {
            mTitleBar.setTitle(groupEntity.getGroup_name());

            // getMap() is dereferenced directly; only the user info inside it is null-checked.
            UserInfoEntity infoEntity = groupEntity.getMap().getUserinfo();
            if (infoEntity != null) {
                ImageLoader.loadAvatar(this, infoEntity.getAvatar(), mTeacherIconView);
                mTeacherNameView.setText(infoEntity.getNick_name());
            }
            this.mTvOnlineState = mTvOnlineState;
            this.mAnchorList = mAnchorList;
            this.mTvOnlineState = mTvOnlineState;
            setOnlineStateText(ApiClient.getStatusText(this, groupEntity.getStatus()));
        }
    }

    @Override
    public int getLiveType() {
        // The numeric group id doubles as the live type that sendRecreationRequest sends with the
        // video order.
        return groupEntity.getId();
    }

    @Override
    public String getRoomId() {
        // The same group_id string is parsed with Integer.valueOf in both gift methods, so it must
        // be numeric there or a NumberFormatException is thrown.
        return groupEntity.getGroup_id();
    }

    @Override
    public String getTargetId() {
        // Target id used by the group gift request; the single-user gift passes the same literal.
        return "class";
    }

    @Override
    public int getAnchorId() {
        return groupEntity.getOwner_id();//所属ID
    }

    @Override
    public boolean isAnchor() {
        return false;
    }

    @Override
    public void onLiveReady() {
        // Order matters: the listener is registered before the enter message is sent, so callbacks
        // caused by entering reach this activity.
        updateState(STATE_ENTER);

        // Falls back to the user id when no nickname is stored.
        String nickname = CommonUtils.getNickName(this) == null ? CommonUtils.getUserId(this) : CommonUtils.getNickName(this);

        getLiveRoom().setSelfProfile(nickname, getLoginInfo().getUserInfoEntity().getAvatar());
        getLiveRoom().setListener(this);
        // Custom command "2" carries the enter notice; exitRoom sends "3" and sendTextMessage
        // sends "5".
        getLiveRoom().sendRoomCustomMsg(String.valueOf(2), "进入房间", null);
    }

    @Override
    public void exitRoom() {
        // leaveRoom tears down playback and seats first; the exit message is then sent before the
        // listener is cleared, and finally the seat manager is cleared and dropped.
        leaveRoom();

        updateState(STATE_EXIT);

        getLiveRoom().sendRoomCustomMsg(String.valueOf(3), "退出房间", null);
        getLiveRoom().setListener(null);

        if (getSeatManager() != null) {
            getSeatManager().clear();
            setSeatManager((VideoSeatManager) null);
        }
    }

    @Override
    public void onMessageSent(String message) {
        // Echoes the user's own message into the chat list with the local id, nickname and avatar.
        addChatMessage(CommonUtils.getUserId(this), CommonUtils.getNickName(this), getLoginInfo().getUserInfoEntity().getAvatar(), message);
    }

    @Override
    public void showBroadcasterTime(String text) {
        if (mTvOnlineState != null) {
            // The elapsed-time text is inserted into the Online_state_time format string.
            mTvOnlineState.setText(String.format(getResources().getString(R.string.Online_state_time), text));
        }
    }

    @Override
    public void onClassTimeUp() {
        //结束
        endConnection();
        // leaveRoom runs endConnection again as part of its own teardown.
        leaveRoom();

        showExitDialog(getResources().getString(R.string.Course_time_is_up_exit_or_not));
    }

    /**
     * 确认退出
     */
    public void confirmExit() {
        // SceneConfirmListener receives this activity and handles the dialog's buttons.
        ApiClient.showConfirmDialog(this, "", getResources().getString(R.string.sure_quit_live_room),
                getResources().getString(R.string.Think_again), getResources().getString(R.string.sure),
                new SceneConfirmListener(this));
    }

    /**
     * 启动上麦流程
     */
    public final void startConnection() {
        // Linking requires the podium to be connected (room entered) first; otherwise a message is
        // shown and the linking flag is left unchanged.
        if (!getPodiumControls().connected) {
            CommonUtils.showMessage(this, R.string.Please_connect_first, this);
            return;
        }
        //开始与老师连线（准备开始连接）
        getPodiumControls().setLinking(true);
        // The linking flag is set before the permission request so the podium shows the pending
        // state while the result is awaited.
        TCUtils.checkRecordPermission(this, new SceneJoinValidateListener(this));
    }

    public void setOnlineStateText(String text) {
        if (this.mTvOnlineState != null) {
            this.mTvOnlineState.setText(text);
        }
    }

    public final void enterRoom() {
        // Marks the podium as entered and enables the link button, then requests the first page of
        // rooms (offset 0, count 10) for AudienceRoomListCallback.
        if (this.groupEntity != null) {
            PodiumControls podiumControls = getPodiumControls();
            podiumControls.setEntered(true);
            podiumControls.setLinkEnabled(true);

            getLiveRoom().getRoomList(0, 10, new AudienceRoomListCallback(this));
        }
    }

    /**
     * 终止和教师连线
     */
    public final void endConnection() {
        // Stops the local camera preview and asks the live room to quit the joined-anchor state;
        // anchorInfos is cleared only when a seat manager exists.
        getPodiumControls().setLinking(false);
        isLinked = false;

        getLiveRoom().stopLocalPreview();
        getLiveRoom().quitJoinAnchor(new QuitAnchorIgnoreCallback(this));

        if (getSeatManager() != null) {
            getSeatManager().clear();
            anchorInfos.clear();
        }
    }

    public final void leaveRoom() {

        // Teardown order: clear link flag and status text, drop every pending main-handler task,
        // reset the live view, end the connection, stop the countdown, clear seats, reset the
        // podium, then stop remote playback.
        isLinked = false;
        setOnlineStateText(ApiClient.getStatusText(this, groupEntity.getStatus()));

        // Passing null removes every callback and message on the shared main handler, which
        // cancels both the SceneAudienceRunnable from startKoufeiTask and any pending
        // InviteAnchorTask.
        AppContext.mainHandler.removeCallbacksAndMessages(null);
        resetLive();
        endConnection();
        stopCounDownTimer();

        if (getSeatManager() != null) {
            getSeatManager().clear();
        }
        if (getPodiumControls() != null) {
            getPodiumControls().reset();
        }
        if (getLiveRoom() != null) {
            getLiveRoom().stopPlay(new ScenePlayStopCallback(this));
        }
    }

    @Override
    public void onNoFastClick(View view) {
        // linkButton toggles: enter the room when not connected, leave it when connected.
        if (view.getId() == getPodiumControls().linkButton.getId()) {
            //进入房间
            if (!getPodiumControls().connected) {
                enterRoom();
            } else {
                leaveRoom();
            }

        } else if (view.getId() == getPodiumControls().podiumButton.getId()) {
            //打开连线
            startConnection();
        }
    }

    //当主播进入房间
    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {
        // An anchor with no id, or with no seat for that id, is ignored entirely: it is not
        // recorded and its stream is not pulled.
        if ((anchorInfo == null) || (anchorInfo.userID == null)) {
            return;
        }
        VideoSeat learderBoardSeat = getSeatManager().getSeat(anchorInfo.userID);
        if (learderBoardSeat == null) {
            return;
        }

        learderBoardSeat.label = anchorInfo.accelerateURL;
        // Case-insensitive check, so ids "Abc" and "abc" count as the same anchor and only the
        // first is recorded.
        boolean hasSeat = false;
        if (anchorInfos != null) {
            for (AnchorInfo item : anchorInfos) {
                if (anchorInfo.userID.equalsIgnoreCase(item.userID)) {
                    hasSeat = true;
                    break;
                }
            }
            if (!hasSeat) {
                anchorInfos.add(anchorInfo);
            }
        }
        // The seat is shown and labelled even when the anchor was already recorded, so a repeated
        // enter refreshes the view and restarts the remote stream.
        learderBoardSeat.show();
        learderBoardSeat.nameView.setText(anchorInfo.userName);
        ImageLoader.loadAvatar(
                VideoLiveSceneAudienceActivity.this,
                anchorInfo.userAvatar,
                learderBoardSeat.avatarView
        );
        //拉取该主播的流
        getLiveRoom().startRemoteView(anchorInfo, learderBoardSeat.videoView,
                new LivePlayCallback(this, learderBoardSeat, anchorInfo));
    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
        // Same cleanup as an explicit removal: list entry, remote view and seat.
        removeAnchor(anchorInfo);
    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onRequestJoinAnchor(String userID, AnchorInfo userInfo, String reason) {

        // The dialog's decision listener and the posted InviteAnchorTask both get the requesting
        // anchor; the task also holds the dialog so it can act on it later from the main handler.
        CustomDialog requestDialog = ApiClient.showRequestDialog(this,
                String.format(getResources().getString(R.string.who_Send_a_request_to_you), userInfo.userName),
                new InviteAnchorDecisionListener(this, userInfo));
        // Posted to the shared main handler, so leaveRoom or stopKoufeiTask cancel it if it has
        // not yet run.
        AppContext.mainHandler.post(new InviteAnchorTask(this, userInfo, requestDialog));

    }

    @Override
    public void onKickoutJoinAnchor() {
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.Sorry_you_were_kicked_out), Toast.LENGTH_LONG).show();
        // After a kick the state returns to entered (still watching) and the local link is torn
        // down.
        updateState(STATE_ENTER);
        endConnection();
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String content) {

    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        String log = "SceneAudience roomID = " + roomID + " , userID = " + userID + ", userName = " + userName;
        // Every custom message goes to handleCustomMessage by command; the room id is not passed
        // on.
        handleCustomMessage(userID, userName, userAvatar, cmd, message);
    }

    @Override
    public void onRecvAnchorIndexMessage(Map<String, IMMessageMgr.UserMsgBean> anchorIndexList) {

    }

    @Override
    public void onRecvAnchorLockMessage(List<String> lockList) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onRoomDestroy(String roomID) {
        // Same teardown as onClassTimeUp, followed by the room-ended exit prompt.
        endConnection();
        leaveRoom();

        showExitDialog(getResources().getString(R.string.The_live_broadcast_has_ended_Do_you_want_to_exit));
    }

    @Override
    public void onDebugLog(String line) {

    }

    @Override
    public void onAudienceEnter(AudienceInfo userInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo userInfo) {

    }

    @Override
    public void onClassStar() {
        // SceneDialogListener receives this activity and reacts to the watch button.
        ApiClient.showTipDialog(this,
                getResources().getString(R.string.The_teacher_is_on),
                getResources().getString(R.string.Course_started_watch),
                getResources().getString(R.string.watch),
                new SceneDialogListener(this)
        );
    }

    @Override
    public void onClassInterrupt() {

    }

    @Override
    public void onClassEnd(String groupId) {
        //主播下麦动作
        if (getPodiumControls().connected) {
            // The prompt is shown only while the podium is connected; otherwise the class-end
            // event is ignored.
            ApiClient.showTipDialog(this,
                    getResources().getString(R.string.prompting),
                    getResources().getString(R.string.The_anchor_has_been_dropped),
                    getResources().getString(R.string.I_see),
                    new SceneLeaveConfirmListener(this)
            );
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        // Any live-room error leaves the room; code -7 is additionally posted to the default
        // EventBus.
        leaveRoom();

        if (getPodiumControls() != null) {
            getPodiumControls().setLinking(false);
        }
        if (errorCode == -7) {
            CommonUtils.postError(errorCode, errorMsg, org.greenrobot.eventbus.EventBus.getDefault());
        }
    }

    //只有有学生上麦的时候才能赠送礼物
    @Override
    public void onGiftSent(GiftBean giftBean, Integer giftCount, boolean isClassMate) {
        // isClassMate selects class members as receivers; otherwise getGiftReceiverIds is handed
        // the anchors currently on the mic.
        List<String> userIds = getGiftReceiverIds(isClassMate, anchorInfos, getClassMembers());

        // A null or empty receiver list shows a toast (no students in the class, or no anchor on
        // the mic) and sends nothing.
        if ((userIds == null) || (userIds.size() == 0)) {
            if (isClassMate) {
                ToastUtils.showToast(this, "你的班级没有学生");
            } else {
                ToastUtils.showToast(this, "麦上没有主播");
            }

            return;
        }

        // The group id string is parsed to an int as the receiving id, the receivers go as one
        // JSON array, and the price comes from CommonUtils.getGiftPrice for the chosen count.
        ApiClient.giveGift(getLoginInfo().getUserToken(), Integer.valueOf(giftBean.getId()), getTargetId(), "gift",
                Integer.valueOf(getLoginInfo().getUserInfoEntity().getUser_id()),
                Integer.valueOf(groupEntity.getGroup_id()), JsonUtils.toJson(userIds), giftCount, CommonUtils.getGiftPrice(giftBean, giftCount),
                new SceneGiftSendCallback(this, null, isClassMate, giftBean, giftCount));

    }

    //赠送给单个人
    @Override
    public void onGiftSent(GiftBean giftBean, Integer giftCount, UserInfoEntity targetUser) {
        List<String> userIds = new ArrayList<>();

        // The receiving ID is the live room's group ID. The target user goes in the JSON list as
        // its only element. The live type is the same "class" that `getTargetId` returns.
        int receiveId = Integer.valueOf(groupEntity.getGroup_id());//在线直播间ID
        // The list therefore holds exactly one id, the target user's, as a string.
        userIds.add(String.valueOf(targetUser.getUser_id()));
        ApiClient.giveGift(getLoginInfo().getUserToken(), Integer.valueOf(giftBean.getId()), "class", "gift",
                Integer.valueOf(getLoginInfo().getUserInfoEntity().getUser_id()),
                Integer.valueOf(receiveId), JsonUtils.toJson(userIds), giftCount, CommonUtils.getGiftPrice(giftBean, giftCount),
                new SceneGiftToUserCallback(this, null, giftBean, targetUser, giftCount));
    }

    @Override
    public void sendTextMessage(String messageText) {
        // Command "5" carries chat text; SendCustomMsgCallback keeps the text for the send result.
        getLiveRoom().sendRoomCustomMsg(String.valueOf(5), messageText, new SendCustomMsgCallback(this, messageText));
    }

    //发送连线的请求
    public void sendRecreationRequest() {
        String action;
        // Linked users order "recreation_connection"; others order "recreation_broadcast".
        // linkedUserId may still be null here.
        if (isLinked) {
            action = "recreation_connection";
        } else {
            action = "recreation_broadcast";
        }

        ApiClient.submitVideoOrder(getLoginInfo().getUserToken(), Integer.valueOf(getLoginInfo().getUserInfoEntity().getUser_id()),
                Integer.valueOf(getLiveType()), linkedUserId, action, new VideoOrderCallback2(this, null));
    }

    //金币不足的提示对话框
    public void showNoCoinsDialog() {
        // The room is left before the prompt, so playback and link are already stopped whatever
        // the user picks.
        leaveRoom();
        ApiClient.showConfirmDialog(this,
                "",
                getResources().getString(R.string.No_Enough_cat_COINS_tip),
                getResources().getString(R.string.Think_again),
                getResources().getString(R.string.sure),
                new SceneAudienceDialogListener(this));
    }

    public final void removeAnchor(AnchorInfo anchorInfo) {
        if (this.anchorInfos != null) {
            // Removal through the iterator avoids a ConcurrentModificationException; only the
            // first case-insensitive match is removed.
            for (Iterator<AnchorInfo> it = anchorInfos.iterator(); it.hasNext(); ) {
                AnchorInfo info = it.next();
                if (anchorInfo.userID.equalsIgnoreCase(info.userID)) {
                    it.remove();
                    break;
                }
            }
        }

        // Remote view and seat are removed even if no list entry matched; anchorInfo.userID must
        // be non-null here, unlike in onAnchorEnter.
        getLiveRoom().stopRemoteView(anchorInfo);
        getSeatManager().removeSeat(anchorInfo.userID);
    }

    public final void stopKoufeiTask() {
        // Clears everything on the shared main handler, not only the charge runnable.
        AppContext.mainHandler.removeCallbacksAndMessages(null);
    }

    // 每 60 秒执行一次扣费任务
    public void startKoufeiTask() {
        // Clearing first leaves at most one pending runnable from this method; 60000 ms is the
        // 60-second delay before SceneAudienceRunnable runs.
        stopKoufeiTask();
        AppContext.mainHandler.postDelayed(new SceneAudienceRunnable(this), 60000L);
    }

    public void startSelfPreview() {
        UserInfoEntity userInfoEntity = getLoginInfo().getUserInfoEntity();
        // The user's own seat is looked up by the user id as a string and used without a null
        // check.
        VideoSeat learderBoardSeat = getSeatManager().getSeat(String.valueOf(userInfoEntity.getUser_id()));
        learderBoardSeat.nameView.setText(userInfoEntity.getNick_name());
        ImageLoader.loadAvatar(this, userInfoEntity.getAvatar(), learderBoardSeat.avatarView);
        learderBoardSeat.show();

        // Preview starts before joinAnchor so the user's video is visible while the join is
        // pending; the pause_publish drawable is set as the muted-camera image.
        getLiveRoom().startLocalPreview(true, learderBoardSeat.videoView);
        getLiveRoom().setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));

        // SceneJoinAnchorCallback receives the seat so the join result can update it.
        getLiveRoom().joinAnchor(new SceneJoinAnchorCallback(this, learderBoardSeat));
    }

    /**
     * Static accessors let the listener and callback classes read and write this activity's link
     * state and call its room methods.
     */
    public static void setLinkedUserId(VideoLiveSceneAudienceActivity activity, Integer value) {
        activity.linkedUserId = value;
    }

    public static void callEndConnection(VideoLiveSceneAudienceActivity activity) {
        activity.endConnection();
    }

    public static void callEnterRoom(VideoLiveSceneAudienceActivity activity) {
        activity.enterRoom();
    }

    public static void callLeaveRoom(VideoLiveSceneAudienceActivity activity) {
        activity.leaveRoom();
    }

    public static void callRemoveAnchor(VideoLiveSceneAudienceActivity activity, AnchorInfo anchorInfo) {
        activity.removeAnchor(anchorInfo);
    }

    public static void callStartConnection(VideoLiveSceneAudienceActivity activity) {
        activity.startConnection();
    }

    public static void sendRecreationRequest(VideoLiveSceneAudienceActivity activity) {
        activity.sendRecreationRequest();
    }

    public static void showNoCoinsDialog(VideoLiveSceneAudienceActivity activity) {
        activity.showNoCoinsDialog();
    }

    public static void startSelfPreview(VideoLiveSceneAudienceActivity activity) {
        activity.startSelfPreview();
    }

    public static void setLinked(VideoLiveSceneAudienceActivity activity, boolean linked) {
        activity.isLinked = linked;
    }

    public static boolean isLinkedOf(VideoLiveSceneAudienceActivity activity) {
        return activity.isLinked;
    }

    public static void setPublishing(VideoLiveSceneAudienceActivity activity, boolean publishing) {
        activity.isPublishing = publishing;
    }

    /** Starts the per-minute charge of the linked mic (see startKoufeiTask). */
    public static void scheduleKoufeiStop(VideoLiveSceneAudienceActivity activity) {
        activity.startKoufeiTask();
    }
}
