package com.jaltelin.qmore.module.mian;

import app.base.lib.util.ClickUtils;
import app.im.wrapper.CallMessageDispatcher;
import com.tencent.imsdk.TIMManager;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

import app.base.AppContext;
import app.base.util.activity.ActivityHolder;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.listener.ApkVersionCallback;
import app.listener.InsertInfoFlagCallback;
import app.listener.InstallPermissionListener;
import app.listener.LogoutConfirmListener;
import app.listener.LogoutDialogListener;
import app.listener.PayConfirmListener;
import app.listener.UserInfoCallback;
import app.net.ApiClient;
import app.network.NotificationSingleton;
import app.push.CustomTailorNotification;
import app.push.PushDataHandler;
import app.push.PushReceiver;
import app.push.PushRegistrationCallback;
import app.ui.animation.dialog.DialogHelper;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.push.imOutline.NotificationClickReceiver;
import com.mob.MobSDK;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;
import com.mob.pushsdk.MobPush;
import com.pelvelin.base_lib.model.ApkVersion.VersionIterationModel;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.event.EditUserInfoEvent;
import com.pelvelin.base_lib.model.event.EnterMineCatCoinEvent;
import com.pelvelin.base_lib.model.event.ErrorEvent;
import com.pelvelin.base_lib.model.event.LogoutEvent;
import com.pelvelin.base_lib.model.event.MyPushIntentServiceEvent;
import com.jaltelin.qmore.utils.apk.UpdateService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

/**
 * The app's Application class (the manifest names it). It starts the push service and the
 * notification click receiver, and answers the app-wide events: the version check, profile
 * changes, the push data handed over at start, a lost IM login, a logout and a top-up prompt.
 */
public class QmoreApplication extends AppContext {

    /** Where the new version found by the version check is downloaded from. */
    public static String apkUrl;
    /** A download waiting for the install permission. */
    public static String pendingApkUrl;
    public static QmoreApplication app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // a new start has no earlier tap for the double-tap guard to compare with
        ClickUtils.lastClickTime = 0;
        UserManager.init();
        MobSDK.init(this);
        MobPush.addPushReceiver(new PushReceiver());
        MobPush.setTailorNotification(CustomTailorNotification.class);
        MobPush.getRegistrationId(new PushRegistrationCallback());
        NotificationSingleton notifications = NotificationSingleton.getInstance();
        notifications.context = this;
        notifications.clickReceiver = new NotificationClickReceiver();
        registerReceiver(notifications.clickReceiver, new IntentFilter("com.pelvelin.notifyclick"));
        EventBus.getDefault().register(this);
        // call and class signals reach the call screens whatever screen is open
        TIMManager.getInstance().addMessageListener(CallMessageDispatcher.INSTANCE);
    }

    /** Asks the backend whether a newer version exists; ApkVersionCallback offers it. */
    @Subscribe
    public void checkVersion(VersionIterationModel event) {
        ApiClient.checkVersion(versionName(), "android", new ApkVersionCallback(this, null));
    }

    /** Reloads the signed-in user's profile after it changed; UserInfoCallback stores it. */
    @Subscribe
    public void refreshUserInfo(EditUserInfoEvent event) {
        LoginResultEntity login = UserManager.getLoginResult();
        if (login != null && login.getUserInfoEntity() != null) {
            ApiClient.findUserById(login.getUserToken(), login.getUserInfoEntity().getUser_id(),
                    new UserInfoCallback(this, null));
        }
    }

    /**
     * At the start of the main screen: this device is registered for the user's pushes, and a
     * push that opened the app is handled.
     */
    @Subscribe
    @SuppressWarnings("unchecked")
    public void onPushIntent(MyPushIntentServiceEvent event) {
        LoginResultEntity login = UserManager.getLoginResult();
        if (login != null && login.getUserInfoEntity() != null && UserManager.registrationId != null) {
            ApiClient.insertUserDevice(login.getUserToken(), login.getUserInfoEntity().getUser_id(),
                    UserManager.registrationId, CommonUtils.getDeviceId(), new InsertInfoFlagCallback(this, null));
        }
        if (event.pushData instanceof HashMap) {
            new PushDataHandler().handlePushData(this, (HashMap<String, Object>) event.pushData);
        } else if (event.pushData instanceof String) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("pushMessageParam", event.pushData);
            new PushDataHandler().handlePushData(this, map);
        }
        UserManager.pushData = null;
    }

    /**
     * IM errors: -200 (not logged in to IM) logs the signed-in user in again; an expired login
     * signature (70001-71000) asks the user to sign in again, being signed in elsewhere (6208) says
     * so; both end in a logout.
     */
    @Subscribe
    public void onError(ErrorEvent event) {
        if (event.code == -200) {
            if (UserManager.isLogin()) {
                ApiClient.loginIm(this, new IMLVBLiveRoomListener.LoginCallback() {
                    @Override
                    public void onError(int errCode, String errInfo) {
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
            }
            return;
        }
        Activity activity = ActivityHolder.instance.getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (event.code >= 70001 && event.code <= 71000) {
            DialogHelper.showConfirmDialog(activity, getString(R.string.login_expired_tip),
                    getString(R.string.dialog_sure), new LogoutConfirmListener(this));
        } else if (event.code == 6208) {
            DialogHelper.showConfirmDialog(activity, getString(R.string.force_offline_tip),
                    getString(R.string.dialog_sure), new LogoutDialogListener(this));
        }
    }

    /** Signs the user out on this device and starts again from the splash screen. */
    @Subscribe
    public void onLogout(LogoutEvent event) {
        UserManager.clearLoginInfo();
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        for (Activity activity : ActivityHolder.instance.activities.toArray(new Activity[0])) {
            activity.finish();
        }
    }

    /** Not enough cat coins (a gift or a class asked for more): offers the top-up screen. */
    @Subscribe
    public void onCoinsShort(EnterMineCatCoinEvent event) {
        Activity activity = ActivityHolder.instance.getCurrentActivity();
        if (activity != null) {
            DialogHelper.showConfirmDialog(activity, null, getString(R.string.coin_not_enough_tip),
                    getString(R.string.dialog_cancel), getString(R.string.go_recharge), new PayConfirmListener(this));
        }
    }

    /**
     * Downloads the new version: starts UpdateService at once when the app may install packages,
     * else asks for that permission first (the answer comes to onStoragePermissionResult).
     */
    public static void downloadApkWith(QmoreApplication application, String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !application.getPackageManager().canRequestPackageInstalls()) {
            pendingApkUrl = url;
            Activity activity = ActivityHolder.instance.getCurrentActivity();
            if (activity != null) {
                DialogHelper.showConfirmDialog(activity, null, application.getString(R.string.install_permission_tip),
                        application.getString(R.string.dialog_cancel), application.getString(R.string.dialog_sure),
                        new InstallPermissionListener(application));
            }
            return;
        }
        Intent intent = new Intent(application, UpdateService.class);
        intent.putExtra(UpdateService.EXTRA_URL, url);
        application.startService(intent);
    }

    /** The answer to the install permission asked for with request code 100. */
    public static void onStoragePermissionResult(int requestCode, int[] grantResults) {
        if (requestCode == 100 && pendingApkUrl != null && grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && app != null) {
            Intent intent = new Intent(app, UpdateService.class);
            intent.putExtra(UpdateService.EXTRA_URL, pendingApkUrl);
            pendingApkUrl = null;
            app.startService(intent);
        }
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
    /** The languages kept on this device (the assistants' language tabs). */
    public static com.pelvelin.base_lib.db.LanguageDb localDb = new com.pelvelin.base_lib.db.LanguageDb();
}
