/*
 * Reacts to the youth-mode switch changing. A change made by the user asks for the password
 * through openPageAfterCheck. A change made while suppressSwitchEvents is set skips the dialog.
 */
package app.ui.youthmodel.listeners;

import android.widget.CompoundButton;

import com.jaltelin.qmore.module.me.activity.youthModel.YouthModelActivity;

public class YouthSwitchListener implements  CompoundButton.OnCheckedChangeListener {

    public final YouthModelActivity activity;

    public YouthSwitchListener(YouthModelActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击开启/关闭青少年模式，显示密码对话框
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!activity.suppressSwitchEvents) {//模拟触发不需要弹出密码框
            YouthModelActivity.openPageAfterCheck(activity, null);
        }
        // Called on every change, including the suppressed changes made by YouthSwitchSyncTask.
        YouthModelActivity.finishYouthModelDelayed(activity);
    }

}
