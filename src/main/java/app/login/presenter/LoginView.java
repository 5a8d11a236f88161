package app.login.presenter;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.login.WxLoginModel;
import com.pelvelin.base_lib.model.login.WxOpenidAppVerModel;

import app.ui.BaseView;

/**
 * 登陆View接口
 */
public interface LoginView extends BaseView {
    /**
     * 登陆成功
     *
     * @param entity
     */
    void loginSucceeded(LoginResultEntity entity);

    /**
     * 微信登录成功
     *
     * @param entity
     */
    void wxLoginSucceeded(WxLoginModel.WxLoginEntity entity);

    /**
     * 验证微信登录成功
     *
     * @param entity
     * @param openid
     */
    void wxOpenidVerified(WxOpenidAppVerModel.WxOpenidAppVerEntity entity, String openid);
}
