/*
 * Picks the next step of the WeChat code-login flow from the openid check result. When the result
 * flag is true the user is sent to the phone-binding screen; otherwise the fragment registers via
 * WeChat with the nickname, avatar URL and sex cached in UserManager.wxLoginUser and the openid
 * kept from construction.
 */
package app.login.listener2;

import android.content.Intent;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.module.mian.activity.login.WxLoginBindingPhoneNumberActivity;
import com.jaltelin.qmore.module.mian.fragment.login.CodeLoginFragment;
import com.pelvelin.base_lib.model.login.WxLoginUserEntity;
import com.pelvelin.base_lib.model.login.WxOpenidAppVerModel;

public class WxOpenidCheckCallback extends HttpCallback {
    public final CodeLoginFragment fragment;
    public final String openid;

    public WxOpenidCheckCallback(CodeLoginFragment fragment, BaseView baseView, String openid) {
        super(baseView);
        this.fragment = fragment;
        this.openid = openid;
    }

    @Override
    public void onSuccess(Object response) {
        boolean result = ((WxOpenidAppVerModel) response).getData().isResult();
        if (result) {
            // 跳转绑定手机号页面
            fragment.startActivity(new Intent(fragment.getContext(), WxLoginBindingPhoneNumberActivity.class));

        } else {
            // Depends on the user-info callback having filled this slot earlier; if it is null the
            // getters below throw NullPointerException.
            WxLoginUserEntity userEntity = UserManager.wxLoginUser;
            CodeLoginFragment.registerByWx(fragment, null, null, userEntity.getNickname(), userEntity.getHeadimgurl(), userEntity.getSex(), openid);
        }
    }
}
