/*
 * Final step of a password reset. Two password fields must match, and then the new password is
 * sent to the server with a code and a login name carried in the start intent. onViewClicked
 * handles the two clear icons, a show or hide toggle that switches both fields together, and the
 * finish button. The finish button validates in order before submitting, and
 * ResettingPasswordSubmitCallback receives the server's reply.
 */
package com.jaltelin.qmore.module.mian.activity.login;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.common.CommonUtils;
import app.login.listener.ResettingPasswordSubmitCallback;
import app.login.listener.ResettingPasswordTextWatcher;
import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * The new password, typed twice, set with the code of ForgetPasswordActivity
 * (extra "KEY_DATA" = "code,number"); then back to the login.
 */
public class ResettingLoginPasswordActivity extends BaseTitleActivity {

    @InjectView(R.id.resetting_pw_et_password)
    public EditText etPassword;
    @InjectView(R.id.resetting_pw_et_twice_password)
    public EditText etTwicePassword;
    @InjectView(R.id.resetting_pw_iv_delete_password)
    public ImageView ivDeletePassword;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_resetting_login_password;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.reset_password));
    }

    @Override
    public void initData() {
        // Only the first field gets a text watcher; the second field has none.
        etPassword.addTextChangedListener(new ResettingPasswordTextWatcher(this));
    }

    @OnClick({R.id.resetting_pw_iv_delete_password, R.id.resetting_pw_iv_delete_twice_password,
            R.id.resetting_pw_iv_show_password, R.id.resetting_pw_tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.resetting_pw_iv_delete_password:
                etPassword.setText("");
                break;
            case R.id.resetting_pw_iv_delete_twice_password:
                etTwicePassword.setText("");
                break;
            case R.id.resetting_pw_iv_show_password:
                // The variation bits of the first field alone decide the state of both fields. For
                // example, TYPE_CLASS_TEXT|TYPE_TEXT_VARIATION_PASSWORD masks to the password
                // variation, so hidden is true and both fields switch to a visible password.
                boolean hidden = (etPassword.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD;
                int type = InputType.TYPE_CLASS_TEXT | (hidden ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_TEXT_VARIATION_PASSWORD);
                etPassword.setInputType(type);
                etTwicePassword.setInputType(type);
                ((ImageView) view).setImageResource(hidden ? R.mipmap.chakan : R.mipmap.yincang);
                break;
            case R.id.resetting_pw_tv_finish:
                // The checks run as first field empty, then second field empty, then equality, so
                // each tap shows one toast naming the first problem found.
                if (CommonUtils.isEmpty(etPassword)) {
                    CommonUtils.showToast(this, R.string.Please_input_password, this);
                } else if (CommonUtils.isEmpty(etTwicePassword)) {
                    CommonUtils.showToast(this, R.string.please_swice_enter_pw, this);
                } else if (!etPassword.getText().toString().equals(etTwicePassword.getText().toString())) {
                    CommonUtils.showToast(this, R.string.two_pw_are_inconsistent, this);
                } else {
                    // Splitting with a limit of 2 keeps any further commas in the second part:
                    // "1234,a,b" gives the code "1234" and the number "a,b". The extra must
                    // contain a comma, otherwise codeAndNumber[1] does not exist.
                    String[] codeAndNumber = getIntentData("KEY_DATA", String.class).split(",", 2);
                    ApiClient.updateUser(new ResettingPasswordSubmitCallback(this, this), "login_name", codeAndNumber[1],
                            "verification_code", codeAndNumber[0], "login_pass", etPassword.getText().toString());
                }
                break;
            default:
                break;
        }
    }
}
