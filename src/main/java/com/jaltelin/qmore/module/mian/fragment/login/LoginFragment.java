/*
 * Password and WeChat login through LoginPresenter. onViewClicked validates the login name and
 * password, shows the loading view and adds a LoginRequest call to the presenter's subscriptions,
 * or else opens the forget-password, register or code-login screens. The presenter reports back
 * through the LoginView methods. loginSucceeded and wxLoginSucceeded store the result in
 * UserManager and start the IM login, while wxOpenidVerified chooses between binding a phone and
 * logging in. WeChat OAuth requests go through the static wxClient, which CodeLoginFragment also
 * reaches via requestWxAccessToken.
 */
package com.jaltelin.qmore.module.mian.fragment.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.login.listener2.ClearAccountClickListener;
import app.login.listener2.ClearPasswordClickListener;
import app.login.listener2.ImLoginSimpleCallback;
import app.login.listener2.ImLoginWithLoadingCallback;
import app.login.listener2.LoginNumberTextWatcher;
import app.login.listener2.PasswordTextWatcher;
import app.login.listener2.TogglePasswordVisibilityListener;
import app.login.listener2.WeiXinAccessTokenCallback;
import app.login.listener2.WxUserInfoCallback;
import app.login.presenter.LoginPresenter;
import app.login.presenter.LoginRequest;
import app.login.presenter.LoginResultCallback;
import app.login.presenter.LoginView;
import app.login.presenter.WxLoginCallback;
import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.login.WxLoginBindingPhoneNumberActivity;
import com.jaltelin.qmore.module.mian.activity.login.CodeLoginActivity;
import com.jaltelin.qmore.module.mian.activity.login.ForgetPasswordActivity;
import com.jaltelin.qmore.module.mian.activity.login.LoginActivity;
import com.jaltelin.qmore.module.mian.activity.login.RegisterActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.login.WxLoginModel;
import com.pelvelin.base_lib.model.login.WxLoginUserEntity;
import com.pelvelin.base_lib.model.login.WxOpenidAppVerModel;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The password login: login name and password, or WeChat. A login is followed by the IM login, then
 * the app goes on to MainActivity.
 */
public class LoginFragment extends BaseFragment<LoginPresenter> implements LoginView {

    public static final String TAG = "LoginFragment";
    /**
     * One static client serves every WeChat request from both login fragments, so they share its
     * connection pool and dispatcher.
     */
    public static final OkHttpClient wxClient = new OkHttpClient();

    @InjectView(R.id.login_et_number)
    public EditText etNumber;
    @InjectView(R.id.login_et_pw)
    public EditText etEnterPw;
    @InjectView(R.id.login_iv_number_delete)
    public ImageView ivNumberDelete;
    @InjectView(R.id.login_iv_pw_delete)
    public ImageView ivPWDelete;
    @InjectView(R.id.login_iv_chakan_pw)
    public ImageView ivChakanPw;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void initView() {
        // The clear icons, the visibility toggle and the watchers are wired here, outside
        // onViewClicked, whose switch covers only the five clicked ids.
        ivNumberDelete.setOnClickListener(new ClearAccountClickListener(this));
        ivPWDelete.setOnClickListener(new ClearPasswordClickListener(this));
        ivChakanPw.setOnClickListener(new TogglePasswordVisibilityListener(this));
        etNumber.addTextChangedListener(new LoginNumberTextWatcher(this));
        etEnterPw.addTextChangedListener(new PasswordTextWatcher(this));
    }

    @OnClick({R.id.login_tv_login, R.id.login_tv_forget_pw, R.id.login_tv_register, R.id.login_tv_code_login,
            R.id.login_iv_wx})
    public void onViewClicked(View view) {
        if (isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.login_tv_login:
                String number = etNumber.getText().toString().trim();
                // The password is not trimmed, unlike the login name, so spaces count as
                // characters.
                String password = etEnterPw.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    CommonUtils.showToast(this, R.string.tip_enter_phone_or_email, getContext());
                } else if (TextUtils.isEmpty(password)) {
                    CommonUtils.showToast(this, R.string.Please_input_password, getContext());
                } else {
                    showLoading();
                    // Added to presenter.subscriptions so the presenter holds the request. "1" is
                    // the login type sent with a password, where CodeLoginFragment sends "2" with
                    // a code.
                    presenter.subscriptions.add(((LoginRequest) presenter.model)
                            .loginByCode(number, password, "1", new LoginResultCallback(presenter, this)));
                }
                break;
            case R.id.login_tv_forget_pw:
                startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.login_tv_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.login_tv_code_login:
                startActivity(CodeLoginActivity.class);
                break;
            case R.id.login_iv_wx:
                requestWxAccessToken(getString(R.string.wx_api_url) + "sns/oauth2/access_token?appid="
                        + getString(R.string.wx_app_id) + "&grant_type=authorization_code",
                        new WeiXinAccessTokenCallback(this));
                break;
            default:
                break;
        }
    }

    /** Asks WeChat's sign-in service (setting wx_api_url) for a token or the user's info. */
    public static void requestWxAccessToken(String url, okhttp3.Callback callback) {
        // enqueue runs the call on OkHttp's thread pool and returns at once, and the callback runs
        // off the main thread.
        wxClient.newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }

    /**
     * Builds the user-info URL from the token and openid, and hands the openid on to
     * WxUserInfoCallback.
     */
    public static void requestWxUserInfo(LoginFragment fragment, String accessToken, String openid) {
        requestWxAccessToken(fragment.getString(R.string.wx_api_url) + "sns/userinfo?access_token=" + accessToken
                + "&openid=" + openid, new WxUserInfoCallback(fragment, openid));
    }

    /**
     * Unlike CodeLoginFragment's version, this closes no loading view. It does nothing if the
     * fragment is detached.
     */
    public static void onImLoginSuccess(LoginFragment fragment) {
        if (fragment.getActivity() != null) {
            LoginActivity.openMain(fragment.getActivity());
        }
    }

    @Override
    public void loginSucceeded(LoginResultEntity entity) {
        // The result is stored first and then the IM login starts; ImLoginWithLoadingCallback
        // handles its outcome.
        UserManager.saveLogin(entity);
        ApiClient.loginIm(getContext(), new ImLoginWithLoadingCallback(this));
    }

    @Override
    public void wxLoginSucceeded(WxLoginModel.WxLoginEntity entity) {
        // Same order for a WeChat login, but the outcome goes to ImLoginSimpleCallback.
        UserManager.saveWxLogin(entity);
        ApiClient.loginIm(getContext(), new ImLoginSimpleCallback(this));
    }

    /** A new WeChat account binds a phone number first; a known one logs in. */
    @Override
    public void wxOpenidVerified(WxOpenidAppVerModel.WxOpenidAppVerEntity entity, String openid) {
        if (entity.isResult()) {
            startActivity(new Intent(getContext(), WxLoginBindingPhoneNumberActivity.class));
        } else {
            // The WeChat profile is read from UserManager.wxLoginUser, so an earlier step must
            // have stored it. The unionid and access token are sent as null.
            WxLoginUserEntity user = UserManager.wxLoginUser;
            showLoading();
            presenter.subscriptions.add(((LoginRequest) presenter.model).wxLogin(openid, null, user.getHeadimgurl(),
                    user.getNickname(), user.getSex(), null, new WxLoginCallback(presenter, this)));
        }
    }
}
