/*
 * Base activity for a one-to-one video call. It creates the shared TRTC and MLVB room instances
 * and tunes their audio and video, while subclasses supply the layout, video views and room id
 * through abstract hooks. onCreate fixes the order: window setup, layout, SDK setup, initView,
 * initListener, initData, then initTrtcParams, so getRoomId may rely on data loaded in initData.
 * enterRoom asks for camera permission and only then starts the preview and joins; the inner
 * listener reacts to SDK callbacks by starting the call timer, showing errors or closing the
 * screen. A self-rescheduling task posts a video order every minute until the server refuses, and
 * onDestroy leaves the room and releases the shared SDK instance.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.net.ApiClient;

import app.common.CommonUtils;
import app.api.HttpCallback;
import app.base.AppContext;
import app.base.util.PermissionRequester;
import app.base.util.activity.ActivityHolder;
import app.base.util.user.UserManager;
import app.base.util.ElapsedTimer;
import app.base.util.ToastUtils;
import app.base.util.DateUtils;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.home.VideoDurationInsertVideoOrderModel;
import com.tencent.liteav.trtc.impl.TRTCCloudImpl;
import com.tencent.qcloud.tim.R;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoom;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;
import com.tencent.qcloud.tim.liteavsdk.MyIMLVBLiveRoomListener;
import com.tencent.qcloud.tim.uikit.utils.ImageUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseVideoChatActivity extends AppCompatActivity {

    public static final String       TAG         = "BaseVideoChatActivity";
    public              TRTCCloud    mTRTCCloud;
    public              MLVBLiveRoom mlvbLiveRoom;

    public TRTCCloudListenerImpl trtcListener;
    public TRTCCloudDef.TRTCParams trtcParams;
    /**
     * Set true as soon as enterRoom has been handed to the SDK, before the SDK confirms entry;
     * hasEnterRoom instead follows the SDK callbacks.
     */
    public boolean isEnterRoom = false;
    /**
     * Order id from the last successful charge: null for the first charge after onCreate, then
     * replaced by each server reply and sent with the next charge.
     */
    public Integer videoId;
    public ElapsedTimer timerUtils;           //计时器
    public CountDownTimer timer;
    /**
     * Formatted call duration, rewritten on every ElapsedTimer tick once the room is entered; it
     * stays null until then.
     */
    public String connectTime;
    public boolean hasEnterRoom;
    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its bounds
     * in window coordinates. For example, an EditText at (0, 1000) sized 1080x120 with a touch at
     * y=500 gives true. A touch exactly on an edge also counts as outside, because the comparisons
     * are strict.
     */
    private boolean hideKeyboard(View v, MotionEvent event) {

        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditView上，和用户用轨迹球选择其他的焦点
        return false;
    }

    // 检测手指触摸的位置，手指点击在 非 EditText的位置，则关闭软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the finger-up event is checked, so a drag or scroll that starts outside the
        // EditText does not close the keyboard mid-gesture.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (hideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // v cannot be null here, because hideKeyboard returns false for a null view.
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                doAfterHideKeyboard();
            } else {
                // Also called when no EditText has focus, not only when the touch is inside one.
                doAfterShowKeyboard();
            }
        }
        // The event is always passed on, so the views still get their normal touch handling after
        // the keyboard check.
        return super.dispatchTouchEvent(ev);
    }

    public void doAfterHideKeyboard() {

    }

    public void doAfterShowKeyboard() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window flags and orientation are set before super.onCreate and setContentView, so the
        // first layout already uses them.
        initWindow();

        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ActivityHolder.ActivityJumper.register(this);

        // The SDK instances are created before initView and initListener, so subclass code there
        // can already use mTRTCCloud and mlvbLiveRoom.
        initTrtcCloud();

        initView();
        initListener();
        hasEnterRoom = false;
        initData();
        // Runs after initData because it calls getRoomId, which a subclass may fill from loaded
        // data; a non-numeric room id makes Integer.valueOf throw.
        initTrtcParams();

        // Cleared so that the first charge of this call is sent without an order id.
        videoId = null;


    }

    private void initTrtcCloud() {
        mlvbLiveRoom = MLVBLiveRoomImpl.sharedInstance(this);
        // The room listener forwards only custom room messages, handing them unchanged to the
        // doRecvRoomCustomMsg hook.
        mlvbLiveRoom.setListener(new MyIMLVBLiveRoomListener() {
            @Override
            public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd,
                                            String message) {
                doRecvRoomCustomMsg(roomID, userID, userName, userAvatar, cmd, message);
            }


        });

        trtcListener = new TRTCCloudListenerImpl(this);
        mTRTCCloud = TRTCCloudImpl.sharedInstance(this);
        // The audio and video settings below go through callExperimentalAPI and the setters on
        // this instance, so they must follow sharedInstance and setListener.
        mTRTCCloud.setListener(trtcListener);

        // 设置通话采样率为 16K
        enable16KSampleRate(true);
        // 设置重力感应，SDK 会调整本地视频的方向，以确保不出现“上下颠倒”的问题。
        enableGSensor(true);
        // 开启回声消除
        enableAEC(true);
        // 开启降噪
        enableANS(true);
        enableWatermark(true);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * 数据初始化
     */
    public abstract void initData();

    /**
     * 初始化监听
     */
    public abstract void initListener();


    private void initWindow() {
        // 设置状态栏颜色
        setStatusBarColor();
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 设置为纵向模式
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    //退出房间
    @Override
    public void onDestroy() {
        super.onDestroy();
        // exitRoom runs while mTRTCCloud is still set; once it is nulled, later exitRoom and
        // switchCamera calls skip their SDK calls.
        exitRoom();
        if (mlvbLiveRoom != null) {
            mlvbLiveRoom.setListener(null);
        }
        if (mTRTCCloud != null) {
            mTRTCCloud.setListener(null);
        }
        mTRTCCloud = null;
        // Releases the shared TRTC singleton, so the next activity gets a fresh instance from
        // sharedInstance.
        TRTCCloudImpl.destroySharedInstance();
        ActivityHolder.ActivityJumper.unregister(this);
    }
    // 设置状态栏
    @SuppressWarnings("deprecation")
    private void setStatusBarColor() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(getResources().getColor(R.color.video_chat_invite_bg_color));
        // 设置状态栏内容为亮色模式
        int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
        // OR-ing keeps the other visibility flags already set on the decor view.
        systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
    }


    public void doRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd,
                                    String message) {

    }


    // 传入定位好的 videoview
    public abstract TXCloudVideoView getRemoteVideoView();

    // 传入定位好的 videoview
    public abstract TXCloudVideoView getLocalVideoView();

    // 获取房间号
    public abstract String getRoomId();

    // 隐藏 loading
    public abstract void hideLoading();

    /**
     * Joining needs the CAMERA permission; on refusal the activity finishes without ever entering
     * the room. trtcParams must already exist, which onCreate guarantees.
     */
    public void enterRoom() {
        PermissionRequester requester = new PermissionRequester(this);
        requester.addPermission(Manifest.permission.CAMERA);
        requester.setCallback(new PermissionRequester.PermissionCallback() {
            @Override
            public void valdateSuccess() {
                // 退出 loading
                hideLoading();
                // 显示自己的画面
                startLocalPreview(true, getLocalVideoView());
                // 开启耳返
                mTRTCCloud.enableAudioEarMonitoring(true);
                // 开始进房间进行视频
                mTRTCCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
                // This flag marks the request only; the SDK reports the real result later through
                // onEnterRoom or onError.
                isEnterRoom = true;
                doAfterEnterRoom();
            }

            @Override
            public void valdateFail() {
                finish();

            }
        });
    }

    public void doAfterEnterRoom() {

    }

    public void initTrtcParams() {
        trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = 1400255047;
        trtcParams.userId = CommonUtils.getUserIdString();
        trtcParams.userSig = UserManager.getLoginResult().getUserSign();
        // userId and userSig come from the stored login result, so a user must be logged in before
        // this activity is created.
        trtcParams.roomId = Integer.valueOf(getRoomId());
    }


    private void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        // 设置本地画面的渲染参数：咱们可以使用 setLocalViewFillMode 设置画面的渲染模式
        // 有2个模式：
        // TRTC_VIDEO_RENDER_MODE_FIT 图像长边填满屏幕，短边区域会被填充黑色
        // TRTC_VIDEO_RENDER_MODE_FILL 图像铺满屏幕，超出显示视窗的视频部分将被裁剪

        mTRTCCloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT);
        // 开启本地视频的预览画面
        mTRTCCloud.startLocalPreview(frontCamera, view);
        // Audio capture starts together with the camera preview, which is why stopLocalPreview
        // stops both.
        mTRTCCloud.startLocalAudio();
    }

    public void stopLocalPreview() {
        // 停止本地摄像头采集和预览
        mTRTCCloud.stopLocalPreview();
        // 停止本地音频采集和上行
        mTRTCCloud.stopLocalAudio();
    }

    /**
     * 切换前后置摄像头
     */
    public void switchCamera() {
        if (mTRTCCloud != null) {
            mTRTCCloud.switchCamera();
        }
    }


    public void exitRoom() {
        if (mTRTCCloud != null) {
            // 这里一定需要先停止本地画面的渲染
            stopLocalPreview();
            // 然后再调用 exitRoom 退出房间
            mTRTCCloud.exitRoom();
        }
    }

    /**
     * 实现 TRTC 回调的地方
     */
    class TRTCCloudListenerImpl extends TRTCCloudListener {
        /**
         * Held weakly so that a pending SDK callback does not by itself keep a finished activity
         * in memory.
         */
        public WeakReference<BaseVideoChatActivity> mContext;

        public TRTCCloudListenerImpl(BaseVideoChatActivity activity) {
            super();
            mContext = new WeakReference<>(activity);
        }

        /**
         * 退出房间
         *
         * @param result 退出原因
         */
        @Override
        public void onExitRoom(int result) {
            BaseVideoChatActivity activity = mContext.get();
            if (activity != null) {
                activity.finish();
            }
            // Cleared even when the activity is already gone.
            hasEnterRoom = false;
        }

        /**
         * 进房成功
         *
         * @param elapsed 进房耗时
         */
        @Override
        public void onEnterRoom(long elapsed) {
            // A negative elapsed value returns early, leaving hasEnterRoom and the call timer
            // untouched.
            if (elapsed < 0) {
                return;
            }
            BaseVideoChatActivity activity = mContext.get();
            if (activity != null) {
                // Each successful entry starts a new ElapsedTimer, whose ticks keep connectTime up
                // to date for getConnectTime.
                timerUtils = new ElapsedTimer();
                timerUtils.start(BaseVideoChatActivity.this, new ElapsedTimer.TimeUpdateListener() {
                    @Override
                    public void onBroadcasterTimeUpdate(long seconds) {
                        String duration = DateUtils.formatDuration(seconds);
                        connectTime = duration;

                    }
                });
            }
            hasEnterRoom = true;
        }

        /**
         * 错误回调
         *
         * @param errCode 错误码
         * @param errMsg  错误信息
         * @param extInfo 附加信息
         */
        @Override
        public void onError(int errCode, String errMsg, Bundle extInfo) {
            BaseVideoChatActivity activity = mContext.get();
            if (activity != null) {
                ToastUtils.show(activity, CommonUtils.join("onError: ", errMsg, "[", errCode, "]"));
                // 进房失败
                if (errCode == -3301) {
                    activity.exitRoom();
                }
            }
            hasEnterRoom = false;
        }

        /**
         * 远端用户是否存在可播放的主路画面视屏（一般用于摄像头），当画面切换或者主播暂停或者恢复推送时，会触发此回调。
         */
        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            BaseVideoChatActivity activity = mContext.get();
            if (activity != null) {
                // A remote stream that becomes available is drawn in the subclass's remote view;
                // losing it stops rendering and closes this screen.
                if (available) {
                    mTRTCCloud.startRemoteView(userId, getRemoteVideoView());
                } else {
                    mTRTCCloud.stopRemoteView(userId);
                    finish();
                }
            }
        }
    }

    public void noCatCoins() {

    }

    // 每分钟扣费一次
    public void startKouFeiTask(final int other_id) {
        // Any pending charge is cancelled first, so each call leaves exactly one charge pending,
        // due 60 000 ms later.
        stopKoufeiTask();
        AppContext.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startKouFei(other_id);
            }
        }, 60 * 1000);
    }

    private void stopKoufeiTask() {
        // Passing null removes every pending callback and message on the shared main handler.
        AppContext.mainHandler.removeCallbacksAndMessages(null);
    }

    private void startKouFei(int other_id) {
        LoginResultEntity result = UserManager.getLoginResult();
        // Posts one video order for the other user, with the current videoId and the type "video".
        ApiClient.postVideoOrder(result.getUserToken(),
                CommonUtils.encodeLoginResult(result),
                other_id,
                videoId,
                "video",
                new HttpCallback<VideoDurationInsertVideoOrderModel>(null) {
                    @Override
                    public void onFail(Integer code, String msg) {
                        CommonUtils.log("code = ", code);
                        ToastUtils.show(BaseVideoChatActivity.this, getResources().getString(R.string.No_Enough_cat_COINS));
                        // A failed charge does not reschedule, so the minute-by-minute loop stops
                        // here and the subclass decides what to do through noCatCoins.
                        noCatCoins();
                    }

                    @Override
                    public void onSuccess(VideoDurationInsertVideoOrderModel obj) {
                        // The returned order id is kept for the next charge, and the task is
                        // scheduled again, so charging repeats every minute for as long as the
                        // server accepts.
                        videoId = obj.getData().getId();
                        startKouFeiTask(other_id);
                    }
                });

    }

    public boolean isHasEnterRoom() {
        return hasEnterRoom;
    }


    public void updateTime(String time) {

    }

    public void startCounDownTimer(String roomInfoTntime) {
        if (TextUtils.isEmpty(roomInfoTntime)) {
            return;
        }
        // The target time is parsed with the pattern yyyy-MM-dd HH:mm:ss. If it is already in the
        // past, the duration below is zero or negative, and CountDownTimer finishes at once
        // without any ticks.
        long timeMillis = DateUtils.getTimeMillis(DateUtils.createDateFormat("yyyy-MM-dd HH:mm:ss"), roomInfoTntime);

        // The countdown runs over the time left until then, with one tick per 1000 ms.
        timer = new CountDownTimer(timeMillis - System.currentTimeMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String formatCountdown = DateUtils.formatCountdown(millisUntilFinished);
                // For a target 90 s ahead, roughly 90 ticks arrive, each passing the remaining
                // time to the updateTime hook.
                updateTime(formatCountdown);
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }


    public void stopCounDownTimer() {
        // Safe to call before any countdown was started; a countdown only runs after
        // startCounDownTimer succeeds.
        if (timer != null) {
            timer.cancel();
        }
    }
    public void enable16KSampleRate(boolean enable) {
        // Builds {"api":"setAudioSampleRate","params":{"sampleRate":16000}} for true, or 48000 for
        // false, and passes it to the SDK as a JSON string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("api", "setAudioSampleRate");

            JSONObject params = new JSONObject();
            final int sampleRate = enable ? 16000 : 48000;
            params.put("sampleRate", sampleRate);

            jsonObject.put("params", params);
            mTRTCCloud.callExperimentalAPI(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void enableAEC(boolean enable) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("api", "enableAudioAEC");

            JSONObject params = new JSONObject();
            // The SDK JSON call takes 1 or 0 here rather than a boolean.
            params.put("enable", enable ? 1 : 0);

            jsonObject.put("params", params);
            mTRTCCloud.callExperimentalAPI(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void enableANS(boolean enable) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("api", "enableAudioANS");

            JSONObject params = new JSONObject();
            params.put("enable", enable ? 1 : 0);

            jsonObject.put("params", params);
            mTRTCCloud.callExperimentalAPI(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void enableGSensor(boolean enable) {
        if (enable) {
            // With the UI-fixed layout mode, the SDK corrects the local video's rotation from the
            // gravity sensor while the portrait layout stays unchanged.
            mTRTCCloud.setGSensorMode(TRTCCloudDef.TRTC_GSENSOR_MODE_UIFIXLAYOUT);
        } else {
            mTRTCCloud.setGSensorMode(TRTCCloudDef.TRTC_GSENSOR_MODE_DISABLE);
        }
    }

    public void enableWatermark(boolean enable) {
        if (enable) {
            Bitmap watermarkBitmap = ImageUtil.getBitmap(AppContext.context, R.drawable.watermark);
            // The watermark is drawn on the main (big) stream at normalised position 0.1, 0.1 with
            // a width of 0.2 of the frame; passing null in the else branch removes it.
            mTRTCCloud.setWatermark(watermarkBitmap, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, 0.1f, 0.1f, 0.2f);
        } else {
            mTRTCCloud.setWatermark(null, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, 0.1f, 0.1f, 0.2f);
        }
    }

    /**
     * 获取通话时间
     */
    public String getConnectTime() {
        return connectTime;
    }

    public MLVBLiveRoom getMlvbLiveRoom() {
        return mlvbLiveRoom;
    }

}
