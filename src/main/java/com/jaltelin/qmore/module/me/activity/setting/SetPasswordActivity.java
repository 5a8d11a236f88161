/*
 * Clicks either clear a field, open the forgotten-password screen, or submit. Submitting runs
 * three checks in turn (first field filled, second filled, both equal) and shows the toast of the
 * first one that fails. Only when all three pass does updateUser go out, with
 * SetPasswordSubmitObserver handling the reply. initData attaches a separate watcher to each
 * field.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.me.settings.callbacks.PasswordTextWatcher;
import app.me.settings.callbacks.SetPasswordSubmitObserver;
import app.me.settings.callbacks.TwicePasswordTextWatcher;
import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * Sets the pay password, typed twice; a forgotten one is reset on PasswordBackActivity.
 */
public class SetPasswordActivity extends BaseTitleActivity {

    @InjectView(R.id.set_password_et_password)
    public EditText etPassword;
    @InjectView(R.id.set_password_et_twice_password)
    public EditText etTwicePassword;
    @InjectView(R.id.set_password_iv_delete_password)
    public ImageView ivDeletePassword;
    @InjectView(R.id.set_password_iv_delete_twice_password)
    public ImageView ivDeleteTwicePassword;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.pay_password));
    }

    @Override
    public void initData() {
        // The watchers are built with this activity and attached on each initData call.
        etPassword.addTextChangedListener(new PasswordTextWatcher(this));
        etTwicePassword.addTextChangedListener(new TwicePasswordTextWatcher(this));
    }

    @OnClick({R.id.set_password_iv_delete_password, R.id.set_password_iv_delete_twice_password,
            R.id.set_password_tv_finish, R.id.set_password_tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_password_iv_delete_password:
                etPassword.setText("");
                break;
            case R.id.set_password_iv_delete_twice_password:
                etTwicePassword.setText("");
                break;
            case R.id.set_password_tv_finish:
                if (CommonUtils.isEmpty(etPassword)) {
                    CommonUtils.showToast(this, R.string.Please_input_password, this);
                } else if (CommonUtils.isEmpty(etTwicePassword)) {
                    CommonUtils.showToast(this, R.string.please_swice_enter_pw, this);
                } else if (!etPassword.getText().toString().equals(etTwicePassword.getText().toString())) {
                    CommonUtils.showToast(this, R.string.two_pw_are_inconsistent, this);
                } else {
                    LoginResultEntity login = UserManager.getLoginResult();
                    // Unlike the reset screen, no verification_code is sent: only the user id and
                    // token from the stored login and the new password, as key and value pairs.
                    ApiClient.updateUser(new SetPasswordSubmitObserver(this, this), "user_id",
                            login.getUserInfoEntity().getUser_id(), "token", login.getUserToken(),
                            "pay_pass", etPassword.getText().toString());
                }
                break;
            case R.id.set_password_tv_forget:
                startActivity(PasswordBackActivity.class);
                break;
            default:
                break;
        }
    }
}
