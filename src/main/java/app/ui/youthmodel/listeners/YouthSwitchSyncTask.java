/*
 * Sets the youth-mode switch to the teenager flag saved in the login result. It raises
 * suppressSwitchEvents while doing so, so YouthSwitchListener does not open the password dialog
 * for this change made in code.
 */
package app.ui.youthmodel.listeners;

import com.jaltelin.qmore.module.me.activity.youthModel.YouthModelActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;

import app.base.util.user.UserManager;

/**
 * 青少年模式开关同步任务
 */
public class YouthSwitchSyncTask implements Runnable {
    public final YouthModelActivity activity;

    public YouthSwitchSyncTask(YouthModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 设置开关，抑制该过程导致的监听器执行
        activity.suppressSwitchEvents = true;
        // 获取登录结果中的开关状态
        LoginResultEntity loginResult = UserManager.getLoginResult();
        boolean isTeenageMode = loginResult.getUserInfoEntity().isIs_teenagers();
        // 设置青少年模式开关
        activity.younthModeSwitch.setChecked(isTeenageMode);
        // Cleared right after setChecked, which notifies change listeners synchronously, so only
        // this one change is suppressed.
        activity.suppressSwitchEvents = false;
    }
}
