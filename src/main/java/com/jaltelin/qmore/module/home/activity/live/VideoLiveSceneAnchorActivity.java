/*
 * Runs the anchor side of a group video live class: it loads the group from the intent, fills the
 * header and title bar, then registers itself as the room listener and announces entry.
 * startAnchorPreview opens the camera preview and checks record permission, and startClass
 * broadcasts the class start and sets classStarted. Room callbacks keep linkedAnchors in step with
 * the allocated video seats, while waitingAnchors and pendingAnchors track mic requests and drive
 * the "+N" badge. When a seat frees, the first pending anchor is invited. onFinishing tears
 * everything down and is reached from exit, time-up, error and room-destroy paths, so it can run
 * more than once.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import app.live.listener.AnchorPlayCallback;
import app.live.listener.GiftSendSceneCallback;
import app.live.listener.GiftSendUserCallback;
import app.live.listener.JoinAnchorConfirmListener;
import app.live.listener.JoinAnchorRequestTask;
import app.live.listener.JoinAnchorResultCallback;
import app.live.listener.JoinRequestCallback;
import app.live.listener.LiveSceneBooking;
import app.live.listener.LiveValidateCallback;
import app.live.listener.SceneAnchorClickListener;
import app.live.listener.StartMemberListClick;
import app.live.listener.VideoSceneStopCallback;
import app.live.listener.AnchorSceneClickListener;
import app.live.listener.WaitingListClickListener;
import app.live.listener.ConfirmAnchorDialogListener;
import app.live.seat.VideoSeat;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.base.util.ToastUtils;
import app.base.AppContext;
import app.ui.animation.dialog.CustomDialog;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.setting.SettingMessageGroupActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.CircleTextView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.liteavsdk.im.IMMessageMgr;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;
import com.tencent.qcloud.tim.liteavsdk.model.AudienceInfo;
import com.tencent.qcloud.tim.liteavsdk.utils.TCUtils;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives live room callbacks once onLiveReady registers it, until exitRoom clears the listener;
 * the static helpers taking the activity as argument expose its state and actions to code holding
 * only a reference.
 */
public class VideoLiveSceneAnchorActivity extends BaseVideoLiveActivity implements IMLVBLiveRoomListener {
    public static final String TAG = VideoLiveClassAnchorActivity.class.getSimpleName();
    /**
     * Anchors currently shown in seats; created in setupRoom, and entries are matched by userID
     * ignoring case.
     */
    public List<AnchorInfo> linkedAnchors;
    /**
     * Holds no two entries with exactly equal userID; its size is the number shown on the "+N"
     * badge.
     */
    public List<AnchorInfo> waitingAnchors = new ArrayList<>();//等待连麦的主播列表
    /**
     * removeLinkedAnchor invites the first entry of this list whenever a seat is released;
     * setPendingAnchors can replace the whole list.
     */
    public List<AnchorInfo> pendingAnchors = new ArrayList<>();//等待中连麦的主播列表
    /**
     * Comes from the intent and is replaced by result 101; getRoomId, getLiveType and getAnchorId
     * dereference it without a null check.
     */
    public MessageGroupEntity messageGroup;
    public TextView mTvOnlineState;
    /**
     * Set true only by startClass and reset to false in setupRoom.
     */
    public boolean classStarted;
    /**
     * Changed only through setPreviewing.
     */
    public boolean previewing;

    @Override
    public void setupRoom() {
        // Everything that reads messageGroup depends on the intent carrying this extra.
        messageGroup = getIntentData("KEY_LIVE_ITEM_ENTITY", MessageGroupEntity.class);
        linkedAnchors = new ArrayList<>();
        STATUS_IN_ROOM.intValue();
        classStarted = false;
        getLivePanel().startClassView.setOnClickListener(new SceneAnchorClickListener(this));
        getLivePanel().memberListView.setOnClickListener(new StartMemberListClick(this));
    }

    public void openGroupSetting(){
        // Request code 101 matches the onActivityResult branch that replaces messageGroup with the
        // returned "group" JSON.
        startActivityForResult(SettingMessageGroupActivity.class, new ExtraEntity("key_message_group_entity", messageGroup), 101);
    }

    @Override
    public void bindViews(CommonTitle titleBar, CircleImageView ivGroupAvater, TextView tvGroupName, RecyclerViewFixed rlvGroupMemeberList, TextView tvDescription, TextView tvOnlineState) {
        // Without a group the header stays empty and mTvOnlineState stays null, so
        // showBroadcasterTime does nothing.
        if(messageGroup != null){
            titleBar.setTitle(messageGroup.getGroup_name());
            // getMap() is dereferenced unchecked, but a missing user info just leaves avatar and
            // name unset.
            UserInfoEntity uInfo = messageGroup.getMap().getUserinfo();
            if(uInfo != null){
                ImageLoader.loadAvatar(this, uInfo.getAvatar(), ivGroupAvater);
                tvGroupName.setText(uInfo.getNick_name());
            }
            mTvOnlineState = tvOnlineState;
        }
    }

    @Override
    public void showBroadcasterTime(String states) {
        // The given state text is inserted into the formatted Online_state_time string.
        if(mTvOnlineState != null) mTvOnlineState.setText(String.format(getResources().getString(R.string.Online_state_time), states));
    }

    @Override
    public String getRoomId() {
        return messageGroup.getGroup_id();
    }

    @Override
    public void bindTitle(CommonTitle titleBar) {
        titleBar.setRightIcon1(R.mipmap.setting_group);
        titleBar.setRightIcon2(R.mipmap.more);
        // The badge starts hidden and becomes visible once addWaitingAnchor adds an entry.
        unreadCountTextView.setVisibility(View.GONE);
        titleBar.setOnCommonTitleListener(new AnchorSceneClickListener(this));
    }
    @Override
    public void bindBadgeViews(UnreadCountTextView tvUnreadCount, CircleTextView tvWaitingList) {
        // The waiting-list click handler gets the badge view so it can act on the counter.
        tvWaitingList.setOnClickListener(new WaitingListClickListener(this, tvUnreadCount));
    }

    @Override
    public void onMessageSent(String content) {
        // Sends the text with this user's id, name and avatar so receivers can show the sender.
        super.sendTextMessage(CommonUtils.getUserId(this), CommonUtils.getUserName(this), getLoginInfo().getUserInfoEntity().getAvatar(), content);
    }

    @Override
    public void onGiftSent(GiftBean giftBean, Integer sendCount, boolean cancelFollow) {
        // The empty-list toasts show that cancelFollow true targets class members and false
        // targets the anchors on the mic.
        List<String> userIds = collectReceiverIds(cancelFollow, linkedAnchors, getClassMembers());
        if(userIds == null || userIds.size() == 0){
            if(cancelFollow){
                ToastUtils.showToast(this, "你的班级没有学生");
            }else{
                ToastUtils.showToast(this, "麦上没有主播");
            }
            return;
        }
        // Receivers are sent to the server as one JSON array string.
        String tempAudienceIds = JsonUtils.toJson(userIds);
        // Gift id, user id and group id go through Integer.valueOf, so a non-numeric value throws
        // NumberFormatException; the price is computed by giftPrice for sendCount.
        ApiClient.sendGift(getLoginInfo().getUserToken(), Integer.valueOf(giftBean.getId()), getTargetId(), "gift", Integer.valueOf(getLoginInfo().getUserInfoEntity().getUser_id()), Integer.valueOf(messageGroup.getGroup_id()), tempAudienceIds, sendCount, CommonUtils.giftPrice(giftBean, sendCount.intValue()), new GiftSendSceneCallback(this, null, cancelFollow, giftBean, sendCount));
    }

    @Override
    public void onGiftSent(GiftBean giftBean, Integer sendCount, UserInfoEntity sendToUser) {
        // Single-receiver variant: the list holds just the chosen user's id.
        List<String> userIds = new ArrayList<>();
        int groupId = Integer.valueOf(messageGroup.getGroup_id());
        userIds.add(String.valueOf(sendToUser.getUser_id()));
        // The target type is hard-coded "class", the same value getTargetId returns.
        ApiClient.sendGift(getLoginInfo().getUserToken(), Integer.valueOf(giftBean.getId()), "class", "gift", Integer.valueOf(getLoginInfo().getUserInfoEntity().getUser_id()), groupId, JsonUtils.toJson(userIds), sendCount, CommonUtils.giftPrice(giftBean, sendCount.intValue()), new GiftSendUserCallback(this, null, giftBean, sendToUser, sendCount));
    }

    /**
     * Teardown order: timers, seat streams, page status, the "ClassEnd" broadcast, panel, remote
     * play, then camera. The seat-manager check matters because onError clears the manager.
     */
    @Override
    public void onFinishing() {
        // 停止课堂计时
        stopClassTimer();
        stopCounDownTimer();
        // 停止播放所有视频流
        if(getSeatManager() != null){
            getSeatManager().stopAll();
        }
        changePageStatus(STATUS_CLASS_ENDED, null);
        // 发一个消息告诉学生，老师下课
        getLiveRoom().sendClassRoomStateMsg("ClassEnd", null);
        if(getLivePanel() != null) getLivePanel().onClassEnd();
        getLiveRoom().stopPlay(new VideoSceneStopCallback(this));
        // 停止摄像头推流
        getLiveRoom().stopLocalPreview();
        getLivePanel().previewVideoView.setVisibility(View.GONE);
    }

    @Override
    public void confirmExit() {
        // LiveSceneBooking receives this activity to act on the end-live dialog's answer.
        ApiClient.showEndLiveDialog(this, new LiveSceneBooking(this));
    }

    public void showQuitDialog(){
        // Two-button choice dialog ("think again" and "sure"); ConfirmAnchorDialogListener handles
        // the answer.
        ApiClient.showChoiceDialog(this, "", getResources().getString(R.string.sure_quit_live_room), getResources().getString(R.string.Think_again), getResources().getString(R.string.sure), new ConfirmAnchorDialogListener(this));
    }

    @Override
    public void onLiveReady() {
        // Status is set before the listener is registered; custom message "2" announces entry and
        // pairs with "3" sent in exitRoom.
        setPageStatus(STATUS_IN_ROOM);
        getLiveRoom().setListener(this);
        getLiveRoom().sendRoomCustomMsg(String.valueOf(2), "进入房间", null);
    }

    @Override
    public void exitRoom() {
        // The exit message "3" goes out while the listener is still set. The listener is then
        // cleared before teardown, so no room callbacks reach this screen while onFinishing runs.
        getLiveRoom().sendRoomCustomMsg(String.valueOf(3), "退出房间", null);
        getLiveRoom().setListener(null);
        onFinishing();
        // STATUS_EXITED is set after teardown, replacing the STATUS_CLASS_ENDED that onFinishing
        // set.
        setPageStatus(STATUS_EXITED);

    }

    @Override
    public int getLiveType() {
        return messageGroup.getId();
    }

    @Override
    public int getAnchorId() {
        return messageGroup.getOwner_id();
    }

    // 删除连麦的主播占用的屏幕区域
    public final void removeLinkedAnchor(AnchorInfo anchor) {
        if (linkedAnchors != null) {
            // Only the first anchor with a matching userID (ignoring case) is removed.
            for (Iterator<AnchorInfo> iterator = linkedAnchors.iterator(); iterator.hasNext(); ) {
                AnchorInfo linkAnchor = iterator.next();
                if (anchor.userID.equalsIgnoreCase(linkAnchor.userID)) {
                    iterator.remove();
                    break;
                }
            }
        }
        // 停止播放这个主播的视频流
        getLiveRoom().stopRemoteView(anchor);
        // 释放这个主播占用的屏幕区域
        if (getSeatManager() != null) getSeatManager().releaseSeat(anchor.userID);

        //检查是否有待接入的主播
        if (pendingAnchors != null) {
            // Promotes just one pending anchor per released seat. Example: linked [A,B], pending
            // [C]; when B exits, C leaves both the waiting and pending lists and is invited.
            Iterator<AnchorInfo> iterator = pendingAnchors.iterator();
            if (pendingAnchors.size() > 0) {
                try {
                    AnchorInfo pendingAnchor = iterator.next();
                    UserInfoEntity entity = new UserInfoEntity();
                    // A non-numeric userID throws here; the catch prints it, so the seat already
                    // released stays released and no invite is sent.
                    entity.setUser_id(Integer.valueOf(pendingAnchor.userID));
                    removeWaitingAnchor(pendingAnchor);
                    getLiveRoom().invateJoinAnchor(entity, "", new JoinAnchorResultCallback(VideoLiveSceneAnchorActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRequestJoinAnchor(String userId, AnchorInfo anchor, String reason) {
        // The request is shown as a confirm dialog with the requester's name;
        // JoinAnchorConfirmListener handles acceptance for this anchor.
        CustomDialog customDialog = ApiClient.showConfirmDialog(this,
                String.format(getResources().getString(R.string.who_Send_a_request_to_you), anchor.userName),
                new JoinAnchorConfirmListener(this, anchor));
        // A JoinAnchorRequestTask holding the dialog is posted to the main thread.
        AppContext.mainHandler.post(new JoinAnchorRequestTask(this, anchor, customDialog));
    }

    @Override
    public void onKickoutJoinAnchor() {

    }

    @Override
    public void onAnchorEnter(AnchorInfo anchor) {
        // Without a userID the anchor cannot be matched to a seat or list entry, so it is ignored.
        if (anchor == null || anchor.userID == null) {
            return;
        }

        // 先在视野中分配view
        VideoSeat videoSeat = getSeatManager() != null ? getSeatManager().allocateSeat(anchor.userID) : null;
        // With no seat manager or no free seat, the anchor is neither tracked in linkedAnchors nor
        // played.
        if (videoSeat == null) {
            return;
        }

        // The seat's label holds the anchor's accelerate URL.
        videoSeat.label = anchor.accelerateURL;

        boolean bFound = false;
        // 查询这个anchor.userID是否已经存在

        if (linkedAnchors != null) {
            for (AnchorInfo linkAnchor : linkedAnchors) {
                if (anchor.userID.equalsIgnoreCase(linkAnchor.userID)) {
                    bFound = true;
                    break;
                }
            }

            // A re-entering anchor keeps its existing list entry, but its stream is still pulled
            // again into the newly allocated seat.
            if (!bFound) {
                linkedAnchors.add(anchor);
            }
        }

        // 填充根view需要的信息，包括昵称和头像
        videoSeat.nameView.setText(anchor.userName);
        ImageLoader.loadAvatar(this, anchor.userAvatar, videoSeat.avatarView);

        videoSeat.showLoading();
        // 开始拉取这个主播的视频流
        getLiveRoom().startRemoteView(anchor, videoSeat.videoView, new AnchorPlayCallback(VideoLiveSceneAnchorActivity.this, videoSeat, anchor));
    }

    @Override
    public void onAnchorExit(AnchorInfo anchor) {
        // Exit uses the same cleanup as a removal, including promotion of a pending anchor.
        removeLinkedAnchor(anchor);
    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchor) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchor) {

    }

    @Override
    public void onAudienceEnter(AudienceInfo audience) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audience) {

    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {

    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        // Custom commands go to the base class's handler together with the sender's identity.
        super.handleCustomMessage(userID, userName, userAvatar, cmd, message);
    }

    @Override
    public void onClassTimeUp() {
        // The class is torn down first, then the exit prompt is shown.
        onFinishing();
        stopClassTimer();
        stopCounDownTimer();
        showExitDialog(getResources().getString(R.string.Course_time_is_up_exit_or_not));
    }



    /****************************************加入连麦列表*********************************************/
    /**
     * 添加进等待列表
     */
    public static void addWaitingAnchor(VideoLiveSceneAnchorActivity context, AnchorInfo anchor) {
        boolean isFind = false;
        if (context.waitingAnchors != null) {
            for (AnchorInfo info : context.waitingAnchors) {
                if (info.userID.equals(anchor.userID)) {
                    isFind = true;
                    break;
                }
            }
            if (!isFind) {
                context.waitingAnchors.add(anchor);
                context.unreadCountTextView.setText("+" + context.waitingAnchors.size());
            }
            if (context.waitingAnchors != null && context.waitingAnchors.size() > 0) {
                if (context.unreadCountTextView != null) context.unreadCountTextView.setVisibility(View.VISIBLE);
            } else {
                if (context.unreadCountTextView != null) context.unreadCountTextView.setVisibility(View.GONE);
            }
        }
    }

    /****************************************移除连麦列表*********************************************/
    public final void removeWaitingAnchor(AnchorInfo anchor) {
        // A null waitingAnchors also skips the pending-list cleanup and badge update below.
        if (waitingAnchors != null) {
            Iterator<AnchorInfo> iterator = waitingAnchors.iterator();
            // 等待连麦列表
            while (iterator.hasNext()) {
                AnchorInfo info = iterator.next();
                // Removes the first exact match from the waiting list, then the first from the
                // pending list.
                if (info.userID.equals(anchor.userID)) {
                    iterator.remove();
                    break;
                }
            }

            // 等待连麦中的主播列表
            if (pendingAnchors != null) {
                Iterator<AnchorInfo> pendingIterator = pendingAnchors.iterator();
                while (pendingIterator.hasNext()) {
                    AnchorInfo info = pendingIterator.next();
                    if (info.userID.equals(anchor.userID)) {
                        pendingIterator.remove();
                        break;
                    }
                }
            }
            // Example: waiting [A,B], removing A sets "+1"; removing B as well hides the badge.
            if (unreadCountTextView != null) unreadCountTextView.setText("+" + waitingAnchors.size());

            if (waitingAnchors != null && waitingAnchors.size() > 0) {
                if (unreadCountTextView != null) unreadCountTextView.setVisibility(View.VISIBLE);
            } else {
                if (unreadCountTextView != null) unreadCountTextView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle bundle) {
        // Teardown runs before the seat manager is stopped and dropped.
        onFinishing();
        if (getSeatManager() != null) {
            getSeatManager().stopAll();
            // The seat manager is cleared after stopAll, so later null-checked calls such as the
            // one in onFinishing skip it.
            setSeatManager(null);
        }
        // Only error code -7 is passed on through postLiveError on the default EventBus; other
        // errors just end the class.
        if (errorCode == -7) {
            CommonUtils.postLiveError(errorCode, errorMsg, EventBus.getDefault());
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle bundle) {}

    @Override
    public void onDebugLog(String log) {}

    @Override
    public void onRoomDestroy(String roomID) {
        // A destroyed room ends the class through the same teardown as exit.
        onFinishing();
    }

    @Override
    public void onClassStar() {}

    @Override
    public void onClassEnd(String reason) {}

    @Override
    public void onClassInterrupt() {}

    @Override
    public void onRecvAnchorLockMessage(List<String> lockIdList) {}

    @Override
    public void onRecvAnchorIndexMessage(Map<String, IMMessageMgr.UserMsgBean> msgBean) {}

    @Override
    public String getTargetId() {
        return "class";
    }

    @Override
    public boolean isAnchor() {
        return true;
    }

    @Override
    public boolean canInviteToMic() {
        return true;
    }

    /**
     * Replaces the list reference; removeLinkedAnchor and removeWaitingAnchor then work on the new
     * list.
     */
    public void setPendingAnchors(List<AnchorInfo> pendingAnchors) {
        this.pendingAnchors = pendingAnchors;
    }

    public List<AnchorInfo> getPendingAnchors() {
        return pendingAnchors;
    }
    public void setWaitingAnchors(List<AnchorInfo> waitingAnchors) {
        this.waitingAnchors = waitingAnchors;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data are ignored for both request codes.
        if(data != null){
            // Request 100 returns the picked user as JSON in the "linkmicinvtier" extra;
            // fromJson's result is dereferenced without a check.
            if(100 == requestCode){
                String selectUser = data.getStringExtra("linkmicinvtier");
                UserInfoEntity invitedUserInfoEntity = JsonUtils.fromJson(selectUser, UserInfoEntity.class);

                String selectUserId = String.valueOf(invitedUserInfoEntity.getUser_id());
                boolean isInLinkedAnchors = false;
                if(linkedAnchors != null && !TextUtils.isEmpty(selectUserId)){
                    for (AnchorInfo linkedAnchor : linkedAnchors) {
                        // Exact, case-sensitive comparison with the linked anchors' userIDs.
                        if(!TextUtils.isEmpty(linkedAnchor.userID) && linkedAnchor.userID.equals(selectUserId)){
                            isInLinkedAnchors = true;
                            break;
                        }
                    }
                }
                // A user already on the mic gets a toast instead of a second invite.
                if(isInLinkedAnchors){
                    CommonUtils.toastString(VideoLiveSceneAnchorActivity.this, R.string.The_other_side_is_on_the_whea, VideoLiveSceneAnchorActivity.this);
                }else{
                    getLiveRoom().invateJoinAnchor(invitedUserInfoEntity, "", new JoinRequestCallback(VideoLiveSceneAnchorActivity.this));
                }
            }else if(101 == requestCode){
                // Only the field is replaced; the header bound earlier is not refreshed here.
                String changeDataJson = data.getStringExtra("group");
                messageGroup = JsonUtils.fromJson(changeDataJson, MessageGroupEntity.class);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go both to the base class and to TCUtils.
        TCUtils.onRequestPermissionsResult(VideoLiveSceneAnchorActivity.this, requestCode, permissions, grantResults);
    }

    public static void startClass(VideoLiveSceneAnchorActivity context) {
        // Playback is prepared before the "ClassStar" message tells students the class has begun.
        context.preparePlayback();
        // 发一条消息告诉学生，老师已经开始上课
        context.getLiveRoom().sendClassRoomStateMsg("ClassStar", null);
        context.setPageStatus(STATUS_IN_CLASS);

        context.classStarted = true;

        if(context.getLivePanel() != null)  context.getLivePanel().onClassStart();
    }

    public static void startAnchorPreview(VideoLiveSceneAnchorActivity context) {
        // Preview needs a group; the preview view is made visible before local preview starts on
        // it, then record permission is checked with LiveValidateCallback.
        if(context.messageGroup != null){
            context.getLivePanel().showPreview();
            // 开启摄像头预览
            context.getLivePanel().previewVideoView.setVisibility(View.VISIBLE);
            context.getLiveRoom().startLocalPreview(true, context.getLivePanel().previewVideoView);
            TCUtils.checkRecordPermission(context, new LiveValidateCallback(context));
        }
    }

    /**
     * Returns the value passed so callers can set and test it in one expression.
     */
    public static boolean setPreviewing(VideoLiveSceneAnchorActivity context, boolean previewing){
        context.previewing = previewing;
        return previewing;
    }
    public static MessageGroupEntity getMessageGroup(VideoLiveSceneAnchorActivity context) {
        return context.messageGroup;
    }
    /**
     * Returns the live list itself, not a copy, as a raw List.
     */
    public static List getLinkedAnchors(VideoLiveSceneAnchorActivity context) {
        return context.linkedAnchors;
    }
    public static boolean isPreviewing(VideoLiveSceneAnchorActivity context) {
        return context.previewing;
    }
    public static boolean isClassStarted(VideoLiveSceneAnchorActivity context) {
        return context.classStarted;
    }
    /**
     * Same cleanup path as onAnchorExit, including pending-anchor promotion.
     */
    public static void removeAnchorOf(VideoLiveSceneAnchorActivity context, AnchorInfo anchorInfo) {
        context.removeLinkedAnchor(anchorInfo);
    }
}
