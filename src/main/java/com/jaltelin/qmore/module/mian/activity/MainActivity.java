/*
 * Home screen for a logged-in user: it finishes at once if no one is logged in; otherwise it posts
 * stored push data over EventBus, checks whether the app may post notifications and asks the user
 * to allow them if not, requests location permission, and shows the simplified or the full home
 * fragment depending on the user's admin_id. Push payloads from the launch intent and from later
 * intents are turned into a string map for PushDataHandler. EventBus events open the screens they
 * name, and the chat unread count is reposted as a sticky event. The notification dialog is shared
 * through the static JsonUtils.dialog and cleaned up in onDestroy.
 */
package com.jaltelin.qmore.module.mian.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.InjectView;

import app.common.CommonUtils;
import app.base.util.activity.ActivityHolder;
import app.base.util.user.UserManager;

import app.base.util.CancelClickListener;
import app.base.util.JsonUtils;
import app.base.util.PermissionRequester;
import app.base.util.SettingsClickListener;
import app.net.ApiClient;
import app.push.PushDataHandler;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.OneOnFourVideoClassInvateActivity;
import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassCommentActivity;
import com.jaltelin.qmore.module.im.activity.SystemMessageActivity;
import com.jaltelin.qmore.module.me.activity.setting.MotherTongueSettingActivity;
import com.jaltelin.qmore.module.mian.QmoreApplication;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedVersionFragment;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.MainFragment;
import com.pelvelin.base_lib.model.event.EnterClassLiveEvent;
import com.pelvelin.base_lib.model.event.EnterLiveClassCommentEvent;
import com.pelvelin.base_lib.model.event.EnterSingleClassEvent;
import com.pelvelin.base_lib.model.event.MyPushIntentServiceEvent;
import com.pelvelin.base_lib.model.event.OneOnFourVideoChatInviteEvent;
import com.pelvelin.base_lib.model.event.PushEvent;
import com.pelvelin.base_lib.model.event.PersonalUserInfoEvent;
import com.pelvelin.base_lib.model.event.SettingMotherTongueEvent;
import com.pelvelin.base_lib.model.event.SimplifiedVersionEvent;
import com.pelvelin.base_lib.model.event.UnReadMsgEvent;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.tools.utils.Hashon;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页
 */
public class MainActivity extends BaseActivity implements ConversationManagerKit.MessageUnreadWatcher{

    @InjectView(R.id.activity_main_container)
    public FrameLayout flCagtiner;

    /**
     * The dialog this activity showed, kept so onDestroy dismisses its own and clears
     * JsonUtils.dialog only while that still points to it.
     */
    private AlertDialog mNotifyDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
        // Nothing below runs without a logged-in user; finish plus return stops here, before any
        // dialog, permission request or fragment.
        if(!UserManager.isLogin()){ //用户未登录
            finish();
            return;
        }

        // Stored push data goes out first, before the permission checks and the fragment setup.
        EventBus.getDefault().post(new MyPushIntentServiceEvent(UserManager.pushData));

        //检查通知权限
        boolean on = false;
        // Before API 26 the check calls AppOpsManager's checkOpNoThrow with the
        // OP_POST_NOTIFICATION op, both found by reflection; any lookup or call failure leaves on
        // false, so the dialog below shows.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = getApplicationInfo();
            String pkg = getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow",
                        Integer.TYPE, Integer.TYPE, String.class);

                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // The field is static, so the argument to get is ignored and the op's int value
                // comes back.
                int value = (int) opPostNotificationValue.get(Integer.class);
                // on is true only when the mode is MODE_ALLOWED; any other mode counts as off.
                on = ((int) checkOpNoThrowMethod.invoke(appOpsManager, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // From API 26 on, NotificationManager's getService is reached by reflection and
            // areNotificationsEnabledForPackage is called with this package and uid.
            ApplicationInfo appInfo = getApplicationInfo();
            String pkg = getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                Method method = mNotificationManager.getClass().getDeclaredMethod("getService");
                method.setAccessible(true);
                Object notificationService = method.invoke(mNotificationManager);

                method = notificationService.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class, int.class);
                method.setAccessible(true);
                on = (boolean)method.invoke(notificationService, pkg, uid);

            } catch (Exception e) {
                // Here a failure counts as enabled, unlike the older branch, so no dialog appears.
                on = true;
            }
        }

        //动态检查通知提示权限
        if (!on) {
            //提示用户没有相关权限
            String title = getResources().getString(com.pelvelin.base_lib.R.string.new_msg_notify);
            String desc = getResources().getString(com.pelvelin.base_lib.R.string.notify_permission_content);
            String set = getResources().getString(com.pelvelin.base_lib.R.string.setting);
            String cancel = getResources().getString(com.pelvelin.base_lib.R.string.cancel);
            DialogInterface.OnClickListener settingClickListener = new SettingsClickListener(this);
            DialogInterface.OnClickListener cancelClickListener = new CancelClickListener();

            {
                // The new dialog replaces whatever the static JsonUtils.dialog held; the first
                // button gets SettingsClickListener with this activity, the second
                // CancelClickListener.
                JsonUtils.dialog = new AlertDialog.Builder(this).create();
                // An empty or null title leaves the dialog without a title.
                if(!TextUtils.isEmpty(title)){
                    JsonUtils.dialog.setTitle(title);
                }
                JsonUtils.dialog.setMessage(desc);
                JsonUtils.dialog.setButton(set, settingClickListener);
                JsonUtils.dialog.setButton2(cancel, cancelClickListener);
                // Not cancelable, so a back press or outside touch leaves it open and only a
                // button closes it.
                JsonUtils.dialog.setCancelable(false);
                JsonUtils.dialog.show();
                // Kept so onDestroy can tell its own dialog from one stored later in
                // JsonUtils.dialog.
                mNotifyDialog = JsonUtils.dialog;
                AlertDialog sc = JsonUtils.dialog;
            }
        }

        //请求GPS权限
        PermissionRequester requester = new PermissionRequester(this);
        // Coarse and fine location are asked for together in one request.
        requester.setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        requester.request(null);

        EventBus.getDefault().post(new PersonalUserInfoEvent());

        //admin_id 有效时展示简易版
        boolean simplified = false;
        String admin_id = UserManager.getUser().getUserInfoEntity().getAdmin_id();
        // Any non-null admin_id other than "0" selects the simplified version: "15" gives
        // simplified, while null or "0" gives the full one.
        if (admin_id != null && !"0".equals(admin_id)) {
            simplified = true;
        }

        // Called again later by switchSimplifiedVersion when the version changes.
        showFragment(simplified);

        //处理推送
        handlePushIntent(getIntent());
    }

    @Override
    public void initView() {
        // Paired with removeUnreadWatcher in onDestroy, so updateUnread is only called between the
        // two.
        ConversationManagerKit.getInstance().addUnreadWatcher(this);
    }

    @Override
    protected void onDestroy() {
        ConversationManagerKit.getInstance().removeUnreadWatcher(this);
        // Dismissed before super.onDestroy; JsonUtils.dialog is cleared only if it still holds
        // this dialog, so one set later elsewhere is left alone.
        if (mNotifyDialog != null) {
            mNotifyDialog.dismiss();
            if (JsonUtils.dialog == mNotifyDialog) {
                JsonUtils.dialog = null;
            }
            mNotifyDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so the push_bundle that
        // handlePushIntent reads is the latest one.
        setIntent(intent);
        //处理推送
        handlePushIntent(getIntent());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every permission result, the location request from initData included, goes to
        // QmoreApplication.onStoragePermissionResult with its request code.
        QmoreApplication.onStoragePermissionResult(requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the install permission's settings screen (InstallPermissionListener): its
        // answer goes the same way as a permission result.
        if (requestCode == 100 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // canRequestPackageInstalls exists from API 26, hence the version check; its answer
            // becomes a one-element array, GRANTED or DENIED, under request code 100.
            QmoreApplication.onStoragePermissionResult(requestCode, new int[]{getPackageManager().canRequestPackageInstalls()
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        }
    }

    @Subscribe
    public void setingMotherTongue(SettingMotherTongueEvent event) {
        // The topmost activity, not this one, starts the mother-tongue screen, so it opens above
        // whatever is showing; with no current activity nothing happens.
        Activity topActivity = ActivityHolder.ActivityJumper.getCurrentActivity();
        if(topActivity != null) {
            //进入母语设置页面
            topActivity.startActivity(new Intent(ActivityHolder.ActivityJumper.getCurrentActivity(), MotherTongueSettingActivity.class));
        }
    }


    @Subscribe
    public void switchSimplifiedVersion(SimplifiedVersionEvent event) {
        // Swaps in a new home fragment of the kind the event names.
        showFragment(event.isSimplified);
    }

    /** A tapped push opens what it names: a live class, a one-to-one class, a course to comment on, or the list of pushes. */
    @Subscribe
    public void enterClassLive(EnterClassLiveEvent event) {
        ApiClient.enterLiveRoom(this, event.id, true, true);
    }

    @Subscribe
    public void enterSingleClass(EnterSingleClassEvent event) {
        ApiClient.enterUserCourse(this, event.classUserInfo);
    }

    @Subscribe
    public void enterClassComment(EnterLiveClassCommentEvent event) {
        // courseId is passed as a string extra under course_id.
        startActivity(new Intent(this, LiveClassCommentActivity.class).putExtra("course_id", String.valueOf(event.courseId)));
    }

    @Subscribe
    public void openPushList(PushEvent event) {
        startActivity(SystemMessageActivity.class);
    }

    /** A class invitation: its screen, to accept or refuse it. */
    @Subscribe
    public void openClassInvitation(OneOnFourVideoChatInviteEvent event) {
        // The appointment entity goes along under the appointmentinfo key.
        startActivity(OneOnFourVideoClassInvateActivity.class, "appointmentinfo", event.masterAppointmentEntity);
    }

    @Override
    public void updateUnread(int total) {
        // Sticky, so a subscriber that registers later still gets the latest total.
        EventBus.getDefault().postSticky(new UnReadMsgEvent(total));
    }

    /**
     * 展示页面
     */
    public final void showFragment(boolean simplified){
        // Each call builds a new fragment and hands it, with a fresh transaction, to
        // CommonUtils.replaceFragment for the container, so the same flag twice still brings in a
        // new instance.
        if(simplified){
            //展示简易版
            SimplifiedVersionFragment fragment = new SimplifiedVersionFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            CommonUtils.replaceFragment(flCagtiner, transaction, fragment);
        } else {
            //展示完整版
            MainFragment fragment = new MainFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            CommonUtils.replaceFragment(flCagtiner, transaction, fragment);
        }
    }


    /**
     * 处理MobPush推送
     */
    public final void handlePushIntent(Intent intent) {
        // Reads push_bundle, which SplashActivity fills with its own launch extras; a null intent,
        // a missing bundle or an empty key set handles nothing.
        if (intent != null) {
            final Bundle bundle = intent.getBundleExtra("push_bundle");
            PushDataHandler pushDataHandler = new PushDataHandler();
            if(bundle != null) {
                try {
                    Set<String> set = bundle.keySet();
                    if (set != null && !set.isEmpty()) {
                        // map is rebuilt key by key: pluginExtra replaces it with the JSON parsed
                        // by Hashon, msg replaces it with the message's extras map, and any other
                        // key is added as a string. Bundle key order decides the result: a
                        // pluginExtra or msg key that comes after plain keys drops them.
                        HashMap<String, String> map = new HashMap<String, String>();
                        for (String key : set) {
                            //调试日志信息（未输出）
                            String keyLog = "MobPush playload bundle------------->key: " + key;
                            String valueLog = "MobPush playload bundle------------->value: " + bundle.get(key);
                            if(key.equals("pluginExtra")) {
                                String value = String.valueOf(bundle.get("pluginExtra"));
                                if (!TextUtils.isEmpty(value)) {
                                    Hashon hashon = new Hashon();
                                    map = hashon.fromJson(value);
                                } else {
                                    // An empty pluginExtra sets map to null; a later plain key
                                    // starts a new map, otherwise nothing is handled.
                                    map = null;
                                }
                            }else if (key.equals("msg")){
                                // Another type stored under msg makes this cast throw, and the
                                // catch below absorbs it.
                                MobPushNotifyMessage msg = (MobPushNotifyMessage) bundle.getSerializable("msg");
                                if(msg != null){
                                    map = msg.getExtrasMap();
                                } else {
                                    map = null;
                                }
                            }else{
                                Object object = bundle.get(key);
                                String objectLog = ">>>>>>key: " + key + ", object: " + object;
                                if (map == null) {
                                    map = new HashMap<String, String>();
                                }
                                map.put(key, String.valueOf(object));
                            }
                        }
                        // Only a non-empty map reaches PushDataHandler, with this activity as
                        // context.
                        if(map != null && !map.isEmpty()){
                            pushDataHandler.handlePushData(this, map);
                        }
                    }
                } catch (Throwable ex) {
                    // Any Throwable from parsing or handling ends here, so a bad payload never
                    // leaves this method.
                    ex.getMessage();
                }
            }
        }
    }
}
