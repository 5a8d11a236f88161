/*
 * Lets a signed-in user bind an email address by requesting a code and then submitting the email
 * together with that code. initData caches the login result from UserManager, and its user token
 * goes into the bind request, so initData must run before the finish click. Clicks on both buttons
 * pass through onViewClicked, which drops rapid repeats and validates the inputs before calling
 * ApiClient with callbacks built on this activity. The countdown timer is started on each code
 * request and cancelled in onDestroy.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.me.settings.callbacks.BindingEmailCountDownTimer;
import app.me.settings.callbacks.BindingEmailSendCodeCallback;
import app.me.settings.callbacks.BindingEmailVerifyCallback;
import app.base.lib.util.ClickUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.google.android.material.textfield.TextInputEditText;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.common.CommonUtils;

public class BindingEmailActivity extends BaseTitleActivity {

    @InjectView(R.id.binding_phone_number_tv_getCode)
    public TextView tvGetCode;
    @InjectView(R.id.binding_phone_number_textInputEt_phone_number)
    public TextInputEditText etEmail;
    @InjectView(R.id.binding_phone_number_textInputEt_code)
    public TextInputEditText etCode;
    public LoginResultEntity loginResult;
    // 60 s resend countdown, ticking every second
    public CountDownTimer countDownTimer = new BindingEmailCountDownTimer(this, 60000, 1000);

    /**
     * Returns the given activity's cached login result, which stays null until initData has run.
     */
    public static LoginResultEntity getLoginResult(BindingEmailActivity activity) {
        return activity.loginResult;
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_binding_email;
    }

    @Override
    public void initTitle(CustomerTitle titleView) {
        CommonUtils.setTitleText(this, R.string.Email_binding, titleView);
    }

    @Override
    public void initData() {
        loginResult = UserManager.getLoginResult();
    }

    @OnClick({R.id.binding_phone_number_tv_getCode, R.id.binding_phone_number_tv_finish})
    public void onViewClicked(View view) {
        // ClickUtils decides whether this click came too soon after the previous one on the view;
        // if so, the click is ignored.
        if (ClickUtils.isFastClick(view)){
            return;
        }
        switch (view.getId()) {
            case R.id.binding_phone_number_tv_getCode:
                if (TextUtils.isEmpty(etEmail.getText().toString().trim())) {
                    CommonUtils.showTip(this, R.string.tip_enter_phone, this);
                    return;
                }

                // The countdown starts as soon as the email field is non-empty, before the result
                // of sending the code is known.
                countDownTimer.start();
                ApiClient.sendEmailCode(etEmail.getText().toString().trim(), null, new BindingEmailSendCodeCallback(this, null));
                break;
            case R.id.binding_phone_number_tv_finish:
                boolean isPass = true;
                // The checks run email first, then code, so when both are empty only the email tip
                // is shown; isPass gates the request.
                if (TextUtils.isEmpty(etEmail.getText().toString().trim())) {
                    CommonUtils.showTip(this, R.string.tip_enter_phone, this);
                    isPass = false;
                } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    CommonUtils.showTip(this, R.string.tip_enter_code, this);
                    isPass = false;
                }

                if (isPass) {
                    // The token, code and email are passed in that order, and the trimmed texts
                    // are read again here rather than reused from the checks.
                    ApiClient.bindEmail(loginResult.getUserToken(), etCode.getText().toString().trim(), etEmail.getText().toString().trim(), new BindingEmailVerifyCallback(this, null));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here, before the base teardown, stops the timer from ticking after the
        // activity is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }


}
