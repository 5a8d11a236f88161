/*
 * Runs the teacher's side of a live video class. It reads the class record from the intent, starts
 * and ends the class, and manages who holds a mic seat. Live-room callbacks such as onAnchorEnter,
 * onAnchorExit, onRequestJoinAnchor, onError and onRoomDestroy update three lists: anchorList
 * holds the anchors on a seat, pendingAnchors holds the users queued behind a full room and shown
 * as a "+N" badge, and waitingAnchors is the list whose first entry is invited when a seat frees.
 * startClass sets classStarted, and onFinishing tears down only while that flag is set,
 * broadcasting whichever classStateMsg endClass or interruptClass chose beforehand. Static helpers
 * let the listener classes reach this activity's state.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import app.common.CommonUtils;
import app.live.listener.VideoClassAnchorDialogListener;
import app.live.listener.InviteLinkMicCallback;
import app.live.listener.VideoLiveClassAnchorMenuListener;
import app.live.listener.VideoLiveClassAnchorStopListener;
import app.live.listener.ShowWaitingListClickListener;
import app.live.listener.LiveClassPlayCallback;
import app.live.listener.JoinAnchorCallback;
import app.live.listener.AnchorJoinDialogListener;
import app.live.listener.AnchorJoinRunnable;
import app.live.listener.VideoClassAnchorListener;
import app.live.listener.VideoAnchorGiftCallback;
import app.live.listener.UserGiftCallback2;
import app.live.listener.AnchorRequestListener;
import app.live.listener.MemberListClickListener5;
import app.live.listener.RecordPermissionCallback;
import app.live.listener.StopPlayCallback;
import app.classroom.ui.title.TitleSplitter;
import app.classroom.ui.LiveProfitDialog;
import app.live.seat.VideoSeat;
import app.ui.animation.dialog.CustomDialog;
import app.base.util.image.ImageLoader;
import app.base.util.JsonUtils;
import app.base.util.DateUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.event.ClassEndEvent;
import com.pelvelin.base_lib.model.home.ClassEntityAttrs;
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

import app.base.AppContext;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own live-room listener once onLiveReady registers it. The empty overrides below mean
 * those room events have no effect on the teacher's screen.
 */
public class VideoLiveClassAnchorActivity extends BaseVideoLiveActivity implements IMLVBLiveRoomListener {

    public static final String TAG = "VideoLiveClassAnchorActivity";

    /**
     * Comes from the intent extra "KEY_LIVE_ITEM_ENTITY" in setupRoom and is replaced by the
     * edited copy returned for request 101. The room id, owner id, title, end time and seat limit
     * are all read from it.
     */
    public ClassEntityAttrs classData;
    /**
     * Created empty in setupRoom. onAnchorEnter adds each user once, comparing ids without regard
     * to case, and removeAnchor takes them out. Its size is checked against getConnect_peoplenum
     * before an invitation is sent.
     */
    public List<AnchorInfo> anchorList;
    /**
     * Unique by userID. Its size is the number shown as "+N" on unreadCountTextView, and the badge
     * is hidden when it is empty.
     */
    public List<AnchorInfo> pendingAnchors = new ArrayList<>();
    /**
     * When removeAnchor frees a seat it invites only the first entry here. setWaitingAnchors
     * replaces the whole list, and removePendingAnchor also drops matching users from it.
     */
    public List<AnchorInfo> waitingAnchors = new ArrayList<>();

    /**
     * onFinishing broadcasts this value, so it must be set before teardown: endClass sets
     * "ClassEnd", and interruptClass restores "classInterrupt", which is also the default.
     */
    public String classStateMsg = "classInterrupt";
    /**
     * True from startClass until onFinishing clears it. Because onFinishing does nothing while it
     * is false, several teardown paths can call it and the class is stopped only once.
     */
    public boolean classStarted;
    /**
     * Set to true each time an invitation to take a seat is sent, here or in removeAnchor;
     * setInviting lets the callbacks change it.
     */
    public boolean inviting;

    /**
     * Static accessors let the listener and callback classes read and change this activity's
     * state.
     */
    public static boolean isClassStarted(VideoLiveClassAnchorActivity activity) {
        return activity.classStarted;
    }

    public static ClassEntityAttrs getClassData(VideoLiveClassAnchorActivity activity) {
        return activity.classData;
    }

    public static boolean isInviting(VideoLiveClassAnchorActivity activity) {
        return activity.inviting;
    }

    /**
     * Returns the value it stores, so a caller can set the flag and test it in one expression.
     */
    public static boolean setInviting(VideoLiveClassAnchorActivity activity, boolean inviting) {
        activity.inviting = inviting;
        return inviting;
    }

    public static List getAnchorList(VideoLiveClassAnchorActivity activity) {
        return activity.anchorList;
    }

    public static void addPendingAnchor(VideoLiveClassAnchorActivity activity, AnchorInfo anchorInfo) {
        activity.addPendingAnchor(anchorInfo);
    }

    public static void removeAnchor(VideoLiveClassAnchorActivity activity, AnchorInfo anchorInfo) {
        activity.removeAnchor(anchorInfo);
    }

    public static String resolveText(VideoLiveClassAnchorActivity activity, String title, int startTime) {
        return activity.resolveText(title, startTime);
    }

    /*** 开始上课 */
    public static void startClass(VideoLiveClassAnchorActivity activity) {
        // Hides the start button, starts the live timer and, when the course has an end time, a
        // countdown for the seconds between that time (converted to local time using the course
        // offset) and now. For example, an end at 10:30:00 and a current time of 10:00:00 differ
        // by 1800 seconds.
        activity.getClassControlBar().startClassView.setVisibility(View.GONE);
        activity.startLiveTimer();
        String endTime = activity.classData.classListEntity.getEnd_time();
        if (!TextUtils.isEmpty(endTime)) { // the class ends (endClass) when the course does
            activity.startCountDown((long) DateUtils.diffSeconds(CommonUtils.convertToLocalTime(endTime,
                    activity.classData.classListEntity.getOffset(), "yyyy-MM-dd HH:mm:ss"),
                    DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
        }
        activity.getLiveRoom().sendClassRoomStateMsg("ClassStar", null);
        activity.setLiveState(BaseVideoLiveActivity.STATE_LIVING.intValue());
        // Set only after "ClassStar" is sent and the state is LIVING, so onFinishing never tears
        // down a class that has not started.
        activity.classStarted = true;
        activity.getClassControlBar().onClassStarted();
    }

    public static void showLiveEndedDialog(VideoLiveClassAnchorActivity activity) {
        // Shows a confirm dialog with no title; VideoClassAnchorDialogListener receives the "Think
        // again" or "exit" choice.
        ApiClient.showConfirmDialog(activity, "",
                activity.getResources().getString(R.string.The_live_broadcast_has_ended_Do_you_want_to_exit),
                activity.getResources().getString(R.string.Think_again),
                activity.getResources().getString(R.string.exit),
                new VideoClassAnchorDialogListener(activity));
    }

    @Override
    public void setupRoom() {
        // classData stays null until this runs, and bindViews, getRoomId and the gift methods all
        // dereference it.
        classData = getIntentData("KEY_LIVE_ITEM_ENTITY", ClassEntityAttrs.class);
        anchorList = new ArrayList<>();
        BaseVideoLiveActivity.STATE_IDLE.intValue();
        classStarted = false;
        // The start-class button goes through AnchorRequestListener, and the member-list button
        // through MemberListClickListener5.
        getClassControlBar().startClassView.setOnClickListener(new AnchorRequestListener(this));
        getClassControlBar().memberListView.setOnClickListener(new MemberListClickListener5(this));
    }

    @Override
    public void exitRoom() {
        // Stops a running class first; onFinishing does nothing if the class never started.
        onFinishing();
        setLiveState(BaseVideoLiveActivity.STATE_IDLE.intValue());
        getLiveRoom().sendRoomCustomMsg(String.valueOf(3), "", null);
        // Detaching the listener stops later room callbacks from reaching this activity. The seat
        // manager is then released and set to null, so later seat lookups see null and skip their
        // work.
        getLiveRoom().setListener(null);
        if (getSeatManager() != null) {
            getSeatManager().release();
            setSeatManager(null);
        }
    }

    @Override
    public void onFinishing() {
        if (classStarted) {
            // Teardown order: stop the local preview, mark the record FINISHED, broadcast
            // classStateMsg with the live record id, reset the control bar, clear the flag, stop
            // playback, release the seats, stop the countdown, then notify onLiveStopped.
            getLiveRoom().stopLocalPreview();
            updateLiveState(BaseVideoLiveActivity.STATE_FINISHED.intValue(), null);
            getLiveRoom().sendClassRoomStateMsg(classStateMsg, String.valueOf(getLiveRecordId()));
            getClassControlBar().onClassStopped();
            // Cleared early in the sequence, so a repeated call from onError, onRoomDestroy or
            // exitRoom skips all of this teardown.
            classStarted = false;
            getLiveRoom().stopPlay(new app.live.listener.StopPlayCallback(this));
            // Unlike exitRoom and onError, this keeps the seat-manager reference after releasing
            // it.
            if (getSeatManager() != null) {
                getSeatManager().release();
            }
            stopCounDownTimer();
            onLiveStopped();
        }
    }

    /******** live Des: 显示网络状态 **********/
    @Override
    public void showBroadcasterTime(String netState) {
        if (mTvOnlineState != null) {
            // Puts the network-state text into the Online_state_time format string.
            mTvOnlineState.setText(String.format(getResources().getString(R.string.Online_state_time), netState));
        }
    }

    @Override
    public void onLiveReady() {
        // Registers this activity as the room listener before sending the room message, so later
        // callbacks arrive here. The state then becomes WAITING until startClass moves it to
        // LIVING.
        getLiveRoom().setListener(this);
        getLiveRoom().sendRoomCustomMsg(String.valueOf(2), "", null);
        setLiveState(BaseVideoLiveActivity.STATE_WAITING.intValue());
    }

    @Override
    public void bindBadgeViews(UnreadCountTextView unreadCountTextView, CircleTextView waiting) {
        // Tapping the waiting badge opens the waiting list through ShowWaitingListClickListener,
        // which is also given the unread badge.
        waiting.setOnClickListener(new ShowWaitingListClickListener(this, unreadCountTextView));
    }


    @Override
    public void endClass() {
        // Set before onFinishing so that the broadcast announces the end of the class rather than
        // an interruption.
        classStateMsg = "ClassEnd";
        onFinishing();
        // The income dialog for this live record is kept in ApiClient.currentDialog, and
        // VideoClassAnchorListener handles its result.
        ApiClient.currentDialog = new LiveProfitDialog(this, String.valueOf(getLiveRecordId()), this, new VideoClassAnchorListener(this));
        ApiClient.currentDialog.setWidthRatio(0.762135922908783);
        CustomDialog dialog = ApiClient.currentDialog;
        dialog.cancelOnTouchOutside = false;  //点外面
        dialog.show();
    }

    /** The course's time is over: the class ends, its income shown. */
    @Override
    public void onClassTimeUp() {
        endClass();
    }

    /**
     * Registered on the event bus because useEventBus returns true. End events from a tutor are
     * ignored; any other end event closes the activity after a delay of 10.
     */
    @Subscribe
    public void classEndNotice(ClassEndEvent classEndEvent) {
        if (!classEndEvent.isTutor) {
            finishDelayed(10L);
        }
    }


    @Override
    public String getTargetId() {
        return "class";
    }

    @Override
    public boolean isAnchor() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onMessageSent(String content) {
        // Echoes the teacher's own message into the chat, using the logged-in user's id, name and
        // avatar.
        String headPic = getLoginUser().getUserInfoEntity().getAvatar();
        addChatMessage(CommonUtils.getUserId(this), CommonUtils.getUserName(this), headPic, content);
    }

    @Override
    public void bindTitle(CommonTitle title) {
        // The pending-request badge starts hidden; addPendingAnchor shows it once someone is
        // queued.
        unreadCountTextView.setVisibility(View.GONE);
        title.setRightIcon1(R.mipmap.setting_group);
        title.setRightIcon2(R.mipmap.more);
        // Clicks on the two right-hand icons go to VideoLiveClassAnchorMenuListener.
        title.setOnCommonTitleListener(new VideoLiveClassAnchorMenuListener(this));
    }

    @Override
    public void bindViews(CommonTitle title, CircleImageView mCivAvatarHead, TextView mTvNameHead, RecyclerViewFixed mAnchorList, TextView mTvOnlineNum, TextView mTvOnlineState) {
        String coursws_title = classData.classListEntity.getTitle();
        if (!TextUtils.isEmpty(coursws_title)) {
            String[] newStrs;
            // Only a title with exactly one "/" is reformatted. For example, "Math/Algebra" splits
            // into two parts that are rejoined through splitTitle and concat, while "A/B/C" or a
            // title without "/" is shown unchanged.
            newStrs = coursws_title.split("/");
            if (newStrs != null && newStrs.length == 2) {
                TitleSplitter sub = CommonUtils.splitTitle(this, newStrs);
                coursws_title = CommonUtils.concat(sub.firstPart, "", sub.secondPart);
            }
        }
        title.setTitle(coursws_title);

        // The header shows the avatar and nickname of the group's user and is left blank when that
        // entry is null.
        UserInfoEntity userInfoEntity = classData.findMessageGroupIdEntity.getMap().getUserinfo();
        if (userInfoEntity != null) {
            ImageLoader.loadAvatar(this, userInfoEntity.getAvatar(), mCivAvatarHead);
            mTvNameHead.setText(userInfoEntity.getNick_name());
        }
        // 直播层
        this.mTvOnlineState = mTvOnlineState;   //当前网络状态
        this.mAnchorList = mAnchorList;   //主播列表
        this.mTvOnlineNum = mTvOnlineNum;   //在线人数
    }

    @Override
    public void onGiftSent(GiftBean giftBean, final Integer number, final boolean isSupportStudent) {
        // Gift receivers come from the anchors on a seat or from the audience, depending on
        // isSupportStudent. An empty result shows the matching toast, and no gift is sent.
        List<String> voters = getGiftReceivers(isSupportStudent, anchorList, getAudienceList());

        if (voters == null || voters.size() == 0) {
            if (isSupportStudent) {
                CommonUtils.showToast(this, R.string.no_student, this);
            } else {
                CommonUtils.showToast(this, R.string.No_anchor_on_Wheat, this);
            }
            return;
        }
        // The class id sent to the server is the message-group id parsed as an int.
        final int classId = Integer.valueOf(classData.findMessageGroupIdEntity.getGroup_id());

        // The amount is computed from the gift and the quantity, the receivers go as a JSON list,
        // and VideoAnchorGiftCallback handles the reply.
        ApiClient.sendGift(getLoginUser().getUserToken(), giftBean.getId(), "class", "gift",
        getLoginUser().getUserInfoEntity().getUser_id(), classId, JsonUtils.toJson(voters),
                               number, CommonUtils.calcGiftAmount(giftBean, number), new VideoAnchorGiftCallback(this, null, isSupportStudent, giftBean, number));

    }

    @Override
    public void onGiftSent(GiftBean giftBean, final Integer number, final UserInfoEntity anchor) {
        // Sends to exactly one receiver. An anchor with user id 42, for example, is sent as the
        // JSON list ["42"], and UserGiftCallback2 handles the reply.
        final List<String> voters = new ArrayList<>();
        final int classId = Integer.valueOf(classData.findMessageGroupIdEntity.getGroup_id());
        voters.add(String.valueOf(anchor.getUser_id()));
        ApiClient.sendGift(getLoginUser().getUserToken(), giftBean.getId(), "class", "gift",
        getLoginUser().getUserInfoEntity().getUser_id(), classId, JsonUtils.toJson(voters),
                               number, CommonUtils.calcGiftAmount(giftBean, number), new UserGiftCallback2(this, null, giftBean, anchor, number));
    }

    public List<AnchorInfo> getWaitingAnchors() {
        return waitingAnchors;
    }

    /**
     * Replaces the list reference rather than copying it, so later queue and dequeue operations
     * change the caller's list.
     */
    public void setWaitingAnchors(List<AnchorInfo> waitingAnchorList) {
        waitingAnchors = waitingAnchorList;
    }

    /**
     * Stores the given list itself. With null, addPendingAnchor and removePendingAnchor do
     * nothing.
     */
    public void setPendingAnchors(List<AnchorInfo> pendingAnchorList) {
        this.pendingAnchors = pendingAnchorList;
    }

    /********* Des: 事务层 ***********/

    @Override
    public String getRoomId() {
        // The live room id is the message-group id, and the anchor id is the group owner.
        return classData.findMessageGroupIdEntity.getGroup_id();
    }

    @Override
    public int getLiveType() {
        return classData.findMessageGroupIdEntity.getId();
    }

    @Override
    public int getAnchorId() {
        return classData.findMessageGroupIdEntity.getOwner_id();
    }

    public void openCourseSetting() {
        // Opens course settings with request code 101, and onActivityResult stores the edited
        // course that comes back.
        startActivityForResult(UpdateLiveCourseActivity.class, new ExtraEntity("course_data", classData), 101);
    }

    public void interruptClass() {
        // Restores the interrupt message, marks the control bar as interrupted and checks the
        // record permission; RecordPermissionCallback continues the flow.
        classStateMsg = "classInterrupt";
        getClassControlBar().setInterrupted(true);
        TCUtils.checkRecordPermission(this, new RecordPermissionCallback(this));
    }

    public void showQuitDialog() {
        // Asks for confirmation before leaving; VideoLiveClassAnchorStopListener handles the
        // choice.
        ApiClient.showConfirmDialog(this, "",
                               getResources().getString(R.string.sure_quit_live_room),
                               getResources().getString(R.string.Think_again), getResources().getString(R.string.sure),
                               new VideoLiveClassAnchorStopListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 returns the chosen user as JSON in the "linkmicinvtier" extra. A user
        // already on a seat gets a toast; a full room queues the user and shows a toast; otherwise
        // the user is invited.
        if (requestCode == 100) {
            if (data != null) {
                UserInfoEntity userInfoEntity = JsonUtils.fromJson(data.getStringExtra("linkmicinvtier"), UserInfoEntity.class);
                String selectedUserId = String.valueOf(userInfoEntity.getUser_id());
                boolean isInAnchorList = false;
                if (anchorList != null && !TextUtils.isEmpty(selectedUserId)) {
                    for (AnchorInfo anchorInfo : anchorList) {
                        // Compares ids exactly, while onAnchorEnter and removeAnchor ignore case.
                        if (!TextUtils.isEmpty(anchorInfo.userID) && anchorInfo.userID.equals(selectedUserId)) {
                            isInAnchorList = true;
                            break;
                        }
                    }
                }

                if (isInAnchorList) {
                    CommonUtils.showToast(this, R.string.The_other_side_is_on_the_whea, this);
                    return;
                }
                // With a limit of 2, for example, two anchors on seats send the user to the
                // pending queue, but one anchor lets the invitation go ahead.
                if (classData != null && classData.classListEntity != null && anchorList.size() >= classData.classListEntity.getConnect_peoplenum()) {
                    if (pendingAnchors != null) {
                        AnchorInfo anchorInfo = new AnchorInfo(String.valueOf(userInfoEntity.getUser_id()), userInfoEntity.getNick_name(), userInfoEntity.getAvatar(), null);
                        addPendingAnchor(anchorInfo);
                    }
                    CommonUtils.showToast(this, R.string.Speaking_position_is_full2, this);
                    return;
                }
                // The flag is set before the invitation goes out; InviteLinkMicCallback receives
                // the invited user.
                inviting = true;
                getLiveRoom().invateJoinAnchor(userInfoEntity, "", new InviteLinkMicCallback(this, userInfoEntity));
            }
        } else if (101 == requestCode && data != null) {
            // Only the stored record is replaced; the title and header bound earlier are not
            // redrawn here.
            classData = JsonUtils.fromJson(data.getStringExtra("course_data"), ClassEntityAttrs.class);
        }
    }

    public final void addPendingAnchor(AnchorInfo anchorInfo) {
        if (pendingAnchors != null) {
            boolean isExisted = false;
            for (AnchorInfo anchor : pendingAnchors) {
                // Users are matched on userID, so a second request from the same user leaves the
                // list and the badge text unchanged. If two users are pending and a third arrives,
                // the badge reads "+3".
                if (anchor.userID.equals(anchorInfo.userID)) {
                    isExisted = true;
                    break;
                }
            }

            if (!isExisted) {
                pendingAnchors.add(anchorInfo);
                unreadCountTextView.setText("+" + pendingAnchors.size());
            }

            // Badge visibility follows the list size even when nothing was added.
            if (pendingAnchors != null && pendingAnchors.size() > 0) {
                if (unreadCountTextView != null) {
                    unreadCountTextView.setVisibility(View.VISIBLE);
                }
            } else {
                if (unreadCountTextView != null) {
                    unreadCountTextView.setVisibility(View.GONE);
                }
            }
        }
    }


    public final void removePendingAnchor(AnchorInfo anchorInfo) {
        if (pendingAnchors != null) {
            // Removes the first match from the pending list and then from waitingAnchors, so one
            // call takes the user out of both.
            Iterator<AnchorInfo> iterator = pendingAnchors.iterator();
            while (iterator.hasNext()) {
                AnchorInfo anchor = iterator.next();
                if (anchor.userID.equals(anchorInfo.userID)) {
                    iterator.remove();
                    break;
                }
            }

            if (waitingAnchors != null) {
                Iterator<AnchorInfo> iterator1 = waitingAnchors.iterator();
                while (iterator1.hasNext()) {
                    AnchorInfo anchor1 = iterator1.next();
                    if (anchor1.userID.equals(anchorInfo.userID)) {
                        iterator1.remove();
                        break;
                    }
                }
            }

            if (unreadCountTextView != null) {
                // The count is rewritten even at zero; for example, removing the only pending user
                // sets "+0" and then hides the badge.
                unreadCountTextView.setText("+" + pendingAnchors.size());
            }

            if (pendingAnchors != null && pendingAnchors.size() > 0) {
                if (unreadCountTextView != null) {
                    unreadCountTextView.setVisibility(View.VISIBLE);
                }
            } else {
                if (unreadCountTextView != null) {
                    unreadCountTextView.setVisibility(View.GONE);
                }
            }
        }
    }

    public final String resolveText(String title, int startTime) {
        // Falls back to the start time as text, so an empty title with start time 5 gives "5".
        return TextUtils.isEmpty(title) ? String.valueOf(startTime) : title;
    }

    /***************************** 请求连麦 ********************************/

    /*** 收到主播请求*/
    @Override
    public void onRequestJoinAnchor(String roomId, AnchorInfo anchorInfo, String reason) {   //房间Id, 请求连麦的主播, 请求连麦的理由
        // Shows a dialog naming the requester, and AnchorJoinDialogListener handles its buttons.
        // AnchorJoinRunnable is posted to the app handler with the same dialog, so it runs after
        // this callback returns.
        final CustomDialog dialog = ApiClient.showRequestDialog(this, String.format(getResources().getString(R.string.who_Send_a_request_to_you), anchorInfo.userName), new AnchorJoinDialogListener(this, anchorInfo));
        AppContext.handler.post(new AnchorJoinRunnable(this, anchorInfo, dialog));
    }

    /**
     * Anchor index and lock messages are ignored on the teacher side.
     */
    @Override
    public void onRecvAnchorIndexMessage(Map<String, IMMessageMgr.UserMsgBean> userMsgBeanMap) {
    }

    @Override
    public void onRecvAnchorLockMessage(List<String> musicMessages) {
    }

    /***************************** 请求结束 ********************************/

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {
        if (anchorInfo == null || anchorInfo.userID == null) {
            return;
        }
        // An anchor without an assigned seat is ignored and never added to anchorList.
        VideoSeat seat = getSeatManager() != null ? getSeatManager().getSeat(anchorInfo.userID) : null;
        if(seat == null){
            return;
        }
        // The seat label is set to the anchor's accelerate URL.
        seat.label = anchorInfo.accelerateURL;
        if (anchorList != null) {
            boolean inArray = false;
            for (AnchorInfo anchorInfo2 : anchorList) {
                if (anchorInfo.userID.equalsIgnoreCase(anchorInfo2.userID)) {
                    inArray = true;
                    break;
                }
            }
            // Adds each user once, comparing ids without regard to case.
            if (!inArray) {
                anchorList.add(anchorInfo);
            }
        }
        seat.showLoading();
        seat.nameView.setText(anchorInfo.userName);
        ImageLoader.loadAvatar(this, anchorInfo.userAvatar, seat.avatarView);
        // The seat shows a loading state, name and avatar until playback starts;
        // LiveClassPlayCallback receives the playback result for this seat.
        getLiveRoom().startRemoteView(anchorInfo, seat.videoView, new LiveClassPlayCallback(this, seat, anchorInfo));
    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
        // An anchor leaving frees its seat, which may pull in the next user from the waiting list.
        removeAnchor(anchorInfo);
    }

    public final void removeAnchor(AnchorInfo anchorInfo) {
        if (anchorList != null) {
            Iterator<AnchorInfo> it = anchorList.iterator();
            AnchorInfo next;
            while (it.hasNext()) {
                next = it.next();
                // Removes the first id match, ignoring case. The remote view and the seat are
                // stopped and removed even when the anchor was not in the list.
                if (anchorInfo.userID.equalsIgnoreCase(next.userID)) {
                    it.remove();
                    break;
                }
            }
        }

        getLiveRoom().stopRemoteView(anchorInfo);
        if (getSeatManager() != null) getSeatManager().removeSeat(anchorInfo.userID);

        // 麦位空出后邀请等待列表中的第一位
        if (waitingAnchors != null) {
            Iterator<AnchorInfo> it = waitingAnchors.iterator();
            AnchorInfo next;
            // Only the first waiting user is invited. It is taken out of both lists through
            // removePendingAnchor first, so it will not be invited again. A user id that is not a
            // number throws inside the try, is printed, and no invitation is sent.
            if (waitingAnchors.size() > 0) {
                try {
                    next = it.next();
                    UserInfoEntity userInfoEntity = new UserInfoEntity();
                    userInfoEntity.setUser_id(Integer.valueOf(next.userID));
                    removePendingAnchor(next);
                    inviting = true;
                    getLiveRoom().invateJoinAnchor(userInfoEntity, "", new app.live.listener.JoinAnchorCallback(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the permission result to TCUtils, which issued the record-permission check in
        // interruptClass.
        TCUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }

    @Override
    public void onRecvRoomCustomMsg(String cmd, String userId, String userName, String userAvatar, String message, String roomId) {
         // The command argument is dropped; the base handler receives only the sender and the
         // message.
         handleRoomCustomMsg(userId, userName, userAvatar, message, roomId);
    }

    @Override
    public void onKickoutJoinAnchor() {
    }


    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        // Tears down a running class and discards the seat manager. Error code -7 is also posted
        // to the default event bus; any other code only tears down.
        onFinishing();
        if (getSeatManager() != null) {
            getSeatManager().release();
            setSeatManager(null);
        }
        if (errCode == -7) {
            CommonUtils.postRoomError(errCode, errMsg, EventBus.getDefault());
        }

    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
    }

    @Override
    public void onDebugLog(String log) {
    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {
    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {
    }

    @Override
    public void onRecvRoomTextMsg(String roomid, String userId, String userName, String userAvatar, String msg) {
    }

    @Override
    public void onRoomDestroy(String roomID) {
        // Ends the class locally and then asks the teacher whether to leave.
        onFinishing();
        showExitDialog(getResources().getString(R.string.The_live_broadcast_has_ended_Do_you_want_to_exit));
    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {
    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {
    }

    @Override
    public void onClassStar() {
    }

    @Override
    public void onClassEnd(String roomId) {
    }

    @Override
    public void onClassInterrupt() {
    }

    /**
     * Same as removeAnchor and resolveText, exposed as statics for the callback classes.
     */
    public static void removeAnchorFor(VideoLiveClassAnchorActivity activity, AnchorInfo anchorInfo) {
        activity.removeAnchor(anchorInfo);
    }

    public static String resolveTextFor(VideoLiveClassAnchorActivity activity, String title, int startTime) {
        return activity.resolveText(title, startTime);
    }

    /** The request waits for a free mic (see addPendingAnchor). */
    public static void queueAnchor(VideoLiveClassAnchorActivity activity, AnchorInfo anchorInfo) {
        activity.addPendingAnchor(anchorInfo);
    }

    /** The anchor chose to stay after the class ended: the screen stays as it is (the prompt closes itself). */
    public void onExitCanceled() {
    }
}
