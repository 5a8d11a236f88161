/*
 * Base screen for a live video class, built from an appointment that arrives as JSON in the
 * launching intent. initView fills the title from it; initData works out the user's role and mode,
 * sets up the classroom manager, whiteboard controller and audio/video object, styles the UI,
 * builds the seat list and then creates or joins the room. Subclasses decide through abstract
 * methods whether there is a whiteboard, a video strip and an anchor view, and how the camera is
 * switched. The inner listener forwards choices from the settings panel to the whiteboard and
 * media objects, and onViewClicked fills that panel from a fresh snapshot before opening the
 * drawer. onDestroy stops media, quits and uninitialises the manager, detaches the board and
 * removes the listeners.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.animation.dialog.DialogHelper;

import butterknife.InjectView;
import butterknife.OnClick;

import app.live.listener.ActivityToastRunnable;
import app.live.listener.BaseMutiMediaListener;
import app.live.listener.WhiteboardCallback;
import app.main.ui.module.home.activity.live.ClassCreateCallback;
import app.live.listener.ClassDestroyCallback;
import app.live.listener.ClassEvaluateListener;
import app.main.ui.module.home.activity.live.ClassExitCallback;
import app.live.listener.ClassExitDialogListener;
import app.live.listener.ClassExitDialogListener2;
import app.main.ui.module.home.activity.live.ClassJoinCallback;
import app.live.listener.ClassQuitCallback;
import app.live.listener.CountDownStarter3;
import app.im.wrapper.BackgroundColorListener;
import app.im.wrapper.BackgroundImageListener;
import app.im.wrapper.BoardSettingsPanel;
import app.im.wrapper.BrushColorListener;
import app.im.wrapper.BrushThinLabelListener;
import app.im.wrapper.BrushThinListener;
import app.im.wrapper.FitModeListener;
import app.im.wrapper.ScaleListener;
import app.im.wrapper.TextColorListener;
import app.im.wrapper.TextSizeListener;
import app.im.wrapper.TextStyleListener;
import app.im.wrapper.ToolTypeListener;
import app.live.seat.VideoGroup;
import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.base.util.StringUtils;
import app.base.util.ToastUtils;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.classroom.ui.title.TitleSplitter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.TutorClassMessageData;
import com.pelvelin.base_lib.model.event.ClassEndEvent;
import com.pelvelin.base_lib.model.event.LogoutEvent;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.AttachButton;
import com.pelvelin.base_lib.ui.widget.RatioFrameLayout;
import com.pelvelin.base_lib.ui.widget.RatioLinearLayout;
import com.tencent.qcloud.tim.ticclass.core.TICClassroomOption;
import com.tencent.qcloud.tim.ticclass.core.TICManager;
import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;
import com.tencent.qcloud.tim.ticclass.core.impl.TICManagerImpl;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.SingleClassSummaryActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 视频类课堂的父类
 */
public abstract class BaseMutiMediaVideoClassActivity extends BaseActivity implements TICManager.TICEventListener, TICManager.TICIMStatusListener {

    /**
     * Intent extra key whose value must be the appointment serialized as JSON; initView parses it
     * and calls getMap on the result right away, so the extra has to be present and parseable.
     */
    public static final String                    APPOINTMENT_INFO            = "appointmentInfo";

    static {
        MutiMediaVideoSmallClassActivity.class.getSimpleName();
    }

    /**页面UI相关控件设置-----------------------------------------------(start)*/
    public                 boolean                isTutor;                                               //是否是老师

    /**
     * Injected field; initView writes the appointment title here and initData sets its text colour
     * by mode.
     */
    @InjectView(R.id.act_muti_media_video_tv_title)
    public                 TextView               tvTitle;                                               // 标题
    /**
     * Hosts the floating anchor video view; only setupAnchorView makes it visible and attaches the
     * view to it.
     */
    @InjectView(R.id.act_muti_media_video_AttachButton)
    public    AttachButton       attachButton;                                          // 贴边按钮控件
    /**
     * Right-side drawer holding the settings panel; its background is a plain colour in adult mode
     * and an image in children mode.
     */
    @InjectView(R.id.act_muti_media_video_DrawerLayout)
    public    DrawerLayout       drawerLayout;                                          // 菜单项控件
    /**
     * Shown only when isVideoVisible returns true, otherwise set to GONE in initData.
     */
    @InjectView(R.id.act_muti_media_video_RatioLinearLayout)
    public    RatioLinearLayout  ratioLinearLayout;                                     // 音视频页面
    /**
     * initData picks its aspect ratio: 4:3 with a whiteboard or a visible video strip, otherwise
     * 16:9.
     */
    @InjectView(R.id.act_muti_media_video_rfl_board_view_container)
    public    RatioFrameLayout   ratioFrameLayout;                                      // 白板页面与视频页面的容器
    /**
     * Receives the whiteboard render view in setupBoardView and is clipped to rounded corners;
     * without a whiteboard, initData empties it and hands it to onBoardContainerAttached.
     */
    @InjectView(R.id.act_muti_media_video_fl_board_view_container)
    public    FrameLayout        mBoardContainer;                                       // 添加白板
    /**
     * showMenu clears this container and adds a newly inflated settings panel on every call.
     */
    @InjectView(R.id.act_muti_media_video_fl_menu)
    public    FrameLayout        flMenuContainer;                                       // 添加白板菜单
    /**
     * Status-bar placeholder; initView sets its height to the status bar height so the content
     * below it starts under the bar.
     */
    @InjectView(R.id.act_muti_media_video_fl_status)
    public    FrameLayout        flStatus;
    /**
     * Background around the board, whose stroke drawable differs between adult and children modes.
     */
    @InjectView(R.id.layout_fl_bg)
    public    FrameLayout        flBordBg;                                              // 白板外部背景
    /**
     * Clicking it quits the classroom and finishes the screen; its icon depends on the mode.
     */
    @InjectView(R.id.act_muti_media_video_iv_exit)
    public    ImageView          ivExit;                                                // 退出按钮
    /**
     * Visible only in whiteboard mode; a click opens or closes the settings drawer.
     */
    @InjectView(R.id.act_muti_media_video_iv_menu)
    public    ImageView          ivMenu;                                                // 菜单按钮
    @InjectView(R.id.act_muti_media_video_iv_down_count_timer)
    public    ImageView          ivDownCount;                                           // 倒计时界面

    /**页面UI相关控件设置-----------------------------------------------(end)*/

    /**-----班级---导师----课程--信息--(start)*/
    public                 MasterAppointmentEntity appointment;                                 // 预约的导师信息
    /**
     * Seat count from the appointment, passed to the VideoGroup constructor in initData.
     */
    public                 Integer                 connectPeopleNum;                            // 可约人数
    /**
     * Compared with "Childhood" to derive isAdultMode; any other value, null included, means adult
     * mode.
     */
    public                 String                  ageGrade;                                    // 成人或儿童

    /**
     * Taken from TICManager.getInstance in initData; the board controller and audio/video object
     * below both come from it, so all three stay null until initData runs.
     */
    public                 TICManager              ticManager;                                  // 课堂控制器操作对象
    /**
     * The menu code and BoardMoreListener call it without null checks, so those paths rely on
     * initData having set it.
     */
    public                 TEduBoardController     boardController;                             // 白板操作对象
    /**
     * Null-checked in initData, onDestroy and setLocalAudio, but BoardMoreListener reaches it
     * through getTrtcCloud without a check.
     */
    public                 TRTCCloud               trtcCloud;                                   // 音视频操作对象
    /**-----班级---导师----课程--信息--(end)*/

    /**-----IM和房间用户信息--(start)*/
    public                 String                 userId;                                       // 用户id
    /**
     * Signature from UserManager, passed to ticManager.init together with the user id.
     */
    public                 String                 userSign;                                     // 用户签名
    /**
     * Room id from the appointment; used as the class id when joining and as the room when
     * creating or destroying it.
     */
    public                 String                 roomId;                                       // 房间号
    /**-----IM和房间用户信息--(end)*/

    /**-----当前班级模式对应UI设置--(start)*/
    public                 boolean                isAdultMode;                                  // 是否是成人模式
    /**
     * "multi_media" makes initData create the room; any other value, null included, joins an
     * existing one.
     */
    public                 String                 groupType;                                    // 班级类型
    /**-----当前班级模式对应UI设置--(end)*/

    public boolean studentDrawEnable = false;
    /**
     * Fraction of the screen width used as the anchor view's height; setupAnchorView sets it to
     * 0.2.
     */
    public float   anchorScale;
    /**
     * Copied into the menu snapshot, where they enable the redo and undo buttons; nothing in this
     * class changes them from false.
     */
    public boolean canRedo   = false;                                   // 是否可以重做
    public boolean canUndo   = false;                                   // 是否可以撤销
    /**
     * These four flags hold the media state the panel shows; BoardMoreListener updates each when
     * the user changes it, and onViewClicked copies them into every snapshot.
     */
    public boolean audioEnabled  = true;                                // 音频是否开启
    public boolean cameraEnabled = true;                                // 摄像头是否开启
    public boolean cameraFront   = true;                                // 是否前置摄像头
    public boolean speakerEnabled = true;                               // 扬声器是否开启----默认开启

    /**
     * A new callback is created on each joinClassroom and passed to the room option as the
     * whiteboard callback.
     */
    public WhiteboardCallback boardCallback;                             // 白板回调
    /**
     * Set only by showMenu; while false, the menu button does nothing and closeMenuDrawer leaves
     * the drawer alone.
     */
    public boolean     menuShown   = false;                             // 菜单是否开启
    /**
     * Rebuilt from live controller values each time the menu opens, so the panel reflects the
     * board's current state.
     */
    public BoardSettingsPanel.BoardSettings menuState;                  // 菜单设置
    /**
     * Created once by showMenu and reused; the panel keeps it only through a weak reference, so
     * this field is what keeps it alive.
     */
    public BoardMoreListener      moreListener;                         // 白板更多功能设置监听
    /**
     * Inflated by setupAnchorView; anchorVideoView is the video surface found inside it.
     */
    public View                   anchorView;                           // 主持人视图容器
    public TXCloudVideoView       anchorVideoView;                      // 主持人视频视图容器
    /**
     * Null until a timer is stored through setCountDownTimer; stopCounDownTimer allows null.
     */
    public CountDownTimer countDownTimer;                               // 计时器
    /**
     * Ten countdown frames ordered from 1 to 10, so index i holds the image for i + 1.
     */
    public int[] countdownImageIds          = new int[]{R.mipmap.down_count_1, R.mipmap.down_count_2, R.mipmap.down_count_3, R.mipmap.down_count_4, R.mipmap.down_count_5, R.mipmap.down_count_6, R.mipmap.down_count_7, R.mipmap.down_count_8, R.mipmap.down_count_9, R.mipmap.down_count_10};
    /**
     * String form of the appointment's master id, set in initData.
     */
    public String   masterId;                                           // 主持人id
    /**
     * Built in initData with this activity's listener; released in endClass and onDestroy.
     */
    public VideoGroup presenter;                                        // 多媒体列表操作对象, 用于UI变化

    /**
     * This and the static accessors below return the activity's field unchanged, with no checks.
     */
    public static MasterAppointmentEntity appointmentOf(BaseMutiMediaVideoClassActivity activity) {
        return activity.appointment;
    }

    public static void startJoinClassroom(BaseMutiMediaVideoClassActivity activity) {
        activity.joinClassroom();
    }

    // 向预约的每个学生发送上课呼叫消息
    public static void sendClassCallMessages(BaseMutiMediaVideoClassActivity activity) {
        activity.appointment.getConnect_peoplenum();
        // Does nothing without a map; otherwise each distinct student listed in the appointment
        // gets one call message.
        MasterAppointmentEntity.MapBean map = activity.appointment.getMap();
        if (map != null) {
            List<AppointmentinfoBean> appointmentinfo = map.getAppointmentinfo();
            List<String> userIds = new ArrayList<>();
            int index = 0;
            if (appointmentinfo != null) {
                // Collects distinct student ids as strings in first-seen order; user ids 5, 7, 5
                // give the list "5", "7".
                for (int position = 0; position < appointmentinfo.size(); position++) {
                    int studentId = appointmentinfo.get(position).getUser_id();
                    if (!userIds.contains(String.valueOf(studentId))) {
                        userIds.add(String.valueOf(studentId));
                    }
                }
            }
            // One message per distinct id; each carries the whole comma-joined list, such as
            // "5,7", with the room id, the sender's id and the appointment id.
            for (; index < userIds.size(); index++) {
                String receiverId = userIds.get(index);
                String joinedUserIds = StringUtils.join(userIds, ",");
                MessageManager.sendCallMsg(new TutorClassMessageData(activity.appointment.getRoom_id(), CommonUtils.getUserIdString(),
                        String.valueOf(activity.appointment.getId()), joinedUserIds, 3), 106, receiverId);
            }
        }
    }

    public static TICManager ticManagerOf(BaseMutiMediaVideoClassActivity activity) {
        return activity.ticManager;
    }

    public static TRTCCloud trtcCloudOf(BaseMutiMediaVideoClassActivity activity) {
        return activity.trtcCloud;
    }

    public static CountDownTimer countDownTimerOf(BaseMutiMediaVideoClassActivity activity) {
        return activity.countDownTimer;
    }

    public static int[] countdownImageIdsOf(BaseMutiMediaVideoClassActivity activity) {
        return activity.countdownImageIds;
    }

    /**
     * Stores the timer so stopCounDownTimer can cancel it later, and returns the same timer.
     */
    public static CountDownTimer setCountDownTimer(BaseMutiMediaVideoClassActivity activity, CountDownTimer timer) {
        activity.countDownTimer = timer;
        return timer;
    }

    /**
     * Same start/stop logic as setLocalAudio; a null audio/video object makes it do nothing.
     */
    public static void switchLocalAudio(BaseMutiMediaVideoClassActivity activity, boolean open) {
        TRTCCloud trtcCloud = activity.trtcCloud;
        if (trtcCloud != null) {
            if (open) {
                trtcCloud.startLocalAudio();
            } else {
                trtcCloud.stopLocalAudio();
            }
        }
    }

    //课程结束弹窗
    @Subscribe
    public void classEndNotice(ClassEndEvent event) {
        // Acts only when both the event and this user are the tutor; the countdown starter runs on
        // the UI thread with 10 as its argument.
        if (event.isTutor && isTutor) {
            runOnUiThread(new CountDownStarter3(BaseMutiMediaVideoClassActivity.this, 10L));
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_dae4f1;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isKeepScreenOn() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_muti_media_video;
    }

    public VideoGroup getPresenter() {
        return presenter;
    }

    /**
     * Whiteboard mode sets ticManager.init's board flag, shows the menu button, picks the 4:3
     * container, and governs board cleanup and the tutor's room destruction in onDestroy.
     */
    public abstract boolean isBoardMode();

    /**
     * Controls whether the video strip is shown and, without a whiteboard, chooses between a 4:3
     * and a 16:9 container.
     */
    public abstract boolean isVideoVisible();

    // 监听房主编辑状态变化的回调函数
    @Override
    public void editEnable(TICManagerImpl.EditEntity entity) {
        // The single edit flag is used for both drawing and data sync, so a student gets both or
        // neither.
        applyEditEnable(entity.isEdit(), entity.isEdit());
    }

    /**
     * Implemented by subclasses to react to a seat change for the given user.
     */
    public abstract void onRoomEvent(int seatIndex, String userId);

    // 视频通话中断
    @Override
    public void onTICVideoDisconnect(int code, String errorMsg) {
        // Only shows a toast; the user stays in the room.
        showToast(getResources().getString(R.string.Video_disconnected));
    }

    @Override
    public void onTICForceOffline() {
        // Leaves the audio/video room before quitting the classroom; this quit passes false
        // whatever the user's role, while quitClassroom passes isTutor.
        showToast(getResources().getString(R.string.logoff_tip));

        if (trtcCloud != null) {
            trtcCloud.exitRoom();
        }
        ticManager.quitClassroom(false, new ClassQuitCallback(this));
    }

    @Override
    public void onTICUserSigExpired() {
        // Posts a LogoutEvent after the toast; this screen is not closed here.
        showToast(getResources().getString(R.string.User_signature_expired));
        //发送退出登录事件
        EventBus.getDefault().post(new LogoutEvent());
    }

    @Override
    public void onTICClassroomDestroy() {
        // 课堂已被解散
        showToast(getResources().getString(R.string.Classroom_destroyed));
    }

    @Override
    public void onTICSendOfflineRecordInfo(int code, String desc) {
        // Offers a retry dialog; the retry button's action lives in ClassExitDialogListener, and
        // the other button only dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.Failed_to_synchronize_recording_information));
        builder.setMessage(getResources().getString(R.string.Try_again));
        builder.setPositiveButton(getResources().getString(R.string.To_try_again), new ClassExitDialogListener(this));
        builder.setNegativeButton(getResources().getString(R.string.Dont_try_again), null);
        builder.show();
    }

    @Override
    public void initView() {
        //设置状态栏占位布局的高度
        flStatus.getLayoutParams().height = ui.display.DisplayUtil.getStatusBarHeight();

        //软键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Everything below and in initData dereferences this result, so the extra must hold a
        // valid appointment.
        appointment = JsonUtils.fromJson(getIntent().getStringExtra(APPOINTMENT_INFO), MasterAppointmentEntity.class);

        // The title comes from the first appointment entry only; with no map or an empty list it
        // is left as the layout set it.
        MasterAppointmentEntity.MapBean map = appointment.getMap();
        if (map != null) {
            List<AppointmentinfoBean> appointmentinfo = map.getAppointmentinfo();
            if (appointmentinfo != null && appointmentinfo.size() > 0) {
                AppointmentinfoBean appointmentinfoBean = appointmentinfo.get(0);
                String rateTitle = appointmentinfoBean.getTitle();
                if (!TextUtils.isEmpty(rateTitle)) {
                    // A title with exactly one slash, such as "A/B", is split in two, reworked by
                    // splitTitle and rejoined with "/"; titles with no slash or several, such as
                    // "A/B/C", are shown as they are.
                    String[] titleSplit = rateTitle.split("/");
                    if (titleSplit != null && titleSplit.length == 2) {
                        TitleSplitter titleSplitter = CommonUtils.splitTitle(this, titleSplit);
                        rateTitle = CommonUtils.concat(titleSplitter.first, "/", titleSplitter.second);
                    }
                }
                tvTitle.setText(rateTitle);
            }
        }

    }

    @Override
    public void initData() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 6.0以上的权限请求
            // Collects only permissions not yet granted and asks for them in one request; code 100
            // is matched in onRequestPermissionsResult, and setup below goes on without waiting
            // for the answer.
            List<String> permissions = new ArrayList<>();
            if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() >= 1) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 100);
            }
        }
        masterId = String.valueOf(appointment.getMaster_id()); // 房主的id
        connectPeopleNum = appointment.getConnect_peoplenum();//可约人数

        // The user is the tutor when the master id and the logged-in user's id are equal as
        // strings.
        isTutor = String.valueOf(appointment.getMaster_id()).equals(String.valueOf(UserManager.getInstance().getUserInfoEntity().getUser_id()));//是否是老师
        ageGrade = appointment.getAge_grade();//是否是儿童模式
        groupType = appointment.getGroup_type();//班级类型

        userId = CommonUtils.getUserIdString();//当前用户id
        userSign = UserManager.getInstance().getUserSign();//用户的签名,向腾讯云验证发送请求的时候使用的参数

        roomId = appointment.getRoom_id();//房间号

        //课堂控制器操作对象--维护当前视频课堂的信息
        ticManager = TICManager.getInstance();
        //sdkAPPID，用户ID
        ticManager.init(this, 0, String.valueOf(getUserIdString()), userSign, isBoardMode());//是否支持白板

        //TICManager的相关回调, 如IM相关、群信息变化等
        ticManager.addEventListener(this);//当前用户信息和课堂的监听
        ticManager.addIMStatusListener(this);
        //boardController为白板操作的接口
        boardController = ticManager.getBoardController();//获取白板控制器
        //trtcCloud为音视频通话操作对象
        trtcCloud = ticManager.getTRTCClound();//获取腾讯云的控制器
        // Encoder settings are applied only when the manager supplied an audio/video object.
        if (trtcCloud != null) {
            TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
            encParam.videoResolutionMode = 0;
            getTrtcCloud().setVideoEncoderParam(encParam);
        }
        // Only the exact value "Childhood" selects children mode.
        isAdultMode = !"Childhood".equals(ageGrade);//是否是成年人模式

        ivExit.setImageResource(isAdultMode ? R.drawable.exit_classroom_adult : R.drawable.exit_classroom_children);
        if (isBoardMode()) {
            ivMenu.setVisibility(View.VISIBLE);
        } else {
            ivMenu.setVisibility(View.GONE);
        }
        ivMenu.setImageResource(isAdultMode ? R.drawable.menu_adult : R.drawable.menu_children);
        tvTitle.setTextColor(getResources().getColor(isAdultMode ? R.color.color_334568 : R.color.color_D85C00));

        //多个媒体的列表
        presenter = new VideoGroup(this, isAdultMode, connectPeopleNum, new BaseMutiMediaListener(this));

        if (isAdultMode) {
            drawerLayout.setBackgroundColor(getResources().getColor(R.color.color_dae4f1));
        } else {
            drawerLayout.setBackgroundResource(R.mipmap.children_mode);
        }
        flBordBg.setBackgroundResource(isAdultMode ? R.drawable.shape_bg_radius_17_color_trans_stroke_00b181 : R.drawable.shape_bg_radius_17_color_trans_stroke_ff6c00);

        // Without a whiteboard, the board container is emptied and handed to subclasses through
        // onBoardContainerAttached.
        if (!isBoardMode()) {
            mBoardContainer.removeAllViews();
            onBoardContainerAttached(mBoardContainer);
        }

        ratioLinearLayout.setVisibility(isVideoVisible() ? View.VISIBLE : View.GONE);
        // Board mode gives 4:3; otherwise a visible video strip gives 4:3 and a hidden one 16:9,
        // so only a video-less screen without a board is widescreen.
        ratioFrameLayout.setSize(isBoardMode() ? 4.0f / 3.0f : isVideoVisible() ? 4.0f / 3.0f : 16.0f / 9.0f);

        // The anchor view is attached before the room is created or joined.
        if (hasAnchorView()) {
            setupAnchorView();//添加主持人视图容器
        }
        if ("multi_media".equals(groupType)) {
            // 创建班级
            createClassroom();
        } else {
            joinClassroom();
        }
    }

    /**
     * 加入班级
     */
    public final void joinClassroom() {
        // Camera and microphone are switched on before joining, so local media is running when the
        // room opens.
        setCameraEnabled(true);
        setLocalAudio(true);

        //白板回调事件监听
        boardCallback = new WhiteboardCallback(getHostActivity());

        //白板初始化参数
        TEduBoardController.TEduBoardInitParam boardInitPara = new TEduBoardController.TEduBoardInitParam();
        boardInitPara.brushColor = new TEduBoardController.TEduBoardColor(255, 0, 0, 255);//画笔颜色是红色
        boardInitPara.smoothLevel = 0;
        // The tutor always draws and syncs; a student's drawing and sync both follow
        // studentDrawEnable, which is false by default.
        boardInitPara.drawEnable = isTutor ? true : studentDrawEnable; // 房主默认有绘制权
        boardInitPara.dataSyncEnable = !isTutor ? studentDrawEnable : true;

        //TICClassOption配置项如下:---- 加入白板的相关信息
        TICClassroomOption option = new TICClassroomOption();
        option.classId = roomId;
        option.boardCallback = boardCallback;
        option.boardInitPara = boardInitPara;

        // The outcome of the join is handled in ClassJoinCallback.
        ticManager.joinClassroom(option, new ClassJoinCallback(this));

    }

    //班级结束---------------------------
    public void endClass() {
        // Quits first, then cancels the timer and releases the seat list, then shows a confirm
        // dialog whose button is handled by ClassExitDialogListener2.
        quitClassroom();
        stopCounDownTimer();
        getPresenter().release();
        DialogHelper.showConfirmDialog(BaseMutiMediaVideoClassActivity.this, getResources().getString(R.string.tutor_class_end_notice), getResources().getString(R.string.sure), new ClassExitDialogListener2(BaseMutiMediaVideoClassActivity.this));
    }

    public void createClassroom() {
        // The outcome of creating the room goes to ClassCreateCallback.
        ticManager.createClassroom(roomId, 0, new ClassCreateCallback(this));
    }

    public void destroyClassroom() {
        // Destroys the room by its id; the outcome goes to ClassDestroyCallback.
        ticManager.destroyClassroom(roomId, new ClassDestroyCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCounDownTimer();

        // Local capture stops before the classroom is quit and the manager is uninitialised.
        if (trtcCloud != null) {
            //关闭本地的视频采集和渲染
            trtcCloud.stopLocalPreview();
            //关闭本地的音频采集和播放
            setLocalAudio(false);
        }

        if (ticManager != null) {
            //退出课堂
            ticManager.quitClassroom(false, null);
            // 反初始化
            ticManager.unInit();
        }

        //移除白板渲染视图
        if (isBoardMode()) {
            // The board view is detached only in whiteboard mode, and only when the controller,
            // the container and the view all exist.
            if (boardController != null) {
                View boardView = boardController.getBoardRenderView();
                if (mBoardContainer != null && boardView != null) {
                    mBoardContainer.removeView(boardView);
                }
            }
        }

        if (presenter != null) {
            presenter.release();
        }

        //取消相关监听
        ticManager.removeEventListener(this);
        ticManager.removeIMStatusListener(this);
        //老师退出之后销毁课堂
        if (isTutor && isBoardMode()) {
            destroyClassroom();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only the request from initData is handled; other codes skip even the super call. A toast
        // names each denied permission, but only when the system says a rationale should be shown.
        if (requestCode == 100) {
            for (int index = 0; index < grantResults.length; ++index) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[index])) {
                        //提示权限未申请
                        ToastUtils.show(this, permissions[index] + " 权限未申请");
                    }
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnClick({R.id.act_muti_media_video_iv_exit, R.id.act_muti_media_video_iv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_muti_media_video_iv_exit:
                //退出课堂
                quitClassroom();
                finish();
                break;
            case R.id.act_muti_media_video_iv_menu:
                //抽屉已打开时关闭菜单
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    if (menuShown) {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                    }
                    break;
                }

                if (menuShown) {
                    // Snapshot of the media flags and the whiteboard's current state; every
                    // control below is filled from this snapshot only.
                    menuState = new BoardSettingsPanel.BoardSettings();
                    menuState.audioEnabled = audioEnabled;
                    menuState.speakerEnabled = speakerEnabled;
                    menuState.cameraEnabled = cameraEnabled;
                    menuState.cameraFront = cameraFront;
                    menuState.drawEnable = boardController.isDrawEnable();
                    menuState.syncDrawEnable = boardController.isDataSyncEnable();
                    menuState.handwritingEnable = boardController.isHandwritingEnable();
                    menuState.toolType = boardController.getToolType();
                    menuState.brushThin = boardController.getBrushThin();
                    menuState.brushColor = boardController.getBrushColor().toInt();
                    menuState.textColor = boardController.getTextColor().toInt();
                    menuState.backgroundColor = boardController.getBackgroundColor().toInt();
                    boardController.getGlobalBackgroundColor().toInt();
                    menuState.textSize = boardController.getTextSize();
                    menuState.boardScale = boardController.getBoardScale();
                    menuState.boardRatio = boardController.getBoardRatio();
                    menuState.fitMode = boardController.getBoardContentFitMode();
                    menuState.textStyle = boardController.getTextStyle();
                    menuState.tutorMode = isTutor;
                    menuState.canRedo = canRedo;
                    menuState.canUndo = canUndo;
                    menuState.currentBoard = boardController.getCurrentBoard();
                    menuState.boardList = boardController.getBoardList();
                    menuState.currentFile = boardController.getCurrentFile();
                    menuState.fileInfoList = boardController.getFileInfoList();

                    // Reuses the shared panel, creating one if absent; its view and listenerRef
                    // are read as showMenu set them.
                    if (BoardSettingsPanel.instance == null) {
                        BoardSettingsPanel.instance = new BoardSettingsPanel();
                    }
                    BoardSettingsPanel panel = BoardSettingsPanel.instance;
                    BoardSettingsPanel.BoardSettings settings = menuState;
                    panel.settings = settings;
                    // May be null if the weak reference has been cleared; the listeners below
                    // receive it as it is.
                    IMoreListener listener = panel.listenerRef.get();

                    // 音频与摄像头设置
                    CheckBox audioEnableBox = (CheckBox) panel.view.findViewById(R.id.audio_enable);
                    audioEnableBox.setOnClickListener(panel);
                    audioEnableBox.setChecked(settings.audioEnabled);
                    RadioButton earpieceButton = (RadioButton) panel.view.findViewById(R.id.audio_earpiece);
                    earpieceButton.setOnClickListener(panel);
                    // The earpiece and speaker buttons are checked as opposites of one flag, and
                    // the front and back camera buttons likewise.
                    earpieceButton.setChecked(!settings.speakerEnabled);
                    RadioButton speakerButton = (RadioButton) panel.view.findViewById(R.id.audio_speaker);
                    speakerButton.setOnClickListener(panel);
                    speakerButton.setChecked(settings.speakerEnabled);
                    CheckBox cameraEnableBox = (CheckBox) panel.view.findViewById(R.id.camera_enalbe);
                    cameraEnableBox.setOnClickListener(panel);
                    cameraEnableBox.setChecked(settings.cameraEnabled);
                    RadioButton cameraFrontButton = (RadioButton) panel.view.findViewById(R.id.camera_front);
                    cameraFrontButton.setOnClickListener(panel);
                    cameraFrontButton.setChecked(settings.cameraFront);
                    RadioButton cameraBackButton = (RadioButton) panel.view.findViewById(R.id.camera_back);
                    cameraBackButton.setOnClickListener(panel);
                    cameraBackButton.setChecked(!settings.cameraFront);

                    // 白板绘制权限（仅老师可见）
                    ((LinearLayout) panel.view.findViewById(R.id.board_ll_setDrawEnable)).setVisibility(settings.tutorMode ? View.VISIBLE : View.GONE);
                    CheckBox drawEnableBox = (CheckBox) panel.view.findViewById(R.id.board_setDrawEnable);
                    drawEnableBox.setOnClickListener(panel);
                    drawEnableBox.setChecked(settings.drawEnable);
                    ((LinearLayout) panel.view.findViewById(R.id.board_ll_SynDrawEnable)).setVisibility(settings.tutorMode ? View.VISIBLE : View.GONE);
                    CheckBox syncDrawEnableBox = (CheckBox) panel.view.findViewById(R.id.board_SynDrawEnable);
                    syncDrawEnableBox.setOnClickListener(panel);
                    syncDrawEnableBox.setChecked(settings.syncDrawEnable);
                    CheckBox handwritingEnableBox = (CheckBox) panel.view.findViewById(R.id.board_setHandwritingEnable);
                    handwritingEnableBox.setOnClickListener(panel);
                    handwritingEnableBox.setChecked(settings.handwritingEnable);

                    // 工具类型
                    ArrayAdapter<String> toolTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                            android.R.id.text1);
                    // Labels come from the table for the current language; the selected index is
                    // the last entry whose value equals the current tool type, or 0 if none
                    // matches.
                    int toolTypeIndex = 0;
                    if (AppSettings.getInstance().isChinese()) {
                        for (int index = 0; index < panel.toolTypesZh.length; index++) {
                            toolTypeAdapter.add(panel.toolTypesZh[index].label);
                            if (settings.toolType == panel.toolTypesZh[index].value) {
                                toolTypeIndex = index;
                            }
                        }
                    } else {
                        for (int index = 0; index < panel.toolTypesEn.length; index++) {
                            toolTypeAdapter.add(panel.toolTypesEn[index].label);
                            if (settings.toolType == panel.toolTypesEn[index].value) {
                                toolTypeIndex = index;
                            }
                        }
                    }
                    Spinner toolTypeSpinner = (Spinner) panel.view.findViewById(R.id.sp_SetToolType);
                    toolTypeSpinner.setAdapter(toolTypeAdapter);
                    toolTypeSpinner.setSelection(toolTypeIndex, false);
                    ((Spinner) panel.view.findViewById(R.id.sp_SetToolType)).setOnItemSelectedListener(new ToolTypeListener(panel, listener));

                    // 画笔粗细
                    ((SeekBar) panel.view.findViewById(R.id.sk_BrushThin)).setOnSeekBarChangeListener(new BrushThinListener(panel, listener));
                    ((TextView) panel.view.findViewById(R.id.tv_BrushThin)).setText(String.valueOf(settings.brushThin));
                    SeekBar brushThinBar = (SeekBar) panel.view.findViewById(R.id.sk_BrushThin);
                    // The label and the bar both start at the current brush thickness.
                    brushThinBar.setProgress(settings.brushThin);
                    brushThinBar.setOnSeekBarChangeListener(new BrushThinLabelListener(panel));

                    // 文字大小
                    ((TextView) panel.view.findViewById(R.id.tv_SetTextSize)).setText(String.valueOf(settings.textSize));
                    SeekBar textSizeBar = (SeekBar) panel.view.findViewById(R.id.sk_SetTextSize);
                    textSizeBar.setProgress(settings.textSize);
                    textSizeBar.setOnSeekBarChangeListener(new TextSizeListener(panel, listener));

                    // 白板缩放
                    ((TextView) panel.view.findViewById(R.id.tv_scaleBoard)).setText(String.valueOf(settings.boardScale));
                    SeekBar scaleBar = (SeekBar) panel.view.findViewById(R.id.sk_scaleBoard);
                    scaleBar.setProgress(settings.boardScale);
                    scaleBar.setOnSeekBarChangeListener(new ScaleListener(panel, listener));

                    // 白板比例
                    RadioButton ratio169Button = (RadioButton) panel.view.findViewById(R.id.board_16_9);
                    String ratio169 = ratio169Button.getText().toString();
                    ratio169Button.setOnClickListener(panel);
                    // A ratio button is checked when its own label text equals the board's ratio
                    // string, for example both "4:3"; an empty label is never checked.
                    ratio169Button.setChecked(!TextUtils.isEmpty(ratio169) && ratio169.equals(settings.boardRatio));
                    RadioButton ratio43Button = (RadioButton) panel.view.findViewById(R.id.board_4_3);
                    String ratio43 = ratio43Button.getText().toString();
                    ratio43Button.setOnClickListener(panel);
                    ratio43Button.setChecked(!TextUtils.isEmpty(ratio43) && ratio43.equals(settings.boardRatio));

                    // 内容适配模式
                    ArrayAdapter<String> fitModeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                            android.R.id.text1);
                    // Same rule as the tool type: last matching fit mode, or 0 if none matches.
                    int fitModeIndex = 0;
                    if (AppSettings.getInstance().isChinese()) {
                        for (int index = 0; index < panel.fitModesZh.length; index++) {
                            fitModeAdapter.add(panel.fitModesZh[index].label);
                            if (settings.fitMode == panel.fitModesZh[index].value) {
                                fitModeIndex = index;
                            }
                        }
                    } else {
                        for (int index = 0; index < panel.fitModesEn.length; index++) {
                            fitModeAdapter.add(panel.fitModesEn[index].label);
                            if (settings.fitMode == panel.fitModesEn[index].value) {
                                fitModeIndex = index;
                            }
                        }
                    }
                    Spinner fitModeSpinner = (Spinner) panel.view.findViewById(R.id.sp_fitMode);
                    fitModeSpinner.setAdapter(fitModeAdapter);
                    fitModeSpinner.setSelection(fitModeIndex, false);
                    fitModeSpinner.setOnItemSelectedListener(new FitModeListener(panel, listener));

                    // 撤销、重做、清空、重置
                    Button undoButton = (Button) panel.view.findViewById(R.id.btn_undo);
                    undoButton.setEnabled(settings.canUndo);
                    undoButton.setOnClickListener(panel);
                    Button redoButton = (Button) panel.view.findViewById(R.id.btn_redo);
                    redoButton.setEnabled(settings.canRedo);
                    redoButton.setOnClickListener(panel);
                    panel.view.findViewById(R.id.btn_clear).setOnClickListener(panel);
                    panel.view.findViewById(R.id.btn_reset).setOnClickListener(panel);

                    // 颜色（画笔、文字、背景共用）
                    ArrayAdapter<String> colorAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                            android.R.id.text1);
                    // One adapter feeds the brush, text and background colour spinners. Each
                    // selected index ends at the last matching colour and keeps its earlier value
                    // (0 after showMenu) when nothing matches. The loop runs over the length of
                    // colorsZh in both languages.
                    for (int index = 0; index < panel.colorsZh.length; index++) {
                        if (AppSettings.getInstance().isChinese()) {
                            colorAdapter.add(panel.colorsZh[index].label);
                            if (panel.colorsZh[index].value == settings.brushColor) {
                                panel.selectedBrushColor = index;
                            }
                            if (panel.colorsZh[index].value == settings.textColor) {
                                panel.selectedTextColor = index;
                            }
                            if (panel.colorsZh[index].value == settings.backgroundColor) {
                                panel.selectedBackgroundColor = index;
                            }
                        } else {
                            colorAdapter.add(panel.colorsEn[index].label);
                            if (panel.colorsEn[index].value == settings.brushColor) {
                                panel.selectedBrushColor = index;
                            }
                            if (panel.colorsEn[index].value == settings.textColor) {
                                panel.selectedTextColor = index;
                            }
                            if (panel.colorsEn[index].value == settings.backgroundColor) {
                                panel.selectedBackgroundColor = index;
                            }
                        }
                    }
                    Spinner brushColorSpinner = (Spinner) panel.view.findViewById(R.id.sp_setBrushColor);
                    brushColorSpinner.setAdapter(colorAdapter);
                    brushColorSpinner.setSelection(panel.selectedBrushColor, false);
                    ((Spinner) panel.view.findViewById(R.id.sp_setBrushColor)).setOnItemSelectedListener(new BrushColorListener(panel, listener));
                    Spinner textColorSpinner = (Spinner) panel.view.findViewById(R.id.sp_setTextColor);
                    textColorSpinner.setAdapter(colorAdapter);
                    textColorSpinner.setSelection(panel.selectedTextColor, false);
                    ((Spinner) panel.view.findViewById(R.id.sp_setTextColor)).setOnItemSelectedListener(new TextColorListener(panel, listener));

                    // 文字样式
                    ArrayAdapter<String> textStyleAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                            android.R.id.text1);
                    // Labels follow the language, but the match against the current style always
                    // reads values from textStylesZh.
                    int textStyleIndex = 0;
                    for (int index = 0; index < panel.textStylesZh.length; index++) {
                        if (AppSettings.getInstance().isChinese()) {
                            textStyleAdapter.add(panel.textStylesZh[index].label);
                        } else {
                            textStyleAdapter.add(panel.textStylesEn[index].label);
                        }
                        if (panel.textStylesZh[index].value == settings.textStyle) {
                            textStyleIndex = index;
                        }
                    }
                    Spinner textStyleSpinner = (Spinner) panel.view.findViewById(R.id.sp_setTextStyle);
                    textStyleSpinner.setAdapter(textStyleAdapter);
                    textStyleSpinner.setSelection(textStyleIndex, false);
                    ((Spinner) panel.view.findViewById(R.id.sp_setTextStyle)).setOnItemSelectedListener(new TextStyleListener(panel, listener));

                    // 背景颜色
                    Spinner backgroundColorSpinner = (Spinner) panel.view.findViewById(R.id.sp_setBackgroundColor);
                    backgroundColorSpinner.setAdapter(colorAdapter);
                    backgroundColorSpinner.setSelection(panel.selectedBackgroundColor, false);
                    ((Spinner) panel.view.findViewById(R.id.sp_setBackgroundColor))
                            .setOnItemSelectedListener(new BackgroundColorListener(panel, listener));

                    // 背景图片（assets/img 下的 jpg、png、bmp）
                    ArrayAdapter<String> imageAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                            android.R.id.text1);
                    // Lists assets/img; an IOException leaves the array null and the spinner
                    // empty. Only names with a jpg, png or bmp extension are offered, so "a.png"
                    // is kept and "a.txt" dropped.
                    String[] imageFiles = null;
                    try {
                        imageFiles = getAssets().list("img");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (imageFiles != null) {
                        for (String imageFile : imageFiles) {
                            String extension = MimeTypeMap.getFileExtensionFromUrl(imageFile);
                            if (extension != null && (extension.equals("jpg")
                                    || extension.equals("png") || extension.equals("bmp"))) {
                                imageAdapter.add(imageFile);
                            }
                        }
                    }
                    Spinner backgroundImageSpinner = (Spinner) panel.view.findViewById(R.id.sp_setBackgroundImage);
                    backgroundImageSpinner.setAdapter(imageAdapter);
                    backgroundImageSpinner.setSelection(0, false);
                    ((Spinner) panel.view.findViewById(R.id.sp_setBackgroundImage))
                            .setOnItemSelectedListener(new BackgroundImageListener(panel, listener));

                    // 白板操作
                    panel.view.findViewById(R.id.btn_setBackgroundH5).setOnClickListener(panel);
                    panel.view.findViewById(R.id.btn_prevBoard).setOnClickListener(panel);
                    panel.view.findViewById(R.id.btn_nextBoard).setOnClickListener(panel);
                    panel.view.findViewById(R.id.btn_prevStep).setOnClickListener(panel);
                    panel.view.findViewById(R.id.btn_nextStep).setOnClickListener(panel);
                    panel.view.findViewById(R.id.btn_addBoard).setOnClickListener(panel);
                    panel.view.findViewById(R.id.btn_deleteBoard).setOnClickListener(panel);
                    panel.view.findViewById(R.id.btn_gotoBoard).setOnClickListener(panel);
                    ArrayAdapter<String> boardAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                            android.R.id.text1);
                    int boardIndex;
                    // With an empty current board the index is 0; a board missing from the list
                    // gives -1 from indexOf, which both spinners turn into 0.
                    if (settings.boardList != null && settings.boardList.size() > 0) {
                        if (!TextUtils.isEmpty(panel.settings.currentBoard)) {
                            boardIndex = settings.boardList.indexOf(panel.settings.currentBoard);
                        } else {
                            boardIndex = 0;
                        }
                        boardAdapter.addAll(settings.boardList);
                    } else {
                        boardIndex = 0;
                    }
                    Spinner deleteBoardSpinner = (Spinner) panel.view.findViewById(R.id.sp_deleteBoard);
                    deleteBoardSpinner.setAdapter(boardAdapter);
                    deleteBoardSpinner.setSelection(boardIndex >= 0 ? boardIndex : 0, false);
                    Spinner gotoBoardSpinner = (Spinner) panel.view.findViewById(R.id.sp_gotoBoard);
                    gotoBoardSpinner.setAdapter(boardAdapter);
                    gotoBoardSpinner.setSelection(boardIndex < 0 ? 0 : boardIndex, false);

                    // 文件操作
                    panel.view.findViewById(R.id.btn_addFile).setOnClickListener(panel);
                    panel.view.findViewById(R.id.btn_deleteFile).setOnClickListener(panel);
                    panel.view.findViewById(R.id.btn_switchFile).setOnClickListener(panel);
                    panel.view.findViewById(R.id.btn_addImagesFile).setOnClickListener(panel);
                    panel.view.findViewById(R.id.btn_addH5File).setOnClickListener(panel);
                    ArrayAdapter<String> fileAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                            android.R.id.text1);
                    int fileIndex;
                    // Files are labelled by title, or by file id when the title is empty; the
                    // selected index is the last file whose id equals the current file, else 0.
                    if (settings.fileInfoList != null) {
                        fileIndex = 0;
                        int position = 0;
                        for (TEduBoardController.TEduBoardFileInfo info : settings.fileInfoList) {
                            fileAdapter.add(TextUtils.isEmpty(info.title) ? info.fileId : info.title);
                            if (info.fileId.equals(panel.settings.currentFile)) {
                                fileIndex = position;
                            }
                            position++;
                        }
                    } else {
                        fileIndex = 0;
                    }
                    Spinner deleteFileSpinner = (Spinner) panel.view.findViewById(R.id.sp_deleteFile);
                    deleteFileSpinner.setAdapter(fileAdapter);
                    deleteFileSpinner.setSelection(fileIndex >= 0 ? fileIndex : 0, false);
                    Spinner switchFileSpinner = (Spinner) panel.view.findViewById(R.id.sp_switchFile);
                    switchFileSpinner.setAdapter(fileAdapter);
                    switchFileSpinner.setSelection(fileIndex < 0 ? 0 : fileIndex, false);

                    // 视频文件
                    panel.view.findViewById(R.id.btn_addVideoFile).setOnClickListener(panel);
                    panel.view.findViewById(R.id.btn_video_ctrl_enalbe).setOnClickListener(panel);
                    ArrayAdapter<String> videoAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                            android.R.id.text1);
                    // Video choices list the titles of the panel's fixed video sources, with the
                    // first one selected.
                    for (int index = 0; index < BoardSettingsPanel.videoSources.length; index++) {
                        videoAdapter.add(BoardSettingsPanel.videoSources[index].title);
                    }
                    Spinner videoSpinner = (Spinner) panel.view.findViewById(R.id.sp_addVideoFile);
                    videoSpinner.setAdapter(videoAdapter);
                    videoSpinner.setSelection(0, false);

                    // The drawer opens only after every control reflects the snapshot.
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
                break;
            default:
                break;
        }
    }

    public void showMenu() {
        // Marks the menu as available for the menu button. Each call resets the selected colour
        // indexes to 0 and inflates a new panel view, which replaces the previous one in
        // flMenuContainer.
        menuShown = true;
        flMenuContainer.removeAllViews();
        if (moreListener == null) {
            moreListener = new BoardMoreListener();
        }

        BoardSettingsPanel panel = BoardSettingsPanel.getInstance();

        panel.selectedBrushColor = 0;
        panel.selectedTextColor = 0;
        panel.selectedBackgroundColor = 0;
        // The panel holds the listener only weakly; the moreListener field keeps it reachable
        // while the screen exists.
        panel.listenerRef = new WeakReference<>(moreListener);
        panel.view = View.inflate(this, R.layout.layout_muti_media_menu, null);
        View view = panel.view;
        flMenuContainer.addView(view);

        // The toast is shown each time showMenu runs.
        showToast(getResources().getString(R.string.Historical_data_synchronization_completed));
    }

    /**
     * Forwards each panel action to the whiteboard controller or the audio/video object; the media
     * callbacks also update the activity's flags so the next snapshot matches.
     */
    class BoardMoreListener implements IMoreListener {

        public BoardMoreListener() {
        }

        @Override
        public void onEnableAudio(boolean enable) {
            audioEnabled = enable;
            // Stores the choice first so the panel shows it next time, then starts or stops the
            // microphone.
            setLocalAudio(audioEnabled);
        }

        @Override
        public void onEnableCamera(boolean enable) {
            cameraEnabled = enable;
            // Stores the choice, then lets the subclass switch the camera.
            setCameraEnabled(cameraEnabled);
        }

        @Override
        public void onSwitchCamera(boolean front) {
            cameraFront = front;
            // switchCamera takes no side argument; only cameraFront records which side was
            // requested.
            getTrtcCloud().switchCamera();
        }

        @Override
        public void onSwitchAudioRoute(boolean speaker) {
            // Stores the choice so the earpiece and speaker buttons reflect it, then picks the
            // audio route from the same flag.
            speakerEnabled = speaker;
            getTrtcCloud().setAudioRoute(speakerEnabled ? 0 : 1);
        }

        @Override
        public void onSetDrawEnable(boolean enable) {
            boardController.setDrawEnable(enable);
        }

        @Override
        public void onSyncDrawEnable(boolean enable) {
            boardController.setDataSyncEnable(enable);
        }

        @Override
        public void onSetHandwritingEnable(boolean enable) {
            boardController.setHandwritingEnable(enable);
        }

        @Override
        public void onTransCodeFile(TEduBoardController.TEduBoardTranscodeFileResult fileResult) {
            boardController.addTranscodeFile(fileResult, true);
        }

        @Override
        public void onSetToolType(int type) {
            boardController.setToolType(type);
        }

        @Override
        public void onBrushThin(int thin) {
            boardController.setBrushThin(thin);
        }

        @Override
        public void onSetTextSize(int size) {
            boardController.setTextSize(size);
        }

        @Override
        public void onScale(int scale) {
            boardController.setBoardScale(scale);
        }

        @Override
        public void onSetRatio(String ratio) {
            boardController.setBoardRatio(ratio);
        }

        @Override
        public void onSetFitMode(int mode) {
            boardController.setBoardContentFitMode(mode);
        }

        @Override
        public void onUndo() {
            boardController.undo();
        }

        @Override
        public void onRedo() {
            boardController.redo();
        }

        @Override
        public void onClear() {
            boardController.clear(true);
        }

        @Override
        public void onReset() {
            boardController.reset();
        }

        @Override
        public void onSetBrushColor(int color) {
            // Panel colours arrive as packed ints and are wrapped in the board colour type; the
            // text and background colour callbacks do the same.
            TEduBoardController.TEduBoardColor boardColor = new TEduBoardController.TEduBoardColor(color);
            boardController.setBrushColor(boardColor);
        }

        @Override
        public void onSetTextColor(int color) {
            TEduBoardController.TEduBoardColor boardColor = new TEduBoardController.TEduBoardColor(color);
            boardController.setTextColor(boardColor);
        }

        @Override
        public void onSetTextStyle(int style) {
            boardController.setTextStyle(style);
        }

        @Override
        public void onSetBackgroundColore(int color) {
            TEduBoardController.TEduBoardColor boardColor = new TEduBoardController.TEduBoardColor(color);
            boardController.setBackgroundColor(boardColor);
        }

        @Override
        public void onSetBackgroundH5(String url) {
            // Empty or null URLs are ignored; the background image callback below applies the same
            // check.
            if (!TextUtils.isEmpty(url)) {
                boardController.setBackgroundH5(url);
            }
        }

        @Override
        public void onSetBackgroundImage(String imagePath) {
            if (!TextUtils.isEmpty(imagePath)) {
                boardController.setBackgroundImage(imagePath, 0);
            }
        }

        @Override
        public void onPlayVideoFile(String url) {
            boardController.addVideoFile(url);
        }

        @Override
        public void onShowVideoCtrl(boolean show) {
            boardController.showVideoControl(show);
        }

        @Override
        public void onPrevBoard() {
            boardController.prevBoard();
        }

        @Override
        public void onNextBoard() {
            boardController.nextBoard();
        }

        @Override
        public void onPrevStep() {
            boardController.prevStep();
        }

        @Override
        public void onNextStep() {
            boardController.nextStep();
        }

        @Override
        public void onAddBoard(String boardName) {
            // The drawer closes before a board is added or deleted, and after an H5 file is added
            // or a file deleted; other actions leave it open.
            closeMenuDrawer(BaseMutiMediaVideoClassActivity.this);
            boardController.addBoard(boardName);
        }

        @Override
        public void onDeleteBoard(String boardName) {
            closeMenuDrawer(BaseMutiMediaVideoClassActivity.this);
            boardController.deleteBoard(boardName);
        }

        @Override
        public void onGotoBoard(String boardId) {
            // Board and file navigation leave the drawer open.
            boardController.gotoBoard(boardId);
        }

        @Override
        public void onAddImagesFile(List<String> imagePaths) {
            boardController.addImagesFile(imagePaths);
        }

        @Override
        public void onAddH5File(String url) {
            boardController.addH5File(url);
            closeMenuDrawer(BaseMutiMediaVideoClassActivity.this);
        }

        @Override
        public void onDeleteFile(String fileId) {
            boardController.deleteFile(fileId);
            closeMenuDrawer(BaseMutiMediaVideoClassActivity.this);
        }

        @Override
        public void onGotoFile(String fileId) {
            boardController.switchFile(fileId);
        }

    }

    /**
     * Closes the right drawer only if showMenu has run.
     */
    public static void closeMenuDrawer(BaseMutiMediaVideoClassActivity activity) {
        if (activity.menuShown) {
            activity.drawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }

    //结束当前班级
    public void quitClassroom() {
        // Passes isTutor as the first argument; the outcome goes to ClassExitCallback.
        ticManager.quitClassroom(isTutor, new ClassExitCallback(this));
    }

    public void showEvaluationDialog() {
        // The choice made in this confirm dialog is handled by ClassEvaluateListener.
        DialogHelper.showConfirmDialog(BaseMutiMediaVideoClassActivity.this, getResources().getString(R.string.prompting), getResources().getString(R.string.tutor_class_evaluation_tip), getResources().getString(R.string.cancel), getResources().getString(R.string.sure), new ClassEvaluateListener(this));
    }

    /**
     * 停止倒计时
     */
    public void stopCounDownTimer() {
        // Allows a null timer; cancelling leaves the field set, so a later call cancels the same
        // timer again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public static void startClassSummary(BaseMutiMediaVideoClassActivity activity) {

        // Returns without doing anything when there is no map or no entry; otherwise only the
        // first entry is sent to the summary screen as JSON under "class_data".
        MasterAppointmentEntity.MapBean map = activity.appointment.getMap();
        if (map == null) {
            return;
        }
        List<AppointmentinfoBean> slaveList = map.getAppointmentinfo();
        if (slaveList == null || slaveList.size() <= 0) {
            return;
        }
        AppointmentinfoBean appointmentinfoBean = slaveList.get(0);
        //启动课程总结
        Intent singleClassSummaryActivity = new Intent(activity, SingleClassSummaryActivity.class);
        singleClassSummaryActivity.putExtra("class_data", JsonUtils.toJson(appointmentinfoBean));
        activity.startActivity(singleClassSummaryActivity);
    }

    public void showToast(String message) {
        // Posts the toast to the UI thread so it can be called from any thread.
        runOnUiThread(new ActivityToastRunnable(this, message));
    }

    public void setupAnchorView() {
        // The anchor height is 20% of the screen width and the width is 16/9 of that: on a
        // 1080-pixel-wide screen the height is 216 and the width 384.
        anchorScale = 0.2f;
        anchorView = View.inflate(this, R.layout.layout_muti_media_anchor, null);
        anchorVideoView = anchorView.findViewById(R.id.layout_videoView);
        anchorView.findViewById(R.id.layout_videoView_iv_fullscreen).setVisibility(View.GONE);
        attachButton.setVisibility(View.VISIBLE);
        attachButton.attachView(anchorView, (int) (getResources().getDisplayMetrics().widthPixels * anchorScale * 16 / 9), (int) (getResources().getDisplayMetrics().widthPixels * anchorScale));
    }


    public abstract boolean hasAnchorView();

    public String getMasterId() {
        return masterId;
    }

    public String getUserIdString() {
        return userId;
    }

    /**
     * 获取用户trtc云服务定的对象
     */
    public TRTCCloud getTrtcCloud() {
        return trtcCloud;
    }

    /**
     * @param drawEnable 是否允许编辑白板
     * @param syncEnable 是否同步白板数据
     */
    public void applyEditEnable(boolean drawEnable, boolean syncEnable) {
        // The toast text depends only on drawEnable.
        ticManager.switchBoardEnable(drawEnable, syncEnable);
        showToast(drawEnable ? getResources().getString(R.string.The_teacher_allows_you_to_edit_the_whiteboard) : getResources().getString(R.string.The_teacher_forbids_you_to_edit_the_whiteboard));
    }


    /**
     * Rounds a view's outline using its own width and height, with the origin at 0,0.
     */
    public class RoundOutlineProvider extends ViewOutlineProvider {
        /**
         * Corner radius in pixels; setupBoardView passes 17dp converted to pixels.
         */
        public float radius;

        public RoundOutlineProvider(float radius) {
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    }

    public void setupBoardView() {

        // Needs boardController from initData; the board is set to 4:3, the same ratio initData
        // gives the container in whiteboard mode.
        View boardView = boardController.getBoardRenderView();
        boardController.setBoardRatio("4:3");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The rounded clip is set on the container before the render view is added to fill it.
        setBoardCornerRadius(ui.display.DisplayUtil.dp2px(this, 17.0F));
        mBoardContainer.addView(boardView, layoutParams);
    }

    /**
     * 设置麦克风，是否禁止输入声音
     */
    public final void setLocalAudio(boolean open) {
        // Does nothing while the audio/video object is null.
        if (trtcCloud != null) {
            if (open) {
                trtcCloud.startLocalAudio();
            } else {
                trtcCloud.stopLocalAudio();
            }
        }
    }

    /**
     * 开启或关闭摄像头
     */
    public abstract void setCameraEnabled(boolean enable);

    /**
     * joinClassroom builds the whiteboard callback with this activity.
     */
    public abstract BaseMutiMediaVideoClassActivity getHostActivity();

    /**
     * Empty hook; initData calls it with the emptied container when there is no whiteboard.
     */
    public void onBoardContainerAttached(FrameLayout mBoardContainer) {
    }

    //设置白板的圆角
    public void setBoardCornerRadius(float radius) {
        // Clipping to the outline keeps the container's children, the board view included, inside
        // the rounded shape.
        mBoardContainer.setOutlineProvider(new RoundOutlineProvider(radius));
        mBoardContainer.setClipToOutline(true);
    }

    public static MasterAppointmentEntity getAppointment(BaseMutiMediaVideoClassActivity activity) {
        return activity.appointment;
    }

    public static int[] getCountdownImageIds(BaseMutiMediaVideoClassActivity activity) {
        return activity.countdownImageIds;
    }
}
