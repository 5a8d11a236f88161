/*
 * Runs the audience side of a voice live class: it joins a live-room SDK room, shows the teacher
 * and seated co-hosts on seats, lets the user take a seat, and drives per-minute charging, gifts
 * and room-state reports to the server. setupRoomSdk resets the seat state, and onRoomReady
 * registers this activity as the SDK listener and announces the entry. From then on SDK callbacks
 * update the shared fields anchorIndexMap, linkedAnchors, onMic and joinIndex, and the seats held
 * by getLinkMicManager(). joinPusher and stopPublishing put the user on and off the seat at
 * joinIndex. exitRoom tears everything down, and the static methods at the end expose fields and
 * actions to code outside the class.
 */
package com.jaltelin.qmore.module.home.activity.live;

import app.live.listener.AudiencePlayCallback;
import app.live.listener.ClassInterruptTask;
import app.live.listener.GiftPurchaseCallback;
import app.live.listener.KoufeiTaskRunnable;
import app.live.listener.RoomListCallback;
import app.live.listener.UserGiftCallback;
import app.live.listener.VoiceGiftSendCallback;
import app.live.listener.AudienceClickListener;
import app.live.listener.AudienceUserInfoCallback;
import app.live.listener.FirstEnterClassDialog;
import app.live.listener.AudienceInsertInfoCallback;
import app.live.listener.AudienceOnlineCountCallback;
import app.live.listener.AudienceConfirmListener;
import app.live.listener.AudienceJoinAnchorCallback;
import app.live.listener.AudienceMicClickListener;
import app.live.listener.CourseTimeUpTask2;
import app.live.listener.JoinValidateCallback;
import app.live.listener.ShowWatchDialogRunnable;
import app.live.listener.VoiceAudienceQuitAnchorCallback;
import app.live.listener.VoiceAudienceStopPlayCallback;
import app.live.listener.VoiceInviteRunnable;
import app.live.listener.VoiceLiveClassAudienceCallback;
import app.live.listener.VoiceLiveInviteDialogListener;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import app.net.ApiClient;
import app.classroom.ui.title.TitleSplitter;
import app.common.CommonUtils;
import app.live.seat.LiveSeat;
import app.base.AppContext;
import app.ui.animation.dialog.CustomDialog;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserClassCardModel;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.liteavsdk.im.IMMessageMgr;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;
import com.tencent.qcloud.tim.liteavsdk.model.AudienceInfo;
import com.tencent.qcloud.tim.liteavsdk.utils.TCUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class VoiceLiveClassAudienceActivity extends BaseVoiceLiveClassActivity implements IMLVBLiveRoomListener {
    /**
     * Owner's profile taken from the class entity in setupHeaderViews; stays null until then, or
     * when the entity carries no user info.
     */
    public UserInfoEntity anchorUserInfo = null;
    /**
     * Latest seat map from onRecvAnchorIndexMessage, keyed by seat index string. onAnchorEnter and
     * removeLinkedAnchor search its values by user id to find an anchor's seat; while it is null,
     * an entering anchor is never played.
     */
    public Map<String, IMMessageMgr.UserMsgBean> anchorIndexMap;

    /**
     * True while this user holds a seat. It makes onRequestJoinAnchor refuse invites, makes taps
     * on empty seats do nothing, and switches the charge type in requestKoufei.
     */
    public boolean onMic;
    /**
     * Seat index taken from the last invite or from setJoinIndex. joinPusher binds it and
     * stopPublishing releases it, so it is null before any invite.
     */
    public String joinIndex;
    /**
     * Anchors whose remote view was started, at most one per user id compared without case; gifts
     * use it to work out the receivers.
     */
    public List<AnchorInfo> linkedAnchors;

    /**
     * Only read and written through isPublishing and setPublishing.
     */
    public boolean publishing;
    /**
     * Passed as it is to chargeLive; null after setupRoomSdk until setGroupId is called.
     */
    public Integer groupId;
    public CustomDialog requestDialog;

    /**
     * Room-state codes sent to the server by reportRoomState; STATUS_KICKED is also set as the
     * live state when the user is removed from a seat.
     */
    public static final Integer STATUS_KICKED = 1;
    public static final Integer STATUS_EXITED = 4;

    @Override
    public void setupRoomSdk() {
        // The list must exist before anchors arrive; while it is null, onAnchorEnter plays an
        // anchor without recording it.
        linkedAnchors = new ArrayList<>();
        onMic = false;
        groupId = null;
        getAudienceHelper().connectButton.setOnClickListener(new AudienceMicClickListener(this));
    }

    @Override
    public boolean isAnchor() {
        return false;
    }

    @Override
    public void onRoomReady() {
        getLiveRoom().setListener(this);
        // The listener is set before the entry message is sent so later room callbacks reach this
        // activity. Custom command "2" is the code that onRecvRoomCustomMsg routes to
        // onMemberEnter, and status 1 is then reported to the server.
        getLiveRoom().sendRoomCustomMsg(String.valueOf(2), "进入房间", null);
        reportRoomState(STATUS_KICKED);
    }

    @Override
    public void onRoomResume() {
        // Reports the room again on resume, keyed by the owner id as a string.
        ApiClient.reportRoom(VoiceLiveClassAudienceActivity.this, String.valueOf(getOwnerId()));
    }

    @Override
    public int getLiveType() {
        // Returns the numeric id of the message group entity; requestKoufei sends it as the live
        // type.
        return getClassEntity().findMessageGroupIdEntity.getId().intValue();
    }

    @Override
    public int getOwnerId() {
        // The owner id is held as a string and parsed here; a non-numeric value throws
        // NumberFormatException.
        return Integer.valueOf(getClassEntity().findMessageGroupIdEntity.getOwner_id());
    }

    @Override
    public void onError(final int errorCode, String errMsg, Bundle extraInfo) {
        // Any SDK error leaves the room and clears the seats; only code -7 is also posted to the
        // default EventBus through CommonUtils.postError.
        exitRoom();
        if (getLinkMicManager() != null) getLinkMicManager().clear();
        if (errorCode == -7) {
            CommonUtils.postError(errorCode, errMsg, org.greenrobot.eventbus.EventBus.getDefault());
        }
    }

    @Override
    public void onBeforeFinish() {
        // exitRoom runs while the listener is still set. The listener is then removed so no more
        // SDK callbacks reach the finishing screen, and command "3" (routed to onMemberLeave on
        // receipt) plus STATUS_EXITED (4) announce the exit.
        exitRoom();

        getLiveRoom().setListener(null);
        getLiveRoom().sendRoomCustomMsg(String.valueOf(3), "退出房间", null);
        reportRoomState(STATUS_EXITED);

        if (getLinkMicManager() != null) getLinkMicManager().clear();
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
    }

    @Override
    public void onDebugLog(String log) {
        // Each SDK debug log line triggers a fresh member-list request to the server.
        loadRoomMembers();
    }

    @Override
    public void onRoomDestroy(String roomID) {
        onRoomDestroyed();
        //直播已结束
        showExitDialog(getResources().getString(R.string.The_live_broadcast_has_ended_Do_you_want_to_exit));
    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {
    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {
    }

    @Override
    public void onRequestRoomPK(AnchorInfo hostInfo) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo hostInfo) {

    }

    @Override
    public void onAnchorEnter(final AnchorInfo anchorInfo) {
        // Without a seat map no seat can be found for the anchor, so nothing is played.
        if (anchorIndexMap == null) {
            return;
        }
        // "-1" marks "no seat found". For example, with the map {"3" -> bean for user u9}, when u9
        // enters the scan ends with joinIndex "3".
        String joinIndex = "-1";

        for (Iterator<Map.Entry<String, IMMessageMgr.UserMsgBean>> iterator = anchorIndexMap.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry userMsgBeanStr = iterator.next();
            IMMessageMgr.UserMsgBean userMsgBean = (IMMessageMgr.UserMsgBean) userMsgBeanStr.getValue();
            if (userMsgBean != null && anchorInfo.userID.equals(userMsgBean.getUserId())) {
                joinIndex = (String) userMsgBeanStr.getKey();
                break;
            }
        }


        String anchorID = anchorInfo.userID;

        if (anchorInfo == null || anchorID == null) {
            return;
        }

        // Anchors missing from the seat map are not shown.
        if (TextUtils.isEmpty(joinIndex) ||
                "-1".equals(joinIndex)) {
            return;
        }

        // bindSeat returns null when the seat cannot be bound; the anchor is then neither recorded
        // nor played.
        LiveSeat anchorSeat = getLinkMicManager().bindSeat(joinIndex, anchorID);
        if (anchorSeat == null) {
            return;
        }

        // Guards against adding the same anchor twice when the SDK reports an enter more than
        // once.
        if (linkedAnchors != null) {
            boolean exist = false;
            for (AnchorInfo anchor : linkedAnchors) {
                if (anchorInfo.userID.equalsIgnoreCase(anchor.userID)) {
                    exist = true;
                    break;
                }
            }
            if (!exist) linkedAnchors.add(anchorInfo);
        }

        anchorSeat.showLoading();
        // The seat shows a loading state until AudiencePlayCallback, given the seat and anchor,
        // handles the play result.
        getLiveRoom().startRemoteView(anchorInfo, null, new AudiencePlayCallback(this, anchorSeat, anchorInfo));
    }

    /**
     * Drops the first linked anchor with the same id, ignoring case. It always stops the remote
     * view, and releases the seat only when the seat map exists and holds that user; the map match
     * is case-sensitive.
     */
    public final void removeLinkedAnchor(AnchorInfo anchorInfo) {
        if (linkedAnchors != null) {
            for (Iterator<AnchorInfo> iterator = linkedAnchors.iterator(); iterator.hasNext(); ) {
                AnchorInfo anchor = iterator.next();
                if (anchorInfo.userID.equalsIgnoreCase(anchor.userID)) {
                    iterator.remove();
                    break;
                }
            }
        }
        // Stops the view even if the anchor was never recorded in linkedAnchors.
        getLiveRoom().stopRemoteView(anchorInfo);

        if (anchorIndexMap == null) {
            return;
        }
        String joinIndex = "-1";

        for (Iterator<Map.Entry<String, IMMessageMgr.UserMsgBean>> iterator = anchorIndexMap.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry userMsgBeanStr = iterator.next();
            IMMessageMgr.UserMsgBean userMsgBean = (IMMessageMgr.UserMsgBean) userMsgBeanStr.getValue();
            if (userMsgBean != null && anchorInfo.userID.equals(userMsgBean.getUserId())) {
                joinIndex = (String) userMsgBeanStr.getKey();
                break;
            }
        }
        if (!"-1".equals(joinIndex)) {
            getLinkMicManager().releaseSeat(joinIndex);
        }
    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
        removeLinkedAnchor(anchorInfo);
    }

    @Override
    public void onRequestJoinAnchor(final String index, final AnchorInfo anchorInfo, final String reason) {
        // A user already on a seat refuses every further invite, with the on_the_wheat text as the
        // reason.
        if (onMic) {
            String msgId = getResources().getString(R.string.on_the_wheat);
            getLiveRoom().responseInviteJoinAnchor(anchorInfo.userID, false, msgId);
            return;
        }

        // Saved before the dialog is shown so that joinPusher and stopPublishing later work on
        // this seat.
        joinIndex = index;


        CustomDialog dialog = ApiClient.showInviteDialog(this, String.format(getResources().getString(R.string.who_Send_a_request_to_you), anchorInfo.userName),
                new VoiceLiveInviteDialogListener(this, anchorInfo, index));

        // The runnable goes on the shared AppContext.handler together with the dialog.
        // stopKoufeiTask empties that handler, so a pending VoiceInviteRunnable is dropped if a
        // charge reschedule or exit comes first.
        AppContext.handler.post(new VoiceInviteRunnable(this, index, anchorInfo, dialog));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Also forwarded to TCUtils, which issues the record-permission check started in
        // onLiveStatusChanged.
        TCUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onClassStar() {
        // Each class-state callback hands its work to a task run on the UI thread.
        runOnUiThread(new ShowWatchDialogRunnable(this));
    }

    @Override
    public void onClassInterrupt() {
        runOnUiThread(new ClassInterruptTask(this));
    }

    @Override
    public void onClassEnd(String reason) {
        runOnUiThread(new CourseTimeUpTask2(this, reason));
    }

    @Override
    public void onKickoutJoinAnchor() {
        CommonUtils.showToast(this, R.string.sorry_you_are_kickedout, this);
        // Sets live state 1. stopPublishing then clears onMic, broadcasts an empty seat entry,
        // quits the link and releases the seat.
        setLiveState(STATUS_KICKED);
        stopPublishing();
    }

    // 观众加入 C 位连麦
    public final void joinPusher() {
        new StringBuilder("joinPusher === use_id == ").append(getLoginUser().getUserInfoEntity().getUser_id()).toString();
        // Needs joinIndex to be set first; the seat is bound to this user's id, and if it cannot
        // be bound nothing is broadcast or started.
        LiveSeat myAnchorSeat = getLinkMicManager().bindSeat(joinIndex, String.valueOf(getLoginUser().getUserInfoEntity().getUser_id()));
        if (myAnchorSeat == null) {
            return;
        }


        // Announces that this user holds joinIndex, with avatar, id and nickname; stopPublishing
        // sends the same message with nulls to clear it.
        getLiveRoom().sendUserLinkIndexMsg(joinIndex, UserManager.getLoginResult().getUserInfoEntity().getAvatar(), CommonUtils.getUserIdString(), UserManager.getLoginResult().getUserInfoEntity().getNick_name());

        myAnchorSeat.showLoading();// 显示加载态
        getLiveRoom().startLocalPreview(true, null);// 开启本地视频摄像头，开始预览
        getLiveRoom().setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));// 设置图片，在暂停推流时推给观众看
        // AudienceJoinAnchorCallback receives the seat so it can update it when the join result
        // arrives.
        getLiveRoom().joinAnchor(new AudienceJoinAnchorCallback(this, myAnchorSeat));// 发起连麦

    }

    /**
     * Returns false only when the class has not started yet or has already ended, and shows a long
     * toast in each case; missing times count as valid.
     */
    public final boolean isClassTimeValid() {
        final SimpleDateFormat yyyyMMddHHmmss1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Float offset = DateUtils.getTimeZoneOffset();
        yyyyMMddHHmmss1.setTimeZone(TimeZone.getTimeZone(offset > 0 ? "GMT+" + offset : "GMT" + offset));

        // With no class list entity, or an empty formatted start, it returns true at once and the
        // end time is never checked.
        String start_time = getClassEntity().classListEntity != null ? CommonUtils.formatTime(getClassEntity().classListEntity.getStart_time(), getClassEntity().classListEntity.getOffset(), "yyyy-MM-dd HH:mm:ss") : "";
        if (TextUtils.isEmpty(start_time)) {
            return true;
        } else {
            // A positive difference between the start and now is treated as "not started yet".
            float timeDiff1 = DateUtils.timeDiff(start_time, DateUtils.now("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
            if (timeDiff1 > 0) {
                ToastUtil.toastLongMessage(getResources().getString(R.string.TheCurCourseNotStarted));
                return false;
            }
        }

        // The end is checked only after the start check passes; a missing end counts as valid.
        String end_time = getClassEntity().classListEntity != null ? CommonUtils.formatTime(getClassEntity().classListEntity.getEnd_time(), getClassEntity().classListEntity.getOffset(), "yyyy-MM-dd HH:mm:ss") : "";
        if (TextUtils.isEmpty(end_time)) {
            return true;
        } else {
            // A positive difference between now and the end is treated as "already ended".
            float timeDiff2 = DateUtils.timeDiff(DateUtils.now("yyyy-MM-dd HH:mm:ss"), end_time, "yyyy-MM-dd HH:mm:ss");
            if (timeDiff2 > 0) {
                ToastUtil.toastLongMessage(getResources().getString(R.string.The_current_course_has_ended));
                return false;
            }
        }
        return true;
    }

    public final void stopPublishing() {
        // onMic is cleared even when there is no room, so invites and seat taps work again.
        onMic = false;
        if (getLiveRoom() != null) {
            getLiveRoom().stopLocalPreview();
            // Null avatar, id and name clear this user's entry for joinIndex in the other clients'
            // seat data.
            getLiveRoom().sendUserLinkIndexMsg(joinIndex, null, null, null);
            getLiveRoom().quitJoinAnchor(new VoiceAudienceQuitAnchorCallback(this));
        }
        if (getLinkMicManager() != null) {
            // Releases whatever seat joinIndex names, which may be null if no invite was ever
            // received.
            getLinkMicManager().releaseSeat(joinIndex);
        }
    }

    public final void exitRoom() {
        // Teardown order: leave the seat, restore the status text, stop playback, stop the voice
        // channel, stop the countdown, stop the charge timer, then clear all seats.
        stopPublishing();
        onMic = false;
        String statusName = ApiClient.getStatusText(VoiceLiveClassAudienceActivity.this, getClassEntity().findMessageGroupIdEntity.getStatus());
        setOnlineStateText(statusName);
        getAudienceHelper().setState(101);
        if (getLiveRoom() != null)
            getLiveRoom().stopPlay(new VoiceAudienceStopPlayCallback(this));

        stopVoiceChannel();
        stopCounDownTimer();
        stopKoufeiTask();
        if (getLinkMicManager() != null) {
            getLinkMicManager().clear();
        }
    }

    public final void stopKoufeiTask() {
        // removeCallbacksAndMessages(null) removes every pending runnable and message on the
        // shared AppContext.handler, not only the charge task.
        AppContext.handler.removeCallbacksAndMessages(null);
    }

    public void startKoufeiTask() {
        // Cleared first so only one charge task is pending; KoufeiTaskRunnable runs after 60000
        // ms, which is one minute.
        stopKoufeiTask();
        AppContext.handler.postDelayed(new KoufeiTaskRunnable(this), 60000L);
    }

    public void requestKoufei() {
        // The charge type is "live_connection" while on a seat and "live_broadcast" otherwise;
        // groupId may still be null here.
        ApiClient.chargeLive(getLoginUser().getUserToken(), Integer.valueOf(getLoginUser().getUserInfoEntity().getUser_id()),
                Integer.valueOf(getLiveType()), groupId, onMic ? "live_connection" : "live_broadcast",
                new VoiceLiveClassAudienceCallback(this, null));
    }

    public void exitRoomWithDialog() {
        // The room is left before the dialog opens, and the dialog cannot be cancelled, so the
        // user must choose one of its options.
        exitRoom();
        FirstEnterClassDialog dialog = new FirstEnterClassDialog(this, this);
        dialog.cancelable = false;
        dialog.show();
    }

    public void loadRoomList() {
        // Asks for the first 10 rooms, starting at index 0.
        getLiveRoom().getRoomList(0, 10, new RoomListCallback(this));
    }

    public void buyGift(String giftId) {
        // Buys one gift of giftId; the id must parse as an integer or NumberFormatException is
        // thrown.
        ApiClient.buyGift(getLoginResult().getUserToken(), Integer.valueOf(getLoginResult().getUserInfoEntity().getUser_id()),
                Integer.valueOf(1), "gift", false, Integer.valueOf(giftId), "class", new GiftPurchaseCallback(this, null, giftId));
    }

    public final void showClassCards(List<UserClassCardModel.UserClassCardEntity> list) {
        ApiClient.showClassCards(this, list);
    }

    public final void selectClassCard(List<UserClassCardModel.UserClassCardEntity> list) {
        ApiClient.selectClassCard(this, list);
    }

    public final int getClassGroupId() {
        // Reads the group id from classListEntity; a null entity or a non-numeric id throws.
        return Integer.valueOf(getClassEntity().classListEntity.getGroup_id());
    }

    public final void reportRoomState(int status) {
        LoginResultEntity entity = getLoginUser();
        int classGroupId = getClassGroupId();
        // Sends the user token, class group id, status code and user id;
        // AudienceInsertInfoCallback handles the reply.
        ApiClient.reportRoomState(entity.getUserToken(), Integer.valueOf(classGroupId), Integer.valueOf(status),
                CommonUtils.userIdOf(entity), new AudienceInsertInfoCallback(this, null));
    }

    @Override
    public void onLiveStopped() {
        // On time-up the room is left first and the user is then asked whether to exit.
        exitRoom();
        showExitDialog(getResources().getString(R.string.Course_time_is_up_exit_or_not));
    }


    @Override
    public void onRecvAnchorIndexMessage(Map<String, IMMessageMgr.UserMsgBean> userMsgBeanMap) {
        // Stored before the null check, so a null map also clears the old one and stops
        // onAnchorEnter from playing anchors.
        anchorIndexMap = userMsgBeanMap;
        if (userMsgBeanMap == null) {
            return;
        }

        // Seats are redrawn only while connected; the map is still saved for the anchor callbacks.
        if (getAudienceHelper().isConnected()) {
            for (Iterator<Map.Entry<String, IMMessageMgr.UserMsgBean>> iterator = userMsgBeanMap.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry userMsgBeanStr = iterator.next();
                IMMessageMgr.UserMsgBean userMsgBean = (IMMessageMgr.UserMsgBean) userMsgBeanStr.getValue();
                String joinIndex = (String) userMsgBeanStr.getKey();
                // Entries with an empty or "-1" key name no seat and are skipped.
                if (TextUtils.isEmpty(joinIndex) || joinIndex.equals("-1")) {
                    continue;
                }
                String message = "VoiceAudienceClass --> joinIndex = " + joinIndex + ",userMsgBean = " + userMsgBean;

                // For example, {"1" -> bean for u5, "2" -> null} fills seat 1 with u5's name and
                // avatar unless it is already occupied, and releases seat 2.
                if (userMsgBean != null && !TextUtils.isEmpty(userMsgBean.getUserId())) {

                    LiveSeat myAnchorSeat = getLinkMicManager().getSeat(joinIndex);
                    if (!myAnchorSeat.occupied) {
                        myAnchorSeat.nicknameView.setText(userMsgBean.getNickName());
                        ImageLoader.load(VoiceLiveClassAudienceActivity.this, userMsgBean.getAvatar(), myAnchorSeat.headView);
                        myAnchorSeat.showOccupied();
                    }
                } else {
                    getLinkMicManager().releaseSeat(joinIndex);
                }
            }
        }
    }

    @Override
    public void onRecvAnchorLockMessage(List<String> memberIds) {
        // A null list is ignored; otherwise the given ids are passed to the seat manager's
        // lockSeats.
        if (memberIds != null) {
            if (this.memberIds != null) this.memberIds = memberIds;
            getLinkMicManager().lockSeats(memberIds);
        }
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String msg) {
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        // The command must be numeric or Integer.valueOf throws. Codes 1 and 5 are text, 2 is an
        // entry, 3 is an exit and 6 is a gift; any other code is ignored.
        switch (Integer.valueOf(cmd)) {
            case 1:
            case 5:
                onTextMessageReceived(userID, userName, userAvatar, message);
                break;
            case 2:
                onMemberEnter(userID, userName, userAvatar);
                break;
            case 3:
                onMemberLeave(userID, userName, userAvatar);
                break;
            case 6:
                onGiftReceived(userID, userName, userAvatar, message);
                break;
        }
    }

    @Override
    public void onErrorMessage(String errMsg) {
        // An error text is shown as a chat message from the logged-in user.
        onTextMessageReceived(String.valueOf(getLoginUser().getUserInfoEntity().getUser_id()), getLoginUser().getUserInfoEntity().getNick_name(), getLoginUser().getUserInfoEntity().getAvatar(), errMsg);
    }

    @Override
    public void showOnlineTime(String onlineTime) {
        // Formats Online_time with the given value; nothing happens before the view exists.
        if (tvOnLineState != null) {
            tvOnLineState.setText(String.format(getResources().getString(R.string.Online_time), onlineTime));
        }
    }

    public void setOnlineStateText(String onlineState) {
        if (tvOnLineState != null) {
            tvOnLineState.setText(onlineState);
        }
    }

    @Override
    public void onLiveStatusChanged(final int index, final String userId, boolean hasVideo) {
        // Handles a tap on the seat at index.
        LiveSeat myAnchorSeat = getLinkMicManager().getSeat(String.valueOf(index));

        // On an occupied seat, tapping another user fetches that user's info; tapping your own
        // seat asks whether to get off.
        if (myAnchorSeat.occupied) {
            if (getLoginResult().getUserInfoEntity().getUser_id() != Integer.valueOf(userId)) {
                kickAnchor(userId, index);
            } else {
                ApiClient.showConfirmDialog(VoiceLiveClassAudienceActivity.this, "",
                        getResources().getString(R.string.Whether_to_get_off_the_platform),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.sure),
                        new AudienceConfirmListener(this));
            }
        } else {
            // An empty seat is ignored while it is active or while the user is already seated.
            if (myAnchorSeat.active || onMic) {
                return;
            }

            // Only a connected user may take a seat; after the record permission is granted,
            // JoinValidateCallback continues with this index.
            if (getAudienceHelper().isConnected()) {
                TCUtils.checkRecordPermission(this, new JoinValidateCallback(this, index));
            } else {
                CommonUtils.showToast(this, R.string.Please_connect_first, this);
            }
        }
    }

    public final void kickAnchor(String userId, int index) {
        // Fetches the user's info; AudienceUserInfoCallback gets the seat index and id. userId
        // must parse as an integer.
        ApiClient.getUserInfo(getLoginResult().getUserToken(), Integer.valueOf(userId),
                new AudienceUserInfoCallback(VoiceLiveClassAudienceActivity.this, null, index, userId));
    }

    /**
     * 发送礼物给房间
     */
    @Override
    public void onGiftSent(GiftBean entity, Integer nums, boolean isAnchor) {
        // Receivers are the online users as filtered by removeLinkedAnchorsFor with isAnchor and
        // the linked anchors; a null result sends nothing.
        List<String> onlineUserIdList = removeLinkedAnchorsFor(isAnchor, linkedAnchors, getOnlineUserList());
        if (onlineUserIdList == null) {
            return;
        }

        // The receiver ids go to the server as one JSON array string.
        String receiverId = JsonUtils.toJson(onlineUserIdList);
        int group_id = Integer.valueOf(getClassEntity().findMessageGroupIdEntity.getGroup_id());
        // The total price comes from CommonUtils.totalPrice for the gift and count.
        ApiClient.sendGift(getLoginUser().getUserToken(), Integer.valueOf(entity.getId()), "class", "gift", Integer.valueOf(getLoginUser().getUserInfoEntity().getUser_id()), group_id, receiverId, nums, CommonUtils.totalPrice(entity, nums), new VoiceGiftSendCallback(this, null, isAnchor, entity, nums));
    }

    public void sendGiftToUser(GiftBean giftBean, Integer nums, UserInfoEntity userInfoEntity) {
        // Same request as onGiftSent, but with a one-element receiver list holding only the chosen
        // user's id.
        List<String> receiverIdList = new ArrayList<>();
        int group_id = Integer.valueOf(getClassEntity().findMessageGroupIdEntity.getGroup_id());
        receiverIdList.add(String.valueOf(userInfoEntity.getUser_id()));
        String receiverId = JsonUtils.toJson(receiverIdList);
        ApiClient.sendGift(getLoginUser().getUserToken(), Integer.valueOf(giftBean.getId()), "class", "gift", Integer.valueOf(getLoginUser().getUserInfoEntity().getUser_id()), group_id, receiverId, nums, CommonUtils.totalPrice(giftBean, nums), new UserGiftCallback(this, null, giftBean, userInfoEntity, nums));
    }

    public final void loadRoomMembers() {
        // Loads page 1 of up to 100 members; AudienceOnlineCountCallback handles the result.
        ApiClient.getRoomMembers(getLoginUser().getUserToken(), getClassGroupId(), 1, 100, new AudienceOnlineCountCallback(this, null));
    }

    @Override
    public String getRoomId() {
        // The room id is the message group entity's group id string.
        return getClassEntity().findMessageGroupIdEntity.getGroup_id();
    }

    @Override
    public void setupHeaderViews(TextView time, TextView onlineState, TextView language) {
        String title = getClassEntity().classListEntity.getTitle();
        // 处理翻译的标题
        if (!TextUtils.isEmpty(title)) {
            // Only a title of exactly two "/" parts is rebuilt, for example "A/B" becomes
            // splitInfo.first + "/" + splitInfo.second; other titles stay as they are.
            String[] titleArray = title.split("/");
            if (titleArray != null && titleArray.length == 2) {
                TitleSplitter splitInfo = CommonUtils.splitTitle(this, titleArray);
                title = splitInfo.first + "/" + splitInfo.second;
            }
        }
        customerTitle.setTitle(title);

        String lanField = getClassEntity().findMessageGroupIdEntity.getLanguage();
        // The language field is translated only when the app is set to Chinese and the field is
        // not empty.
        if (AppSettings.getInstance().isChinese() && !JsonUtils.isEmpty(lanField)) {
            lanField = JsonUtils.translateLanguage(this, lanField);
        }
        language.setText(lanField);

        anchorUserInfo = getClassEntity().findMessageGroupIdEntity.getMap().getUserinfo();
        // The anchor's avatar, flag, name and click handler are set only when the entity carries
        // user info.
        if (anchorUserInfo != null) {

            ImageLoader.load(VoiceLiveClassAudienceActivity.this, anchorUserInfo.getAvatar(), getAudienceHelper().avatar);
            ImageLoader.load(VoiceLiveClassAudienceActivity.this, anchorUserInfo.getNational_flag(), ivAnchorNationalFlag);

            getAudienceHelper().nameText.setText(anchorUserInfo.getNick_name());
            getAudienceHelper().avatar.setOnClickListener(new AudienceClickListener(this));
        }

        String statusName = ApiClient.getStatusText(VoiceLiveClassAudienceActivity.this, getClassEntity().findMessageGroupIdEntity.getStatus());

        setOnlineStateText(statusName);

        loadRoomMembers();
        // The member list is requested and any remembered seat-lock ids are dropped.
        if (memberIds != null) {
            memberIds.clear();
        }
    }

    /**
     * Static accessors let code outside the class read and change this screen's state and run its
     * actions.
     */
    public static String getJoinIndex(VoiceLiveClassAudienceActivity activity) {
        return activity.joinIndex;
    }

    public static List<AnchorInfo> getLinkedAnchors(VoiceLiveClassAudienceActivity activity) {
        return activity.linkedAnchors;
    }

    public static boolean isPublishing(VoiceLiveClassAudienceActivity activity) {
        return activity.publishing;
    }

    public static void setGroupId(VoiceLiveClassAudienceActivity activity, Integer value) {
        activity.groupId = value;
    }

    public static void setJoinIndex(VoiceLiveClassAudienceActivity activity, String value) {
        activity.joinIndex = value;
    }

    public static void setOnMic(VoiceLiveClassAudienceActivity activity, boolean value) {
        activity.onMic = value;
    }

    public static void setPublishing(VoiceLiveClassAudienceActivity activity, boolean value) {
        activity.publishing = value;
    }

    public static void exitRoom(VoiceLiveClassAudienceActivity activity) {
        activity.exitRoom();
    }

    public static int getClassGroupId(VoiceLiveClassAudienceActivity activity) {
        return activity.getClassGroupId();
    }

    public static boolean isClassTimeValid(VoiceLiveClassAudienceActivity activity) {
        return activity.isClassTimeValid();
    }

    public static void joinPusher(VoiceLiveClassAudienceActivity activity) {
        activity.joinPusher();
    }

    public static void loadRoomList(VoiceLiveClassAudienceActivity activity) {
        activity.loadRoomList();
    }

    public static void loadRoomMembers(VoiceLiveClassAudienceActivity activity) {
        activity.loadRoomMembers();
    }

    public static void showClassCards(VoiceLiveClassAudienceActivity activity, List<UserClassCardModel.UserClassCardEntity> list) {
        activity.showClassCards(list);
    }

    public static void stopPublishing(VoiceLiveClassAudienceActivity activity) {
        activity.stopPublishing();
    }

    // ---- the names this screen's helpers reach it by ----

    /** The member's detail dialog now open (one at a time). */
    public CustomDialog userDetailDialog;

    public static CustomDialog getUserDetailDialog(VoiceLiveClassAudienceActivity activity) {
        return activity.userDetailDialog;
    }

    public static void setUserDetailDialog(VoiceLiveClassAudienceActivity activity, CustomDialog dialog) {
        activity.userDetailDialog = dialog;
    }

    /** The charge refused (no card, no trial): the room is left and the entry choices shown. */
    public static void showExitDialog(VoiceLiveClassAudienceActivity activity) {
        // Unlike the inherited showExitDialog(String), this leaves the room and opens the entry
        // dialog.
        activity.exitRoomWithDialog();
    }

    /** The minute was paid: the next one is charged in a minute. */
    public static void scheduleKoufeiStop(VoiceLiveClassAudienceActivity activity) {
        // startKoufeiTask empties the shared handler before posting the next one-minute task.
        activity.startKoufeiTask();
    }

    /** A friend request to the user, paid with one of the free requests (the IM request follows). */
    public static void addFriend(VoiceLiveClassAudienceActivity activity, String userId) {
        // userId must parse as an integer; VoiceFriendRequestCallback handles the reply with that
        // id.
        ApiClient.sendGift(activity.getLoginResult().getUserToken(), CommonUtils.getLoginUserId(activity.getLoginResult()), 1, "gift",
                false, Integer.valueOf(userId), "video_connection", new app.live.listener.VoiceFriendRequestCallback(activity, null, userId));
    }

    /** Fetches the user and shows their detail dialog (index: their seat, -1 for none). */
    public static void showUserInfoDialog(VoiceLiveClassAudienceActivity activity, String userId, int index) {
        // Same call a tap on another user's seat makes.
        activity.kickAnchor(userId, index);
    }

    /** Tells the server the user left the class room. */
    public static void reportEnterRoom(VoiceLiveClassAudienceActivity activity) {
        // Reports status 4, the same code onBeforeFinish sends.
        activity.reportRoomState(STATUS_EXITED);
    }

    /** One card is used as it is; more are offered to choose from. */
    public static void showCourseCards(VoiceLiveClassAudienceActivity activity, List<UserClassCardModel.UserClassCardEntity> cards) {
        // A single card is applied directly only when the activity implements
        // ApiClient.ClassCardPick; null, empty or several cards go to the card dialog.
        if (cards != null && cards.size() == 1 && activity instanceof ApiClient.ClassCardPick) {
            ((ApiClient.ClassCardPick) activity).onClassCardPicked(cards.get(0));
        } else {
            ApiClient.showCardDialog(activity, cards);
        }
    }
}
