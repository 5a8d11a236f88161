/*
 * Login by one-time code or by WeChat. onViewClicked sends a code to a phone number or mail
 * address and starts codeTimer, submits the number and code with login type "2", or opens the
 * password login, register or forgot-password screens. The WeChat button begins an OAuth chain
 * whose later steps are the static methods below, each called with this fragment by a callback
 * object. After the login, onImLoginSuccess closes the loading view and opens the main screen
 * through LoginActivity.
 */
package com.jaltelin.qmore.module.mian.fragment.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.login.listener2.ClearCodeClickListener;
import app.login.listener2.ClearNumberClickListener;
import app.login.listener2.CodeLoginWxUserInfoCallback;
import app.login.listener2.CodePhoneTextWatcher;
import app.login.listener2.GetCodeCountDownTimer;
import app.login.listener2.InsertInfoSuccessCallback;
import app.login.listener2.LoginResultCallback;
import app.login.listener2.NumberTextWatcher;
import app.login.listener2.SendCodeSuccessCallback;
import app.login.listener2.WeChatTokenCallback;
import app.login.listener2.WxLoginCallback;
import app.login.listener2.WxOpenidCheckCallback;
import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.login.ForgetPasswordActivity;
import com.jaltelin.qmore.module.mian.activity.login.LoginActivity;
import com.jaltelin.qmore.module.mian.activity.login.RegisterActivity;

/**
 * The code login: a code is sent to the phone number (or mail address) and logs the user in; or
 * WeChat. A login is followed by the IM login, then the app goes on to MainActivity.
 */
public class CodeLoginFragment extends BaseFragment {

    public static final String TAG = "CodeLoginFragment";

    @InjectView(R.id.code_login_et_number)
    public EditText etNumber;
    @InjectView(R.id.code_login_et_code)
    public EditText etEnterCode;
    @InjectView(R.id.code_login_iv_number_delete)
    public ImageView ivNumberDelete;
    @InjectView(R.id.code_login_iv_code_delete)
    public ImageView ivcodeDelete;
    @InjectView(R.id.code_login_tv_getCode)
    public TextView tvGetCode;

    /** 60 s before another code can be asked for, ticking every second. */
    public CountDownTimer codeTimer = new GetCodeCountDownTimer(this, 60000, 1000);

    @Override
    public void onDestroyView() {
        // The timer is cancelled together with the views; the same instance is started again on
        // the next get-code press.
        codeTimer.cancel();
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_code_login;
    }

    @Override
    public void initView() {
        // The delete icons and text watchers are wired here rather than in onViewClicked, whose
        // switch does not handle those ids.
        ivNumberDelete.setOnClickListener(new ClearNumberClickListener(this));
        ivcodeDelete.setOnClickListener(new ClearCodeClickListener(this));
        etNumber.addTextChangedListener(new CodePhoneTextWatcher(this));
        etEnterCode.addTextChangedListener(new NumberTextWatcher(this));
    }

    @OnClick({R.id.code_login_tv_getCode, R.id.code_login_tv_login, R.id.code_login_tv_pw_login,
            R.id.code_login_tv_register, R.id.code_login_tv_forget_pw, R.id.code_login_iv_wx})
    public void onViewClicked(View view) {
        // isFastClick is checked first, so a rapid second tap does nothing, not even the
        // empty-number toast.
        if (isFastClick(view)) {
            return;
        }
        String number = etNumber.getText().toString().trim();
        switch (view.getId()) {
            case R.id.code_login_tv_getCode:
                if (TextUtils.isEmpty(number)) {
                    CommonUtils.showToast(this, R.string.tip_enter_phone_or_email, getContext());
                    return;
                }
                // The countdown starts as soon as the request is made, before any reply from the
                // server.
                codeTimer.start();
                if (JsonUtils.isEmail(number)) {
                    ApiClient.sendEmailCode(number, "login", new SendCodeSuccessCallback(this, this));
                } else {
                    ApiClient.sendCode(number, "login", null, new InsertInfoSuccessCallback(this, this));
                }
                break;
            case R.id.code_login_tv_login:
                String code = etEnterCode.getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    CommonUtils.showToast(this, R.string.tip_enter_phone_or_email, getContext());
                } else if (TextUtils.isEmpty(code)) {
                    CommonUtils.showToast(this, R.string.tip_enter_code, getContext());
                } else {
                    showLoading();
                    // "2" is sent as the login type here, where LoginFragment sends "1" with a
                    // password.
                    ApiClient.login(number, code, "2", new LoginResultCallback(this, this));
                }
                break;
            case R.id.code_login_tv_pw_login:
                // Finishes the host activity rather than starting a new one, unlike the register
                // and forgot-password links.
                getActivity().finish();
                break;
            case R.id.code_login_tv_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.code_login_tv_forget_pw:
                startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.code_login_iv_wx:
                // This URL carries only the app id and the grant type; WeChatTokenCallback
                // receives the reply.
                LoginFragment.requestWxAccessToken(getString(R.string.wx_api_url) + "sns/oauth2/access_token?appid="
                        + getString(R.string.wx_app_id) + "&grant_type=authorization_code", new WeChatTokenCallback(this));
                break;
            default:
                break;
        }
    }

    /**
     * Static and taking the fragment, so that a callback object can end the flow. If the fragment
     * is detached, getActivity is null and only the loading view closes.
     */
    public static void onImLoginSuccess(CodeLoginFragment fragment) {
        fragment.closeLoading();
        if (fragment.getActivity() != null) {
            LoginActivity.openMain(fragment.getActivity());
        }
    }

    /**
     * Second WeChat step: the token and openid fetch the user's profile, and the openid travels on
     * inside CodeLoginWxUserInfoCallback.
     */
    public static void handleWeiXinAccessToken(CodeLoginFragment fragment, String accessToken, String openid) {
        LoginFragment.requestWxAccessToken(fragment.getString(R.string.wx_api_url) + "sns/userinfo?access_token="
                + accessToken + "&openid=" + openid, new CodeLoginWxUserInfoCallback(fragment, openid));
    }

    /**
     * Asks the server whether this openid is known. WxOpenidCheckCallback is given the openid so
     * it can continue with it.
     */
    public static void checkWxOpenid(CodeLoginFragment fragment, String openid) {
        ApiClient.checkWxOpenid(openid, new WxOpenidCheckCallback(fragment, fragment, openid));
    }

    /**
     * Here unionid and accessToken are passed to wxLogin, whereas LoginFragment's WeChat path
     * sends null for both.
     */
    public static void registerByWx(CodeLoginFragment fragment, String unionid, String accessToken, String nickname,
                                    String headimgurl, int sex, String openid) {
        ApiClient.wxLogin(openid, unionid, headimgurl, nickname, sex, accessToken, new WxLoginCallback(fragment, fragment));
    }
}
