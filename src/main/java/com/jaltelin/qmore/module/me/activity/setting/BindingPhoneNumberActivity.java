/*
 * The user enters a number and taps get-code. That starts the countdown and sends a code for the
 * purpose "binding". The user then enters the code and taps finish, which binds the number as
 * "mobile" with the login token and user id. Both taps need a number first. The timer is cancelled
 * in onDestroy.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.me.settings.callbacks.BindingPhoneCodeObserver;
import app.me.settings.callbacks.BindingPhoneUpdateObserver;
import app.me.settings.callbacks.VerifyCodeTimer;
import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * A code is sent to the new number, and the number is bound with it.
 */
public class BindingPhoneNumberActivity extends BaseTitleActivity {

    @InjectView(R.id.binding_phone_number_textInputEt_phone_number)
    public TextInputEditText etPhoneNumber;
    @InjectView(R.id.binding_phone_number_textInputEt_code)
    public TextInputEditText etCode;
    @InjectView(R.id.binding_phone_number_tv_getCode)
    public TextView tvGetCode;

    /** 60 s before another code can be asked for, ticking every second. */
    public CountDownTimer countDownTimer = new VerifyCodeTimer(this, 60000, 1000);

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_binding_phone_number;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.Mobile_phone_binding));
    }

    /**
     * Nothing to load; the fields come from injection.
     */
    @Override
    public void initData() {
    }

    @OnClick({R.id.binding_phone_number_tv_getCode, R.id.binding_phone_number_tv_finish})
    public void onViewClicked(View view) {
        // Trimmed, so a number of only spaces counts as empty. The check comes before the switch,
        // so neither button acts without a number.
        String phone = etPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            CommonUtils.showTip(this, R.string.tip_enter_phone, this);
            return;
        }
        switch (view.getId()) {
            case R.id.binding_phone_number_tv_getCode:
                // The countdown starts at the tap, before the server answers.
                countDownTimer.start();
                ApiClient.sendCode(phone, "binding", null, new BindingPhoneCodeObserver(this, this));
                break;
            case R.id.binding_phone_number_tv_finish:
                // Only finish needs the code; it is trimmed here and again when it is sent.
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    CommonUtils.showTip(this, R.string.tip_enter_code, this);
                } else {
                    LoginResultEntity login = UserManager.getLoginResult();
                    ApiClient.bindByCode(login.getUserToken(), login.getUserInfoEntity().getUser_id(), "mobile", phone,
                            etCode.getText().toString().trim(), new BindingPhoneUpdateObserver(this, this));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy, so no more ticks arrive once the screen is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
