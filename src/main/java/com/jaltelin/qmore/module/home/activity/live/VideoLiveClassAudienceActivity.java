/*
 * Runs the student side of a live video class: it reads the class from the intent, checks the
 * class time window, shows the podium panel and fetches the room list, and places each connected
 * anchor's stream into a seat. It also puts the student's own camera into a seat when they go on
 * the mic, sends gifts, follows the class owner, and takes a fee through a 60-second timer. State
 * is kept in shared fields (classData, anchorList, isPushing, isOnWheat, pendingId, followEntity),
 * which many static one-line helpers read, write or forward to. classData is only assigned in
 * setupRoom, so every method that reads it relies on setupRoom having run first. onLiveReady
 * registers this activity as the room listener and exitRoom removes it, and leaveRoom clears every
 * task queued on the shared AppContext.handler, including the fee timer.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import app.net.ApiClient;

import app.common.CommonUtils;

import app.classroom.ui.title.TitleSplitter;

import app.live.listener.PodiumClickListener;
import app.live.listener.RoomListCallback;
import app.live.listener.VideoAudienceRefreshRunnable;
import app.live.listener.VideoAudienceOrderCallback;
import app.live.listener.FirstEnterClassDialog2;
import app.live.listener.StudyCardDialogListener;
import app.live.listener.SendGiftCallback;
import app.live.listener.AudienceGiftCallback;
import app.live.listener.AudienceQuitCallback;
import app.live.listener.AudienceJoinValidateCallback;
import app.live.listener.JoinAnchorResultCallback2;
import app.live.listener.CourseStartedRunnable;
import app.live.listener.CourseTimeUpTask;
import app.live.listener.AudienceClickListener2;
import app.live.listener.TeacherLeaveTipRunnable;
import app.live.listener.AudiencePlayCallback2;
import app.live.listener.AudienceInviteDialogListener;
import app.live.listener.VideoInviteRunnable;
import app.live.listener.VideoAudienceInsertCallback;
import app.live.listener.AudienceInsertCallback;
import app.live.listener.FollowStateCallback;
import app.live.listener.ExitDialogListener;
import app.live.listener.AudienceMenuClickListener;

import app.base.AppContext;
import app.base.util.JsonUtils;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.live.seat.view.PodiumControls;
import app.live.seat.VideoSeat;
import app.ui.animation.dialog.CustomDialog;
import org.greenrobot.eventbus.EventBus;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.ClassEntityAttrs;
import com.pelvelin.base_lib.model.personal.MasterFollowIsFollowModel;
import com.pelvelin.base_lib.model.personal.UserClassCardModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;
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

public class VideoLiveClassAudienceActivity extends BaseVideoLiveActivity implements IMLVBLiveRoomListener {
    private static final String TAG = VideoLiveClassAudienceActivity.class.getSimpleName();
    public static final Integer joinStatus = 1;                // 进入教室状态
    public static final Integer quitStatus = 4;                // 退出教室状态
    /**
     * Sent as the order id with each fee request in deductLiveFee; setupRoom and bindViews reset
     * it to null, and only setPendingId gives it a value.
     */
    public Integer pendingId;
    /**
     * toggleFollow reads this to choose between cancelFollow and addFollow; a null value counts as
     * not followed.
     */
    public MasterFollowIsFollowModel.MasterFollowIsFollowEntity followEntity;                   // 关注状态
    /**
     * 当前连麦的主播列表
     */
    public List<AnchorInfo> anchorList;
    /**
     * 当前用户（学员）是否已上麦
     */
    public boolean isPushing;
    /**
     * Filled from the intent in setupRoom; its group entity supplies the anchor id, room id, live
     * type, status text and the gift owner id.
     */
    public ClassEntityAttrs classData;
    /**
     * Written only through setOnWheat and read through isOnWheat and isOnWheatAction; unlike
     * isPushing, none of this class's own methods change it.
     */
    public boolean isOnWheat;

    /**
     * Static forwarder: it returns the field as it is, like the other one-line static helpers,
     * which only pass a read, write or call through to the given instance.
     */
    public static ClassEntityAttrs getClassData(VideoLiveClassAudienceActivity activity) {
        return activity.classData;
    }

    public static void accessShowStudentCardsAlt(VideoLiveClassAudienceActivity activity, List list) {
        activity.showStudentCardsAlt(list);
    }

    public static Integer getPendingId(VideoLiveClassAudienceActivity activity) {
        return activity.pendingId;
    }

    public static void showLiveCardDialog(VideoLiveClassAudienceActivity activity) {
        // leaveRoom runs first, so playback and pushing stop and every queued handler task is
        // cleared before the first-entry dialog is shown.
        activity.leaveRoom();
        FirstEnterClassDialog2 dialog = new FirstEnterClassDialog2(activity, activity);
        dialog.cancelable = false;
        dialog.show();
    }

    public static void showNoCardDialog(VideoLiveClassAudienceActivity activity) {
        // 没有课程卡，弹框去购买
        ApiClient.showConfirmDialog(activity, "", activity.getResources().getString(R.string.no_live_card_goto_buy),
                activity.getResources().getString(R.string.Think_again),
                activity.getResources().getString(R.string.sure),
                new StudyCardDialogListener(activity));
    }

    public static void accessStartPushing(VideoLiveClassAudienceActivity activity) {
        activity.startPushing();
    }

    public static boolean isOnWheat(VideoLiveClassAudienceActivity activity) {
        return activity.isOnWheat;
    }

    public static void toggleFollow(VideoLiveClassAudienceActivity activity) {
        // Without owner info there is no target user id, so nothing is sent in either direction.
        UserInfoEntity classOwnerEntity = activity.classData.findMessageGroupIdEntity.getMap().getUserinfo();
        if (classOwnerEntity == null) {
            return;
        }
        MasterFollowIsFollowModel.MasterFollowIsFollowEntity followEntity = activity.followEntity;
        // A followed owner is unfollowed with the token and device id; in every other case, null
        // entity included, a follow is added with the student's own user id.
        if (followEntity != null && followEntity.isIs_follow()) {
            ApiClient.cancelFollow(activity.getUserInfoManager().getUserToken(),
                    CommonUtils.getDeviceId(),
                    Integer.valueOf(classOwnerEntity.getUser_id()),
                    "live",
                    new VideoAudienceInsertCallback(activity, null));
        } else {
            ApiClient.addFollow(activity.getUserInfoManager().getUserToken(),
                    Integer.valueOf(activity.getUserInfoManager().getUserInfoEntity().getUser_id()),
                    Integer.valueOf(classOwnerEntity.getUser_id()),
                    "live",
                    new AudienceInsertCallback(activity, null));
        }
    }

    public static MasterFollowIsFollowModel.MasterFollowIsFollowEntity getFollowEntity(
            VideoLiveClassAudienceActivity activity) {
        return activity.followEntity;
    }

    public static void accessValidateClassTime(VideoLiveClassAudienceActivity activity) {
        activity.validateClassTime();
    }

    public static void accessLeaveRoom(VideoLiveClassAudienceActivity activity) {
        activity.leaveRoom();
    }

    public static boolean isPushing(VideoLiveClassAudienceActivity activity) {
        return activity.isPushing;
    }

    public static void accessStopPushing(VideoLiveClassAudienceActivity activity) {
        activity.stopPushing();
    }

    /**
     * 申请上麦：已连接时校验录音权限
     */
    public static void requestPodium(VideoLiveClassAudienceActivity activity) {
        // connected is only set true by validateClassTime after both time checks pass, so before
        // that the student gets a message instead of a permission check.
        if (!activity.getPodiumControls().connected) {
            CommonUtils.showMessage(activity, R.string.Please_connect_first, activity);
        } else {
            // The podium text is switched on before the record permission check; stopPushing and
            // onError switch it back off.
            activity.getPodiumControls().setPodiumText(true);
            TCUtils.checkRecordPermission(activity, new AudienceJoinValidateCallback(activity));
        }
    }

    /**
     * Setters like this one hand back the value they stored, so a caller can use the assignment as
     * an expression.
     */
    public static Integer setPendingId(VideoLiveClassAudienceActivity activity, Integer pendingId) {
        activity.pendingId = pendingId;
        return pendingId;
    }

    public static boolean setPushing(VideoLiveClassAudienceActivity activity, boolean isPushing) {
        activity.isPushing = isPushing;
        return isPushing;
    }

    public static void accessShowClassCards(VideoLiveClassAudienceActivity activity, List list) {
        activity.showClassCards(list);
    }

    /**
     * 提交扣费（连麦或观看直播）
     */
    public static void deductLiveFee(VideoLiveClassAudienceActivity activity) {
        // The fee type follows isPushing at call time: "live_connection" while the student is on
        // the mic, "live_broadcast" otherwise. isPushing must be updated before this runs.
        // pendingId may be null, since setupRoom and bindViews reset it.
        ApiClient.submitLiveFee(null, Integer.valueOf(activity.getUserInfoManager().getUserInfoEntity().getUser_id()),
                Integer.valueOf(activity.getLiveType()), activity.pendingId,
                activity.isPushing ? "live_connection" : "live_broadcast",
                new VideoAudienceOrderCallback(activity, null));
    }

    public static void accessRemoveAnchor(VideoLiveClassAudienceActivity activity, AnchorInfo anchorInfo) {
        activity.removeAnchor(anchorInfo);
    }

    public static boolean setOnWheat(VideoLiveClassAudienceActivity activity, boolean isOnWheat) {
        activity.isOnWheat = isOnWheat;
        return isOnWheat;
    }

    public static MasterFollowIsFollowModel.MasterFollowIsFollowEntity setFollowEntity(
            VideoLiveClassAudienceActivity activity,
            MasterFollowIsFollowModel.MasterFollowIsFollowEntity followEntity) {
        activity.followEntity = followEntity;
        return followEntity;
    }

    /**
     * 查询是否已关注主播
     *
     * @param tvFollow 关注
     */
    public static void followAnchor(VideoLiveClassAudienceActivity activity, TextView tvFollow) {
        // The query is skipped when the class has no owner info; tvFollow is handed to
        // FollowStateCallback together with the activity.
        if (activity.classData.findMessageGroupIdEntity.getMap().getUserinfo() != null) {
            ApiClient.queryFollowState(activity.getUserInfoManager().getUserToken(),
                    Integer.valueOf(activity.getUserInfoManager().getUserInfoEntity().getUser_id()),
                    Integer.valueOf(activity.classData.findMessageGroupIdEntity.getMap().getUserinfo().getUser_id()),
                    "live",
                    new FollowStateCallback(activity, null, tvFollow));
        }
    }

    /**
     * 显示多张学员课程卡及选择
     *
     * @param cardList 学员课程卡列表
     */
    public final void showStudentCardsAlt(List<UserClassCardModel.UserClassCardEntity> cardList) {
        // Multi-card dialog from ApiClient; showClassCards below uses showCardDialog instead.
        ApiClient.showClassDialog(this, cardList);
    }

    /**
     * 显示课卡选择对话框
     */
    public final void showClassCards(List<UserClassCardModel.UserClassCardEntity> cardList) {
        ApiClient.showCardDialog(this, cardList);
    }

    /**
     * 进入直播间，校验课程时间。若尚未上课或已结课，则显示提示信息
     */
    public final void validateClassTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Float timeZoneOffset = DateUtils.getTimeZoneOffset();
        sdf.setTimeZone(TimeZone.getTimeZone(timeZoneOffset > 0f ? "GMT+" + timeZoneOffset : "GMT" + timeZoneOffset));
        boolean boo = true;
        // The start time is converted to local time with the class's own offset; with no class
        // list entity the text stays empty.
        final String classStarTimeText = classData.classListEntity != null ? CommonUtils.convertToLocalTime(classData.classListEntity.getStart_time(), classData.classListEntity.getOffset(), "yyyy-MM-dd HH:mm:ss") : "";
        // The code treats a positive difference as the first time being later than the second:
        // start 10:00 and now 09:50 gives a positive value, so the class has not started.
        float minuteDiff = DateUtils.getTimeDiff(classStarTimeText, DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
        if (minuteDiff > 0) {
            ToastUtil.toastLongMessage(getResources().getString(R.string.TheCurCourseNotStarted));
            boo = false;
        } else {
            final String classEndTimeText = classData.classListEntity != null ? CommonUtils.convertToLocalTime(classData.classListEntity.getEnd_time(), classData.classListEntity.getOffset(), "yyyy-MM-dd HH:mm:ss") : "";
            // The arguments are reversed here, so a positive value means now is later than the end
            // time: end 11:00 and now 11:05 means the class has ended.
            minuteDiff = DateUtils.getTimeDiff(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"), classEndTimeText, "yyyy-MM-dd HH:mm:ss");
            if (minuteDiff > 0) {
                ToastUtil.toastLongMessage(getResources().getString(R.string.The_current_course_has_ended));
                boo = false;
            }
        }
        // Only when neither check failed is the podium panel shown and marked connected, and the
        // first 10 rooms from index 0 are fetched.
        if (boo) {
            PodiumControls podiumControls = getPodiumControls();
            podiumControls.setPanelVisible(true);
            podiumControls.setConnected(true);
            getLiveRoom().getRoomList(0, 10, new RoomListCallback(this));
        }
    }

    /**
     * 取消本地视频录制 && 管理上麦学员
     */
    public final void stopPushing() {
        // The flag and button text are cleared before the SDK calls, so they are reset even when
        // there is no live room.
        getPodiumControls().setPodiumText(false);
        isPushing = false;
        if (getLiveRoom() != null) {
            // The local preview stops first, then the mic session is quit with
            // AudienceQuitCallback handling the result.
            getLiveRoom().stopLocalPreview();
            getLiveRoom().quitJoinAnchor(new AudienceQuitCallback(this));
        }
        if (getSeatManager() != null) {
            getSeatManager().resetSeats();
        }
    }

    /**
     * 离开房间，退出直播
     */
    public final void leaveRoom() {
        isPushing = false;
        // The online-state text falls back to the class status text, replacing any broadcaster
        // time shown by showBroadcasterTime.
        String statusText = ApiClient.getStatusText(this, classData.findMessageGroupIdEntity.getStatus());
        setOnlineStateText(statusText);
        getPodiumControls().resetControls();
        if (getLiveRoom() != null) {
            // Remote playback stops and the player is reset before stopPushing, so both the
            // incoming and outgoing streams end.
            getLiveRoom().stopPlay(null);
        }
        resetPlayer();
        stopPushing();
        // A null token removes every callback and message on the shared handler: the pending fee
        // runnable, any pending invite runnable, and any other task queued on it.
        AppContext.handler.removeCallbacksAndMessages(null);
        if (getSeatManager() != null) {
            getSeatManager().resetSeats();
        }
    }

    /**
     * Asks before quitting; ExitDialogListener receives the button choice.
     */
    public void confirmQuitRoom() {
        ApiClient.showConfirmDialog(this, "", getResources().getString(R.string.sure_quit_live_room),
                getResources().getString(R.string.Think_again),
                getResources().getString(R.string.sure),
                new ExitDialogListener(this));
    }

    /**
     * 请连麦主播到界面显示位置
     */
    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {
        new StringBuilder("onAnchorEnter === use_id == ").append(anchorInfo.userID).toString();
        // An anchor without a user id cannot be matched to a seat, so it is ignored.
        if (anchorInfo.userID == null) return;
        // If the seat manager has no seat for this user, nothing is shown and anchorList is left
        // unchanged.
        final VideoSeat videoSeat = getSeatManager().getSeat(anchorInfo.userID);
        if (videoSeat == null) {
            return;
        }
        videoSeat.label = anchorInfo.accelerateURL;
        // Anchors are kept once each, matched by user id without regard to case, so "abc" and
        // "ABC" count as one entry.
        if (anchorList != null) {
            boolean hasAnchor = false;
            for (AnchorInfo item : anchorList) {
                if (anchorInfo.userID.equalsIgnoreCase(item.userID)) {
                    hasAnchor = true;
                    break;
                }
            }
            if (!hasAnchor) {
                anchorList.add(anchorInfo);
            }
        }
        videoSeat.nameView.setText(anchorInfo.userName);
        ImageLoader.display(this, anchorInfo.userAvatar, videoSeat.avatarView);
        videoSeat.showLoading();
        // The seat shows a loading state until AudiencePlayCallback2, given the seat and anchor,
        // receives the play result.
        getLiveRoom().startRemoteView(anchorInfo, videoSeat.videoView,
                new AudiencePlayCallback2(this, videoSeat, anchorInfo));
    }

    /**
     * 主播请求处理与反馈 — 连麦
     */
    @Override
    public void onRequestJoinAnchor(String roomID, final AnchorInfo anchorInfo, String userId) {
        // The anchor's name is formatted into the request text, and AudienceInviteDialogListener
        // handles the answer.
        final CustomDialog dialog = ApiClient.showRequestDialog(this, String.format(
                getResources().getString(R.string.who_Send_a_request_to_you),
                anchorInfo.userName),
                new AudienceInviteDialogListener(this, anchorInfo));
        // The invite runnable goes onto the shared handler, so leaveRoom removes it if it has not
        // run yet.
        AppContext.handler.post(new VideoInviteRunnable(this, anchorInfo, dialog));
    }

    /**
     * 主播结束直播
     */
    @Override
    public void onRoomDestroy(String roomID) {
        // Pushing and playback are torn down before the exit prompt, so nothing keeps streaming
        // while the dialog is open.
        stopPushing();
        leaveRoom();
        showExitDialog(getResources().getString(R.string.The_live_broadcast_has_ended_Do_you_want_to_exit));
    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        // Every error leaves the room; only errorCode -7 is also posted on the default EventBus.
        getPodiumControls().setPodiumText(false);
        leaveRoom();
        if (errorCode == -7) {
            CommonUtils.postError(errorCode, errorMsg, EventBus.getDefault());
        }
    }

    /**
     * 下麦处理
     */
    @Override
    public void onKickoutJoinAnchor() {
        // The student is set back to joinStatus and only pushing stops, so they stay in the room
        // and keep watching.
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.Sorry_you_were_kicked_out), Toast.LENGTH_LONG).show();
        setRoomState(joinStatus);
        stopPushing();
    }

    /**
     * 主播退出
     */
    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
        new StringBuilder("onAnchorExit === use_id == ").append(anchorInfo.userID).toString();
        // Removes the seat even if the anchor was never added to anchorList.
        removeAnchor(anchorInfo);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar,
                                    String cmd, String message) {
        new StringBuilder("roomID = ").append(roomID).append(",userID = ").append(userID)
                .append(", userName = ").append(userName).append(", message = ").append(message).toString();
        // Custom commands, including the class start, end and interrupt events, are handled by
        // handleCustomMessage with the room id dropped.
        handleCustomMessage(userID, userName, userAvatar, cmd, message);
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        //直播间文字消息
    }

    @Override
    public void onRecvAnchorIndexMessage(Map<String, IMMessageMgr.UserMsgBean> userMsgBeanMap) {
    }

    @Override
    public void onClassTimeUp() {
        // Same teardown as onRoomDestroy, with a time-up prompt instead.
        stopPushing();
        leaveRoom();
        showExitDialog(getResources().getString(R.string.Course_time_is_up_exit_or_not));
    }

    @Override
    public void onDebugLog(String log) {
    }

    @Override
    public void onWarning(int errorCode, String errorMsg, Bundle extraInfo) {
    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {
    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {
    }

    @Override
    public void onClassStar() {
        // runOnUiThread runs the task at once when already on the UI thread; otherwise it posts it
        // there, so room callbacks from other threads can touch views.
        runOnUiThread(new CourseStartedRunnable(this));
    }

    @Override
    public void onClassEnd(String param) {
        runOnUiThread(new CourseTimeUpTask(this, param));
    }

    @Override
    public void onClassInterrupt() {
        runOnUiThread(new TeacherLeaveTipRunnable(this));
    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {
    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {
    }

    @Override
    public void onRecvAnchorLockMessage(List<String> arrayList) {}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Completes the record-permission check that requestPodium started through TCUtils.
        TCUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void setupRoom() {
        // Resets per-room state before classData is read from the intent extra
        // "KEY_LIVE_ITEM_ENTITY".
        pendingId = null;
        anchorList = new ArrayList<>();
        isPushing = false;
        classData = getIntentData("KEY_LIVE_ITEM_ENTITY", ClassEntityAttrs.class);
        // The link button and the podium button get their own click listeners, both holding this
        // activity.
        getPodiumControls().linkButton.setOnClickListener(new AudienceMenuClickListener(this));
        getPodiumControls().podiumButton.setOnClickListener(new PodiumClickListener(this));
    }

    /**
     * 视频上麦
     */
    public final void startPushing() {
        new StringBuilder("joinPusher === use_id == ").append(getUserInfoManager().getUserInfoEntity().getUser_id()).toString();
        // The student's own seat is looked up by their user id as a string, the same key the seat
        // manager uses for remote anchors.
        final VideoSeat videoSeat = getSeatManager().getSeat(String.valueOf(getUserInfoManager().getUserInfoEntity().getUser_id()));
        videoSeat.nameView.setText(getUserInfoManager().getUserInfoEntity().getNick_name());
        ImageLoader.display(this, getUserInfoManager().getUserInfoEntity().getAvatar(), videoSeat.avatarView);
        videoSeat.showLoading();
        // The preview starts and the camera-mute image is set before joinAnchor; isPushing is not
        // set here, and setPushing is the helper that sets it.
        getLiveRoom().startLocalPreview(true, videoSeat.videoView);
        getLiveRoom().setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));
        getLiveRoom().joinAnchor(new JoinAnchorResultCallback2(this, videoSeat));
    }

    @Override
    public void bindTitle(CommonTitle title) {
        // Two right icons are shown, and AudienceClickListener2 handles title clicks.
        title.setRightIcon1(R.mipmap.class_details);
        title.setRightIcon2(R.mipmap.more);
        title.setOnCommonTitleListener(new AudienceClickListener2(this));
    }

    @Override
    public int getAnchorId() {
        return classData.findMessageGroupIdEntity.getOwner_id();
    }

    @Override
    public String getRoomId() {
        return classData.findMessageGroupIdEntity.getGroup_id();
    }

    @Override
    public int getLiveType() {
        // Returns the group entity's id, which deductLiveFee sends as the live type.
        return Integer.valueOf(classData.findMessageGroupIdEntity.getId().intValue());
    }

    @Override
    public String getTargetId() {
        // Fixed target kind for the base class; sendGift passes the same literal "class" itself.
        return "class";
    }

    @Override
    public boolean isAnchor() {
        // This activity is always the audience side.
        return false;
    }

    /**
     * 绑定直播标题、直播讲师、座位列表和在线人数显示
     */
    @Override
    public void bindViews(CommonTitle title, CircleImageView mIvHead,
            TextView mTvName, RecyclerViewFixed mAnchorList,
            TextView mTvOnlineNum, TextView mTvOnlineState) {
        String classTitle = classData.classListEntity.getTitle();
        if (!TextUtils.isEmpty(classTitle)) {
            // Only a title that splits on "/" into exactly two parts is rebuilt: "A/B" becomes
            // splitTitle's first + "/" + second, while "A" or "A/B/C" is shown unchanged.
            String[] classTitleArray = classTitle.split("/");
            if (classTitleArray != null && classTitleArray.length == 2) {
                TitleSplitter titleSplitter = CommonUtils.splitTitle(this, classTitleArray);
                classTitle = titleSplitter.first + "/" + titleSplitter.second;
            }
        }
        title.setTitle(classTitle);
        UserInfoEntity userInfo = classData.findMessageGroupIdEntity.getMap().getUserinfo();
        // Owner avatar and name are shown only when the class has owner info.
        if (userInfo != null) {
            ImageLoader.display(this, userInfo.getAvatar(), mIvHead);
            mTvName.setText(userInfo.getNick_name());
        }
        pendingId = null;
        // The seat list and online-count views are kept in base-class fields for later updates.
        this.mAnchorList = mAnchorList;
        this.mTvOnlineNum = mTvOnlineNum;
        String statusText = ApiClient.getStatusText(this, classData.findMessageGroupIdEntity.getStatus());
        setOnlineStateText(statusText);
    }

    /**
     * 更新在线状态时间
     */
    @Override
    public void showBroadcasterTime(String usersInfo) {
        // usersInfo is formatted into the Online_state_time string; nothing happens while the view
        // is null.
        if (mTvOnlineState != null) {
            mTvOnlineState.setText(String.format(
                    getResources().getString(R.string.Online_state_time), usersInfo));
        }
    }

    public void setOnlineStateText(String text) {
        if (mTvOnlineState != null) {
            mTvOnlineState.setText(text);
        }
    }

    /**
     * 移除下麦用户的视频位置
     */
    public final void removeAnchor(final AnchorInfo anchorInfo) {
        // At most one list entry is removed, the first whose user id matches without regard to
        // case; onAnchorEnter keeps entries unique, so one is enough.
        if (anchorList != null) {
            Iterator<AnchorInfo> iterator = anchorList.iterator();
            while (iterator.hasNext()) {
                AnchorInfo item = iterator.next();
                if (anchorInfo.userID.equalsIgnoreCase(item.userID)) {
                    iterator.remove();
                    getLiveRoom().stopRemoteView(anchorInfo);
                    getSeatManager().removeSeat(anchorInfo.userID);
                    return;
                }
            }
        }
        // Reached when the anchor is not in the list; the remote view and seat are still cleared,
        // so a seat filled outside the list is not left behind.
        getLiveRoom().stopRemoteView(anchorInfo);
        getSeatManager().removeSeat(anchorInfo.userID);
    }

    /**
     * 停止扣费计时
     */
    public final void stopKoufeiTask() {
        // Clears every task on the shared handler, not just the fee runnable.
        AppContext.handler.removeCallbacksAndMessages(null);
    }

    /**
     * 60 秒后执行扣费任务
     */
    public static void startKoufeiTimer(VideoLiveClassAudienceActivity videoLiveClassAudienceActivity) {
        // Clearing first leaves one fee task pending: calling this twice 20 seconds apart runs the
        // task once, 60 seconds after the second call.
        videoLiveClassAudienceActivity.stopKoufeiTask();
        AppContext.handler.postDelayed(new VideoAudienceRefreshRunnable(videoLiveClassAudienceActivity), 60000L);
    }

    /**
     * 发起请求入场腾讯IM
     */
    @Override
    public void onLiveReady() {
        // Marks the student as in the room before the profile and listener are set up.
        setRoomState(joinStatus);
        String userName = CommonUtils.getNickName(this);
        // Without a nickname, the user id text is used as the display name.
        if (userName == null) {
            userName = CommonUtils.getUserIdText(this);
        }
        //设置自己个人信息
        getLiveRoom().setSelfProfile(userName, getUserInfoManager().getUserInfoEntity().getAvatar());
        //设置直播观众监听器
        getLiveRoom().setListener(this);
        // Command "2" announces the entry to the room; exitRoom sends "3" for leaving.
        getLiveRoom().sendRoomCustomMsg(String.valueOf(2), "进入房间", null);
    }

    /**
     * 学员申请退出直播间
     */
    @Override
    public void exitRoom() {
        // Teardown runs first, then the quit state is set, and the exit message goes out while the
        // listener is still registered.
        leaveRoom();
        setRoomState(quitStatus);
        getLiveRoom().sendRoomCustomMsg(String.valueOf(3), "退出房间", null);
        // After this, no further room callbacks reach this activity until onLiveReady sets it again.
        getLiveRoom().setListener(null);
    }

    @Override
    public void onMessageSent(String classTitle) {
        // The given text is sent as a room text message with the student's id text, nickname and
        // avatar as the sender.
        sendTextMessage(CommonUtils.getUserIdText(this),
                CommonUtils.getNickName(this),
                getUserInfoManager().getUserInfoEntity().getAvatar(),
                classTitle);
    }

    @Override
    public void showShareDialog() {
        // Shares using the anchor id as a string.
        ApiClient.showShareDialog(this, String.valueOf(getAnchorId()));
    }

    /**
     * 学员礼物发送
     * @param giftBean 礼物model
     * @param count    赠送数量
     */
    @Override
    public void onGiftSent(
            GiftBean giftBean, Integer count, boolean isLiveAnchor) {
        // Receivers come from the live anchors in anchorList, or the other side chosen by
        // isLiveAnchor, with the student's own id passed along.
        List<String> receiveList = getTargetIds(isLiveAnchor,
                anchorList, getSelfUserId());
        // An empty or null receiver list sends nothing; the warning shown depends on isLiveAnchor:
        // no_student when true, No_anchor_on_Wheat when false.
        if (receiveList == null || receiveList.size() == 0) {
            if (isLiveAnchor) {
                CommonUtils.showWarning(this, R.string.no_student, this);
            } else {
                CommonUtils.showWarning(this, R.string.No_anchor_on_Wheat, this);
            }
            return;
        }
        // The group id must be numeric: Integer.valueOf throws NumberFormatException on any other
        // string, and the value is sent as the owner argument.
        int ownerId = Integer.valueOf(classData.findMessageGroupIdEntity.getGroup_id());
        // Receivers are sent as a JSON array of user id strings, and the count is also built into
        // the gift params.
        ApiClient.sendGift(getUserInfoManager().getUserToken(), Integer.valueOf(giftBean.getId()), "class", "gift",
                Integer.valueOf(getUserInfoManager().getUserInfoEntity().getUser_id()), Integer.valueOf(ownerId),
                JsonUtils.toJson(receiveList), count, CommonUtils.buildGiftParams(giftBean, count.intValue()),
                new SendGiftCallback(this, null,
                        isLiveAnchor, giftBean, count));
    }

    /**
     * 学员礼物发送
     * @param giftBean    礼物model
     * @param count       赠送数量
     * @param userInfo    目标用户信息entity
     */
    @Override
    public void onGiftSent(
            GiftBean giftBean, Integer count, UserInfoEntity userInfo) {
        // Sends to exactly one user, so there is no empty-list check; AudienceGiftCallback gets
        // that user's info.
        List<String> receiveList = new ArrayList<>();
        int id = Integer.valueOf(classData.findMessageGroupIdEntity.getGroup_id());
        receiveList.add(String.valueOf(userInfo.getUser_id()));
        ApiClient.sendGift(getUserInfoManager().getUserToken(), Integer.valueOf(giftBean.getId()), "class", "gift",
                Integer.valueOf(getUserInfoManager().getUserInfoEntity().getUser_id()), Integer.valueOf(id),
                JsonUtils.toJson(receiveList), count, CommonUtils.buildGiftParams(giftBean, count.intValue()),
                new AudienceGiftCallback(this, null, giftBean, userInfo, count));
    }

    /** The student's state in the room (joinStatus entered, quitStatus left). */
    public void setJoinStatus(Integer value) {
        setLiveState(value);
    }

    /**
     * The Action-suffixed helpers below do the same as the access-prefixed ones above.
     */
    public static void leaveRoomAction(VideoLiveClassAudienceActivity activity) {
        activity.leaveRoom();
    }

    public static void removeAnchorAction(VideoLiveClassAudienceActivity activity, AnchorInfo anchorInfo) {
        activity.removeAnchor(anchorInfo);
    }

    public static void showClassCardsFor(VideoLiveClassAudienceActivity activity, List<UserClassCardModel.UserClassCardEntity> cardList) {
        activity.showClassCards(cardList);
    }

    public static void startPushingAction(VideoLiveClassAudienceActivity activity) {
        activity.startPushing();
    }

    public static void stopPushingAction(VideoLiveClassAudienceActivity activity) {
        activity.stopPushing();
    }

    public static void validateClassTimeAction(VideoLiveClassAudienceActivity activity) {
        activity.validateClassTime();
    }

    public static boolean isOnWheatAction(VideoLiveClassAudienceActivity activity) {
        return activity.isOnWheat;
    }

    /** The podium controls, which hold whether the link-mic button works. */
    public PodiumControls getLinkMicHelper() {
        return getPodiumControls();
    }

    /** The next minute of the fee (see deductLiveFee). */
    public static void sendJoinRequest(VideoLiveClassAudienceActivity activity) {
        deductLiveFee(activity);
    }

    /** One card is used as it is; more are offered to choose from. */
    public static void showStudentCards(VideoLiveClassAudienceActivity activity, List<UserClassCardModel.UserClassCardEntity> cards) {
        // Only one card with an activity that implements ApiClient.ClassCardPick takes that card
        // directly; a null, empty or larger list goes to the multi-card dialog.
        if (cards != null && cards.size() == 1 && activity instanceof ApiClient.ClassCardPick) {
            ((ApiClient.ClassCardPick) activity).onClassCardPicked(cards.get(0));
        } else {
            activity.showStudentCardsAlt(cards);
        }
    }

    public static void handleSingleCard(VideoLiveClassAudienceActivity activity, List<UserClassCardModel.UserClassCardEntity> cards) {
        // Follows the same one-card rule as showStudentCards.
        showStudentCards(activity, cards);
    }

    public static void handleTwoCards(VideoLiveClassAudienceActivity activity, List<UserClassCardModel.UserClassCardEntity> cards) {
        // Always opens the card dialog, whatever the list size.
        activity.showClassCards(cards);
    }

    /** The fee could not be taken (no card to take it): the room is left. */
    public static void handleOrderError(VideoLiveClassAudienceActivity activity) {
        // leaveRoom also clears the shared handler, so no further fee task runs.
        activity.leaveRoom();
    }
}
