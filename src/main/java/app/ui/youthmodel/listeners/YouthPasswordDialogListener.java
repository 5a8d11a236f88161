/*
 * Sends the entered security password to verifySecurityPass for the current user. It passes the
 * answer to a YouthModeCallback built around this listener. targetClass decides both the request
 * and the follow-up: null means a mode switch.
 */
package app.ui.youthmodel.listeners;

import app.base.util.JsonUtils;
import app.base.util.InputDialogListener;
import app.net.ApiClient;
import app.common.CommonUtils;

import com.jaltelin.qmore.module.me.activity.youthModel.YouthModelActivity;

public class YouthPasswordDialogListener implements InputDialogListener {

    public final YouthModelActivity activity;
    public final Class targetClass;

    /**
     * @param targetClass 目标类，切换青少年模式时传null
     */
    public YouthPasswordDialogListener(YouthModelActivity activity, Class targetClass) {
        this.activity = activity;
        this.targetClass = targetClass;
    }


    //验证密码
    @Override
    public void okClicked(String num) {
        Integer userId = CommonUtils.getUserId();
        Boolean isWindow = null;
        // isWindow is true only for a mode switch; when a target class is set, it stays null.
        if (targetClass == null) {
            isWindow = true;
        }
        //构建回调并调用数据
        YouthModeCallback callback = new YouthModeCallback(this, null);
        JsonUtils.request(ApiClient.getInstance().verifySecurityPass(userId, num, isWindow), callback);
    }

    //啥也不做
    @Override
    public void cancelClicked() {

    }
}
