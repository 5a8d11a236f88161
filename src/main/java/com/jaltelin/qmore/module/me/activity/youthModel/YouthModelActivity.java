/*
 * Runs the youth-mode settings screen: it shows whether the logged-in user has youth mode on,
 * opens the security-code page directly, and opens the whitelist page only after a server check of
 * the user's security code. The static helpers let listener and callback objects act on this
 * activity: they can post a delayed sync task, repeat the check or show a password dialog.
 */
package com.jaltelin.qmore.module.me.activity.youthModel;

import android.view.View;
import android.widget.Switch;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;
import app.ui.youthmodel.listeners.YouthPasswordDialogListener;
import app.ui.youthmodel.listeners.YouthSwitchListener;
import app.ui.youthmodel.listeners.YouthSwitchSyncTask;
import app.ui.youthmodel.listeners.YouthModelSecurityCheckCallback;
import app.base.AppContext;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.ui.animation.dialog.DialogHelper;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class YouthModelActivity extends BaseTitleActivity {
    @InjectView(R.id.younth_mode_switch)
    public Switch younthModeSwitch;     // 青少年模式开关
    //是否需要过滤掉
    public boolean suppressSwitchEvents = true;
    @Override
    public int getChildLayoutId() {
        return R.layout.activity_youth_mode;
    }

    @Override
    public void initData() {
        LoginResultEntity loginResult = UserManager.getLoginResult();
        // The flag starts true and is cleared here, before setChecked runs and before the listener
        // is attached. A null login result or user entity would throw on the next line.
        suppressSwitchEvents = false;
        younthModeSwitch.setChecked(loginResult.getUserInfoEntity().isIs_teenagers());
        younthModeSwitch.setOnCheckedChangeListener(new YouthSwitchListener(this));
    }

    public static void finishYouthModelDelayed(YouthModelActivity activity) {
        activity.postDelayedAction();
    }

    public final void postDelayedAction() {
        // Runs YouthSwitchSyncTask on the shared AppContext handler 500 ms later, not at once.
        AppContext.handler.postDelayed(new YouthSwitchSyncTask(this), 500);
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this,R.string.tab_personal_youngboys_mode,customerTitle);
    }

    @OnClick({R.id.younth_mode_ll_security_code_setting, R.id.younth_mode_ll_add_white_list})
    public void onViewClicked(View view) {
        // Returns without acting when ClickUtils reports the tap as too quick after a previous
        // one.
        if(ClickUtils.isFastClick(view)){
            return;
        }
        switch (view.getId()) {
            case R.id.younth_mode_ll_security_code_setting:    //安全码设置
                startActivity(SecurityCodeSettingActivity.class);
                break;
            case R.id.younth_mode_ll_add_white_list:           //白名单设置
                 checkSecurityAndOpen(MyWhiteListActivity.class);
                break;
        }
    }

    /**
     * Sends the current user id to isSecurityPassNull. The callback gets this activity and the
     * target page, so what opens next depends on the server reply.
     */
    public final void checkSecurityAndOpen(Class<MyWhiteListActivity> target_class) {
        Integer userId = CommonUtils.getUserId();
        YouthModelSecurityCheckCallback callback = new YouthModelSecurityCheckCallback(YouthModelActivity.this,null,target_class);
        JsonUtils.request(ApiClient.getApiService().isSecurityPassNull(userId),callback);
    }
    public static void openPageAfterCheck(YouthModelActivity activity, Class target_class) {
        activity.checkSecurityAndOpen(target_class);
    }



    /**
     * The same string resource is passed as both text arguments, and YouthPasswordDialogListener
     * receives the activity and the page class.
     */
    public static void showSecurityCodeDialog(YouthModelActivity activity, Class target_class) {
        DialogHelper.showPasswordDialog(activity,activity.getResources().getString(R.string.please_enter_security_code),
                activity.getResources().getString(R.string.please_enter_security_code),
                new YouthPasswordDialogListener(activity, target_class));
    }

}
