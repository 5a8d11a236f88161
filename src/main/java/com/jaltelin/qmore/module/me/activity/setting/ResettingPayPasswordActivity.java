/*
 * Takes the new pay password twice and submits it with the verification code that came in as the
 * "KEY_DATA" extra. initData attaches a watcher to each field. onViewClicked clears a field,
 * switches both fields between masked and plain digits, or validates and sends. The finish path
 * checks in order that the first field is filled, the second is filled, and both are equal; only
 * then does updateUser go out, answered by ResettingPayFinishCallback.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.me.settings.callbacks.ResettingPayFinishCallback;
import app.me.settings.callbacks.ResettingPayPasswordWatcher;
import app.me.settings.callbacks.ResettingPayTwicePasswordWatcher;
import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * The new pay password, typed twice, set with the code checked on PasswordBackActivity
 * (extra "KEY_DATA").
 */
public class ResettingPayPasswordActivity extends BaseTitleActivity {

    @InjectView(R.id.resetting_pay_et_password)
    public EditText etPassword;
    @InjectView(R.id.resetting_pay_et_twice_password)
    public EditText etTwicePassword;
    @InjectView(R.id.resetting_pay_iv_delete_password)
    public ImageView ivDeletePassword;
    @InjectView(R.id.resetting_pay_iv_delete_twice_password)
    public ImageView ivDeleteTwicePassword;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_resetting_pay_password;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.reset_pay_password));
    }

    @Override
    public void initData() {
        // Each field gets its own watcher instance, built with this activity.
        etPassword.addTextChangedListener(new ResettingPayPasswordWatcher(this));
        etTwicePassword.addTextChangedListener(new ResettingPayTwicePasswordWatcher(this));
    }

    @OnClick({R.id.resetting_pay_iv_delete_password, R.id.resetting_pay_iv_delete_twice_password,
            R.id.resetting_pay_tv_finish, R.id.resetting_pay_iv_show_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.resetting_pay_iv_delete_password:
                etPassword.setText("");
                break;
            case R.id.resetting_pay_iv_delete_twice_password:
                etTwicePassword.setText("");
                break;
            case R.id.resetting_pay_iv_show_password:
                // The first field's input type decides for both. With the password variation set,
                // the fields count as hidden, so the type becomes plain TYPE_CLASS_NUMBER, digits
                // show and the icon turns to chakan; otherwise the variation is added, both fields
                // mask, and the icon becomes yincang.
                boolean hidden = (etPassword.getInputType() & InputType.TYPE_NUMBER_VARIATION_PASSWORD) != 0;
                int type = InputType.TYPE_CLASS_NUMBER | (hidden ? 0 : InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                etPassword.setInputType(type);
                // Both fields get the same type so they never disagree about masking.
                etTwicePassword.setInputType(type);
                ((ImageView) view).setImageResource(hidden ? R.mipmap.chakan : R.mipmap.yincang);
                break;
            case R.id.resetting_pay_tv_finish:
                if (CommonUtils.isEmpty(etPassword)) {
                    CommonUtils.showToast(this, R.string.Please_input_password, this);
                } else if (CommonUtils.isEmpty(etTwicePassword)) {
                    CommonUtils.showToast(this, R.string.please_swice_enter_pw, this);
                } else if (!etPassword.getText().toString().equals(etTwicePassword.getText().toString())) {
                    CommonUtils.showToast(this, R.string.two_pw_are_inconsistent, this);
                } else {
                    LoginResultEntity login = UserManager.getLoginResult();
                    // updateUser takes alternating key and value arguments: the user id and token
                    // from the stored login, the code from the intent, and the new password.
                    ApiClient.updateUser(new ResettingPayFinishCallback(this, this), "user_id",
                            login.getUserInfoEntity().getUser_id(), "token", login.getUserToken(),
                            "verification_code", getIntentData("KEY_DATA", String.class),
                            "pay_pass", etPassword.getText().toString());
                }
                break;
            default:
                break;
        }
    }
}
