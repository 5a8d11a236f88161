/*
 * First step of registration: the user types a phone number or mail address. OnViewClicked either
 * asks the server to send a register code to it or moves on to QuickRegisterCodeActivity with it.
 * The value is trimmed and checked for emptiness before either button acts, so both paths share
 * that one guard. The server's reply goes to a callback object picked by the kind of address.
 */
package com.jaltelin.qmore.module.mian.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.login.listener.RegisterInsertInfoCallback;
import app.login.listener.RegisterMailCodeCallback;
import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * The phone number or mail address to register; a code is sent to it, and the next step
 * (QuickRegisterCodeActivity) takes the code.
 */
public class RegisterActivity extends BaseTitleActivity {

    @InjectView(R.id.register_et_number)
    public EditText etNumber;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.register));
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.register_tv_getCode, R.id.register_tv_next})
    public void OnViewClicked(View view) {
        // Trimmed so that a field holding only spaces counts as empty below.
        String number = etNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            CommonUtils.showToast(this, R.string.tip_enter_phone_or_email, this);
            return;
        }
        switch (view.getId()) {
            case R.id.register_tv_getCode:
                // A value that JsonUtils.isEmail accepts goes to the mail-code request. Anything
                // else is sent as a phone number. Both carry the purpose "register".
                if (JsonUtils.isEmail(number)) {
                    ApiClient.sendEmailCode(number, "register", new RegisterMailCodeCallback(this, this));
                } else {
                    ApiClient.sendCode(number, "register", null, new RegisterInsertInfoCallback(this, this));
                }
                break;
            case R.id.register_tv_next:
                // The next button does not require a code to have been sent first; the typed value
                // travels as the extra "login_name".
                startActivity(QuickRegisterCodeActivity.class, "login_name", number);
                break;
            default:
                break;
        }
    }
}
