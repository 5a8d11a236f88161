/*
 * Handles the server's answer to a security-password check started by YouthPasswordDialogListener.
 * On true with no target class, it flips the stored teenager flag in the login result and saves
 * it. It then schedules the youth-mode screen to finish and posts a ChangeModeEvent. On true with
 * a target class, it opens MyWhiteListActivity. On false, it shows an incorrect-code toast.
 */
package app.ui.youthmodel.listeners;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.youthModel.MyWhiteListActivity;
import com.jaltelin.qmore.module.me.activity.youthModel.YouthModelActivity;
import com.pelvelin.base_lib.model.BooleanResultModel;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.event.ChangeModeEvent;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.user.UserManager;
import app.common.CommonUtils;

public class YouthModeCallback extends HttpCallback<BooleanResultModel> {

    public final YouthPasswordDialogListener listener;

    /**
     * @param listener 密码对话框回调，需要确定点击事件
     */
    public YouthModeCallback(YouthPasswordDialogListener listener, BaseView baseView) {
        super(baseView);
        this.listener = listener;
    }

    @Override
    public void onSuccess(BooleanResultModel booleanResultModel) {
        boolean result = booleanResultModel.getData();
        //若验证身份成功，打开青少年模式或者关闭青少年模式
        if (result) {
            if (listener.targetClass == null) {
                //因为设置模式而回调数据，切换模式
                LoginResultEntity loginResult = UserManager.getLoginResult();
                UserInfoEntity userInfoEntity = loginResult.getUserInfoEntity();
                // Inverts the current stored value instead of setting a value from the switch, so
                // each confirmed check toggles the mode once.
                userInfoEntity.setIs_teenagers(!userInfoEntity.isIs_teenagers());
                loginResult.setUserInfoEntity(userInfoEntity);
                // Saved before the event is posted, so handlers that read the stored login result
                // see the new mode.
                UserManager.saveLoginResult(loginResult);
                YouthModelActivity.finishYouthModelDelayed(listener.activity);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeModeEvent());
            } else {
                //因为设置指定目标类而验证密码，打开白名单页面
                listener.activity.startActivity(MyWhiteListActivity.class);
            }
        } else {//若验证身份失败，给出身份验证失败的提示
            CommonUtils.showToast(listener.activity, R.string.Incorrect_security_code, listener.activity);
        }
    }
}
