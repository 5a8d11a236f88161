/*
 * Runs the host's side of a voice live class. It receives live-room SDK events as the room
 * listener, puts guests who join the mic into seats, and drives the class start, interrupt and
 * end. setupRoomSdk creates the guest list and wires the start button. onRoomReady registers this
 * listener and announces the host with custom message 2. startClass hides the start button, which
 * onRoomDestroyed later checks before it tears the class down. anchorList, joinIndex,
 * linkingAnchor and classState are shared between the invite flow, the SDK callbacks and the
 * callback objects built with this activity, which reach them through the static accessors at the
 * end.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import app.common.CommonUtils;
import app.live.listener.AnchorDialogClick;
import app.live.listener.AnchorPlayCallback2;
import app.main.core.module.home.live.callback.GiftQueryCallback;
import app.live.listener.GiftSendCallback;
import app.live.listener.InviteJoinAnchorCallback;
import app.live.listener.JoinAnchorRequestTask2;
import app.live.listener.LinkMicRequestListener;
import app.live.listener.LockedJoinIndexDialog;
import app.live.listener.UserInfoSuccessCallback;
import app.live.listener.VoiceAnchorGiftCallback;
import app.live.listener.VoiceLiveAnchorDialogListener;
import app.live.listener.VoiceLiveAnchorRoomCallback;
import app.live.listener.VoiceLiveStopCallback;
import app.classroom.ui.title.TitleSplitter;
import app.live.seat.LiveSeat;
import app.base.AppContext;
import app.ui.animation.dialog.CustomDialog;
import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.event.ClassEndEvent;
import com.pelvelin.base_lib.model.home.ClassEntityAttrs;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.tencent.qcloud.tim.liteavsdk.im.IMMessageMgr;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;
import com.tencent.qcloud.tim.liteavsdk.model.AudienceInfo;
import com.tencent.qcloud.tim.liteavsdk.utils.TCUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Module: 直播页
 */
public class VoiceLiveClassAnchorActivity extends BaseVoiceLiveClassActivity  implements IMLVBLiveRoomListener{
    /**
     * Guests currently linked to the mic. It stays null until setupRoomSdk runs, and onAnchorEnter
     * adds a userID only when no case-insensitive match is already present.
     */
    public List<AnchorInfo> anchorList;
    /**
     * Set true when an invite is sent or a guest enters; only setLinking clears it.
     */
    public boolean linkingAnchor;
    /**
     * Seat index for the next guest, set through setJoinIndex. onAnchorEnter ignores arrivals
     * while it is empty. onActivityResult parses it with Integer.valueOf, so it must hold digits
     * before an invite.
     */
    public String joinIndex;
    /**
     * Sent to the room as the class state when onRoomDestroyed runs. interruptClass resets it to
     * "classInterrupt" and onLiveStopped sets "ClassEnd".
     */
    public String classState = "classInterrupt";

    @Override
    public int getRoomUserId() {
        return getLiveEntity().findMessageGroupIdEntity.getId();
    }

    @Override
    public String getRoomId() {
        return getLiveEntity().findMessageGroupIdEntity.getGroup_id();
    }

    @Override
    public int getLiveType() {
        // Integer.valueOf throws NumberFormatException if owner_id is not numeric.
        return Integer.valueOf(getLiveEntity().findMessageGroupIdEntity.getOwner_id());
    }

    @Override
    public boolean isAnchor() {
        return true;
    }

    @Override
    public void setupRoomSdk() {
        anchorList = new ArrayList<>();
        BaseVoiceLiveClassActivity.STATE_STOPPED.intValue();
        // The start button's click handler gets this activity so it can call back into the class
        // start flow.
        getAnchorPanel().startButton.setOnClickListener(new AnchorDialogClick(VoiceLiveClassAnchorActivity.this));
    }

    @Override
    public void onRoomReady() {
        // Registers the listener before the announcement below, so this activity receives the
        // room's callbacks from then on.
        getLiveRoom().setListener(this);
        // Custom command 2 is the code that onRecvRoomCustomMsg handles as a member entering;
        // onBeforeFinish sends 3 for leaving.
        getLiveRoom().sendRoomCustomMsg(String.valueOf(2), "", null);
        setLiveState(MSG_TYPE_CHAT);
    }

    @Override
    public void setupHeaderViews(TextView healthTextView, TextView netTypeTextView, TextView qualityTextView) {
        tvAnchorState.setText(getResources().getString(R.string.Not_at_the_podium));
        String titleString = getLiveEntity().classListEntity.getTitle();
        if (!TextUtils.isEmpty(titleString)) {
            // Only a title with exactly one "/" is rebuilt. For example, "A/B" splits into two
            // parts that splitTitle and concat recombine, while "A/B/C" gives three parts and is
            // shown unchanged.
            String array[] = titleString.split("/");
            if (array != null && array.length == 2) {
                TitleSplitter splitInfo = CommonUtils.splitTitle(this, array);
                titleString = CommonUtils.concat(splitInfo.first,"", splitInfo.second);
            }
        }
        customerTitle.setTitle(titleString);
        String tag = getLiveEntity().findMessageGroupIdEntity.getLanguage();
        // Shows the localized language name only when translation is on and the tag is not blank;
        // otherwise it shows the raw tag.
        qualityTextView.setText(AppSettings.getInstance().isTranslateEnabled() && !JsonUtils.isBlank(tag) ? JsonUtils.getLanguageName(this, tag) : tag);
        // Avatar, flag and nickname are left untouched when the group entity carries no user info.
        UserInfoEntity userInfoEntity = getLiveEntity().findMessageGroupIdEntity.getMap().getUserinfo();
        if (userInfoEntity != null) {
            ImageLoader.load(this, userInfoEntity.getAvatar(), getAnchorPanel().avatarView);
            ImageLoader.load(this, userInfoEntity.getNational_flag(), ivAnchorNationalFlag);
            getAnchorPanel().nameView.setText(userInfoEntity.getNick_name());
        }
    }

    public final void startClass() {
        // Hiding the start button here is what later lets onRoomDestroyed run its teardown.
        setLiveState(MSG_TYPE_NOTICE);
        getAnchorPanel().startButton.setVisibility(View.GONE);
        // The room is told the class started before the voice channel opens.
        getLiveRoom().sendClassRoomStateMsg("ClassStar", null);
        if (tvAnchorState != null) {
            tvAnchorState.setVisibility(View.GONE);
        }
        startVoiceChannel();
        getAnchorPanel().setState(100);
    }

    public void interruptClass() {
        classState = "classInterrupt";
        // Resets the state, then asks for microphone permission; the callback continues into the
        // room once the permission is settled.
        TCUtils.checkRecordPermission(this, new VoiceLiveAnchorRoomCallback(this));
    }

    @Subscribe
    public void classEndNotice(ClassEndEvent event) {
        // Only end notices not flagged as tutor start the countdown, passing 10 to
        // onCountDownTick.
        if (!event.isTutor) {
            onCountDownTick(10L);
        }
    }

    @Override
    public void onErrorMessage(String msg) {
        // Errors appear in the chat as a text message from the logged-in user.
        onTextMessageReceived(String.valueOf(getLoginInfo().getUserInfoEntity().getUser_id()), getLoginInfo().getUserInfoEntity().getNick_name(),
                getLoginInfo().getUserInfoEntity().getAvatar(), msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            // Request 100 returns the user chosen for a mic invite, as JSON in the
            // "linkmicinvtier" extra.
            if (100 == requestCode) {
                UserInfoEntity user = JsonUtils.fromJson(data.getStringExtra("linkmicinvtier"), UserInfoEntity.class);
                String userId = String.valueOf(user.getUser_id());
                boolean isOnLinkMic = false;
                // A user already in anchorList gets a toast and no second invite.
                if (anchorList != null && !TextUtils.isEmpty(userId)) {
                    for (AnchorInfo anchor : VoiceLiveClassAnchorActivity.this.anchorList) {
                        if (!TextUtils.isEmpty(anchor.userID) && anchor.userID.equals(userId)) {
                            isOnLinkMic = true;
                            break;
                        }
                    }
                }
                if (isOnLinkMic) {
                    CommonUtils.showToast(this, R.string.The_other_side_is_on_the_whea, this);
                    return;
                }
                linkingAnchor = true;
                // The Integer.valueOf round trip normalizes the seat index, so "03" becomes "3"; a
                // null or non-numeric joinIndex throws instead.
                getLiveRoom().invateJoinAnchor(user, String.valueOf(Integer.valueOf(joinIndex)),
                        new InviteJoinAnchorCallback(this, user));
            }else if(101 == requestCode){
                // Request 101 comes from the course update screen that onRoomClosed opens, and its
                // result replaces classEntity.
                classEntity = JsonUtils.fromJson(data.getStringExtra("course_data"), ClassEntityAttrs.class);
            }
        }
    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {
        linkingAnchor = true;
        new StringBuilder(" VoiceAnchorClass joinIndex = ").append(joinIndex).toString();

        if (anchorInfo != null && anchorInfo.userID != null) {
            // Without a seat index the guest is neither seated nor listed, although linkingAnchor
            // has already been set.
            if (TextUtils.isEmpty(joinIndex)) return;
            // bindSeat may return null, so the loading state below is guarded, and the play
            // callback can still receive a null seat.
            LiveSeat seat = getSeatManager().bindSeat(joinIndex, anchorInfo.userID);
            if (anchorList != null) {
                boolean contain = false;
                for (AnchorInfo anchor : anchorList) {
                    if (anchorInfo.userID.equalsIgnoreCase(anchor.userID)) {
                        contain = true;
                        break;
                    }
                }
                if (!contain) {
                    anchorList.add(anchorInfo);
                }
            }
            if (seat != null){
                seat.showLoading();
            }

            // The play callback holds the seat and guest so it can update that seat when remote
            // playback starts or fails.
            getLiveRoom().startRemoteView(anchorInfo, null, new AnchorPlayCallback2(this, seat, anchorInfo));
        }
    }
    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
        removeAnchor(anchorInfo);
    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }

    @Override
    public void onRecvRoomTextMsg(String roomId, String userId, String userName, String userAvatar, String message) {

    }

    @Override
    public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmd, String message) {
        // cmd must be numeric or Integer.valueOf throws. Codes 1, 2, 3, 5 and 6 are routed; any
        // other code is ignored.
        switch (Integer.valueOf(cmd)) {
            case 1:
                onTextMessageReceived(userId, userName, userAvatar, message);
                break;
            case 2:
                onMemberEnter(userId, userName, userAvatar);
                break;
            case 3:
                onMemberLeave(userId, userName, userAvatar);
                break;
            case 5:
                onGiftReceived(userId, userName, userAvatar, message);
                break;
            case 6:
                onCustomMessage(userId, userName, userAvatar, message);
                break;
        }
    }

    @Override
    public void onRecvAnchorIndexMessage(Map<String, IMMessageMgr.UserMsgBean> userMsgBeanMap) {
        if (userMsgBeanMap == null) return;
        Set<Map.Entry<String, IMMessageMgr.UserMsgBean>> set = userMsgBeanMap.entrySet();
        Iterator<Map.Entry<String, IMMessageMgr.UserMsgBean>> it = set.iterator();
        while (it.hasNext()) {
            Map.Entry<String, IMMessageMgr.UserMsgBean> entry = it.next();
            String index = entry.getKey();
            IMMessageMgr.UserMsgBean userMsgBean = entry.getValue();
            // An entry with a user id is forwarded as that seat's occupant; an entry without one
            // is forwarded with nulls, leaving the seat with no occupant data.
            if (userMsgBean != null && !TextUtils.isEmpty(userMsgBean.getUserId())) {
                getLiveRoom().addUserLinkIndexMsg(index, userMsgBean.getAvatar(), userMsgBean.getUserId(), userMsgBean.getNickName());
            } else {
                getLiveRoom().addUserLinkIndexMsg(index, null, null, null);
            }
        }
    }

    @Override
    public void onRecvAnchorLockMessage(List<String> indexes) {
        if (indexes != null) {
            // A null list leaves the seats as they are.
            getSeatManager().lockSeats(indexes);
        }
    }

    @Override
    public void onRequestJoinAnchor(String index, AnchorInfo anchorInfo, String reason) {
        LiveSeat liveSeat = getSeatManager().getSeat(index);
        // An occupied seat is refused at once with a reason string; a free seat asks the host to
        // confirm.
        if (liveSeat.occupied) {
            getLiveRoom().responseJoinAnchor(index, anchorInfo.userID, false, "该位置已被占据");
        } else {
            CustomDialog dialog = ApiClient.showConfirmDialog(VoiceLiveClassAnchorActivity.this,String.format(getResources().getString(R.string.who_Send_a_request_to_you), anchorInfo.userName),
                    new LinkMicRequestListener(this, index, anchorInfo));
            // Posting to the main handler runs the follow-up task after the dialog has been
            // created, and the task gets that dialog instance.
            AppContext.mainHandler.post(new JoinAnchorRequestTask2(this, index, anchorInfo, dialog));
        }
    }

    @Override
    public void onKickoutJoinAnchor() {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TCUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        // Any SDK error tears the class down and clears every seat; only error -7 is also posted
        // on EventBus.
        onRoomDestroyed();
        if(getSeatManager() != null) {
            getSeatManager().reset();
        }
        if (errorCode == -7) {
            CommonUtils.postRoomError(errorCode, errorMsg, EventBus.getDefault());
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

    }

    @Override
    public void onDebugLog(String log) {

    }

    @Override
    public void onRoomDestroy(String roomId) {
        // When the server destroys the room, the host is torn down first and then asked whether to
        // exit.
        onRoomDestroyed();
        showExitDialog(getResources().getString(R.string.The_live_broadcast_has_ended_Do_you_want_to_exit));
    }

    @Override
    public void onLiveStopped() {
        // Marking the state first means a later teardown reports "ClassEnd" rather than an
        // interrupt.
        classState = "ClassEnd";
        ApiClient.showChoiceDialog(VoiceLiveClassAnchorActivity.this, "", getResources().getString(R.string.The_live_broadcast_has_ended_Do_you_want_to_exit),
                getResources().getString(R.string.Think_again), getResources().getString(R.string.exit),
                new VoiceLiveAnchorDialogListener(VoiceLiveClassAnchorActivity.this));
    }

    @Override
    public void onRoomDestroyed() {
        // The teardown runs only after startClass has hidden the start button, so a room left
        // before the class started sends no state and stops nothing.
        if (getAnchorPanel() != null && getAnchorPanel().startButton.getVisibility() == View.GONE) {
            if (getSeatManager() != null) {
                getSeatManager().reset();
            }
            changeLiveState(STATE_PLAYING, null);
            // The room receives the current classState together with the class duration.
            getLiveRoom().sendClassRoomStateMsg(classState, String.valueOf(getClassDuration()));
            getAnchorPanel().setState(101);
            // Remote playback, local preview, the voice channel and the countdown timer are
            // stopped in turn.
            getLiveRoom().stopPlay(new VoiceLiveStopCallback(VoiceLiveClassAnchorActivity.this));
            getLiveRoom().stopLocalPreview();
            stopVoiceChannel();
            stopCounDownTimer();
        }
    }

    @Override
    public void showOnlineTime(String onlineTime) {
        if (tvOnLineState != null) {
            tvOnLineState.setText(String.format(getResources().getString(R.string.Online_time), onlineTime));
        }
    }

    @Override
    public void onRoomClosed() {
        // Request code 101 brings the edited course back through onActivityResult.
        startActivityForResult(UpdateLiveCourseActivity.class, new ExtraEntity("course_data", getLiveEntity()), 101);
    }

    @Override
    public void onClassStar() {

    }

    @Override
    public void onClassEnd(String subject) {

    }

    @Override
    public void onClassInterrupt() {

    }

    @Override
    public void onBeforeFinish() {
        // Members are cleared and dropped before teardown, so getMemberIds returns null
        // afterwards.
        if (getMemberIds() != null) {
            getMemberIds().clear();
            memberIds = null;
        }
        onRoomDestroyed();
        setLiveState(STATE_STOPPED);
        // Removing the listener before sending the leave command means no later room callbacks
        // reach this finishing activity.
        getLiveRoom().setListener(null);
        getLiveRoom().sendRoomCustomMsg(String.valueOf(3), "", null);
        if(getSeatManager() != null) {
            getSeatManager().reset();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onLiveStatusChanged(int index, String userId, boolean enableMic) {
        // A seat with a user fetches that user's info. Active and inactive free seats both open
        // the same lock dialog, which receives the seat for its choices.
        LiveSeat seat = getSeatManager().getSeat(String.valueOf(index));
        if (seat.occupied) {
            // userId must be numeric for Integer.valueOf.
            ApiClient.getUserInfo(getAccountInfo().getUserToken(), Integer.valueOf(userId), new UserInfoSuccessCallback(this, null, index, userId));
        } else if (seat.active) {
            LockedJoinIndexDialog dialog = new LockedJoinIndexDialog(this, this, index, seat);
            dialog.setWidthRatio(0.5213675498962402);
            dialog.cancelOnTouchOutside = true;
            dialog.show();
        } else {
            LockedJoinIndexDialog dialog = new LockedJoinIndexDialog(this, this, index, seat);
            dialog.setWidthRatio(0.5213675498962402);
            dialog.cancelOnTouchOutside = true;
            dialog.show();
        }
    }

    /**
     * 为空时返回序号
     */
    public final String valueOrIndex(String value, int index) {
        // For example, ("", 3) gives "3" and ("Ann", 3) gives "Ann".
        return TextUtils.isEmpty(value) ? String.valueOf(index) : value;
    }

    public static void requestGiftInfo(VoiceLiveClassAnchorActivity activity, String id) {
        // id must be numeric. The result goes to GiftQueryCallback with this activity and the same
        // id.
        ApiClient.queryGiftRecord(activity.getAccountInfo().getUserToken(), Integer.valueOf(activity.getAccountInfo().getUserInfoEntity().getUser_id()),
                Integer.valueOf(1), "gift", false, Integer.valueOf(id), "class", new GiftQueryCallback(activity, null, id));
    }

    public final void removeAnchor(AnchorInfo anchorInfo) {
        if (anchorList != null) {
            Iterator<AnchorInfo> it = anchorList.iterator();
            while (it.hasNext()) {
                AnchorInfo info = it.next();
                // Only the first case-insensitive userID match is removed.
                if (anchorInfo.userID.equalsIgnoreCase(info.userID)) {
                    it.remove();
                    break;
                }
            }
        }
        // The remote view is stopped and the seat released even when the guest was not in
        // anchorList.
        getLiveRoom().stopRemoteView(anchorInfo);
        getSeatManager().releaseSeat(anchorInfo.userID);
    }

    /**
     * 送礼物
     */
    @Override
    public void onGiftSent(GiftBean classGiftEntity, Integer count, boolean isGiftAll) {
        // A null id list sends nothing. Otherwise the ids are passed as JSON, and the callback
        // learns whether the gift went to everyone.
        List<String> userIds = collectOtherUserIds(isGiftAll, anchorList, getAudienceList());
        if (userIds == null) {
            return;
        }
        // Despite its name, userId holds the room's group id parsed as an int, which throws if the
        // id is not numeric.
        int userId = Integer.valueOf(getLiveEntity().findMessageGroupIdEntity.getGroup_id());
        ApiClient.sendGift(getLoginInfo().getUserToken(), Integer.valueOf(classGiftEntity.getId()), "class", "gift",
                Integer.valueOf(getLoginInfo().getUserInfoEntity().getUser_id()), Integer.valueOf(userId), JsonUtils.toJson(userIds), count,
                CommonUtils.totalPrice(classGiftEntity, count.intValue()), new VoiceAnchorGiftCallback(VoiceLiveClassAnchorActivity.this, null, isGiftAll, classGiftEntity, count));
    }

    /**
     * 送礼包给某个人
     */
    public void sendGiftToUser(GiftBean classGiftEntity, Integer count, UserInfoEntity userInfo) {
        List<String> userIds = new ArrayList<>();
        int userId = Integer.valueOf(getLiveEntity().findMessageGroupIdEntity.getGroup_id());
        // The receiver list always holds exactly this one user.
        userIds.add(String.valueOf(userInfo.getUser_id()));
        ApiClient.sendGift(getLoginInfo().getUserToken(), Integer.valueOf(classGiftEntity.getId()), "class", "gift",
                Integer.valueOf(getLoginInfo().getUserInfoEntity().getUser_id()), Integer.valueOf(userId), JsonUtils.toJson(userIds), count,
                CommonUtils.totalPrice(classGiftEntity, count.intValue()), new GiftSendCallback(VoiceLiveClassAnchorActivity.this, null, classGiftEntity, userInfo, count));
    }

    public static List<AnchorInfo> getAnchorList(VoiceLiveClassAnchorActivity activity) {
        // Returns the live list, not a copy, so callers see and change the same guests.
        return activity.anchorList;
    }

    public static void setJoinIndex(VoiceLiveClassAnchorActivity activity, String value) {
        // Sets the seat that the next invite or guest arrival will use.
        activity.joinIndex = value;
    }

    // ---- the names this screen's helpers reach it by ----

    public static boolean isLinking(VoiceLiveClassAnchorActivity activity) {
        return activity.linkingAnchor;
    }

    public static void setLinking(VoiceLiveClassAnchorActivity activity, boolean linking) {
        activity.linkingAnchor = linking;
    }

    /** The room is entered: the class starts. */
    public static void startClassFromActivity(VoiceLiveClassAnchorActivity activity) {
        activity.startClass();
    }

    public static void removeAnchorInfo(VoiceLiveClassAnchorActivity activity, AnchorInfo anchorInfo) {
        activity.removeAnchor(anchorInfo);
    }

    /** The server took the class start: with the microphone allowed, the anchor enters the room. */
    public void onClassStarted() {
        // Like interruptClass, the room is entered only through the permission callback.
        TCUtils.checkRecordPermission(this, new VoiceLiveAnchorRoomCallback(this));
    }

    public void sendGiftMessage(GiftBean gift, Integer count, UserInfoEntity user) {
        sendGiftToUser(gift, count, user);
    }

    /** A friend request to the user, paid with one of the free requests (the IM request follows). */
    public static void sendGift(VoiceLiveClassAnchorActivity activity, String userId) {
        // userId must be numeric. The result goes to FriendApplyCallback2 with this activity and
        // the same id.
        ApiClient.sendGift(activity.getLoginInfo().getUserToken(), CommonUtils.getLoginUserId(activity.getLoginInfo()), 1, "gift",
                false, Integer.valueOf(userId), "video_connection", new app.live.listener.FriendApplyCallback2(activity, null, userId));
    }
}
