/*
 * Resets a forgotten password in two clicks. Get-code sends a code to the typed number or address,
 * choosing the path by whether the entry reads as a mail address, and starts a 60-second timer.
 * Next checks the typed code with the matching backend call. The callbacks, built with this
 * activity, handle the answers, and the timer is cancelled when the screen is destroyed.
 */
package com.jaltelin.qmore.module.mian.activity.login;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.login.listener.ForgetPasswordCountDownTimer;
import app.login.listener.ForgetPasswordInsertInfoCallback;
import app.login.listener.ForgetPasswordMailCodeCallback;
import app.login.listener.ForgetPasswordNextStepAltCallback;
import app.login.listener.ForgetPasswordNextStepCallback;
import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * A forgotten password: a code is sent to the phone number or mail address; once the code checks
 * out, the new password is set on ResettingLoginPasswordActivity (extra "KEY_DATA" =
 * "code,number").
 */
public class ForgetPasswordActivity extends BaseTitleActivity {

    @InjectView(R.id.forget_pw_et_number)
    public EditText etNumber;
    @InjectView(R.id.forget_pw_et_code)
    public EditText etEnterCode;
    @InjectView(R.id.forget_pw_tv_getCode)
    public TextView tvGetCode;

    /** 60 s before another code can be asked for, ticking every second. */
    public CountDownTimer countDownTimer = new ForgetPasswordCountDownTimer(this, 60000, 1000);

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.forget_password));
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.forget_pw_tv_getCode, R.id.forget_pw_tv_next})
    public void onViewClicked(View view) {
        // Both buttons need the number, so it is checked before the switch; an empty or all-space
        // entry stops either click with a toast.
        String number = etNumber.getText().toString().trim();
        if (number.isEmpty()) {
            CommonUtils.showToast(this, R.string.tip_enter_phone_or_email, this);
            return;
        }
        switch (view.getId()) {
            case R.id.forget_pw_tv_getCode:
                // The timer starts as soon as the code is asked for, before the backend answers.
                countDownTimer.start();
                if (JsonUtils.isEmail(number)) {
                    ApiClient.sendEmailCode(number, "forget", new ForgetPasswordMailCodeCallback(this, this));
                } else {
                    ApiClient.sendCode(number, "forget", null, new ForgetPasswordInsertInfoCallback(this, this));
                }
                break;
            case R.id.forget_pw_tv_next:
                // The code is trimmed, and only its emptiness is checked here.
                String code = etEnterCode.getText().toString().trim();
                if (code.isEmpty()) {
                    CommonUtils.showToast(this, R.string.tip_enter_code, this);
                } else if (JsonUtils.isEmail(number)) {
                    // Mail codes are checked through bindEmail with a null first argument, passing
                    // the code and then the address, just as validateSmsCode takes the code and
                    // then the number.
                    ApiClient.bindEmail(null, code, number, new ForgetPasswordNextStepAltCallback(this, this));
                } else {
                    ApiClient.validateSmsCode(code, number, new ForgetPasswordNextStepCallback(this, this));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further ticks from reaching a destroyed
        // activity.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
